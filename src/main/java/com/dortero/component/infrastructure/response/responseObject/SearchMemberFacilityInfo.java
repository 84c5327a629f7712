/*
 * Holds a set of search filter values as a Gson-mapped bean. Each field carries a @SerializedName
 * whose key equals the field name, and each field has a getter and setter with no logic. Nothing
 * is validated or derived here: callers or Gson fill the fields, and later code reads them back.
 * The boxed Boolean, String and list fields stay null when absent from the JSON, so null means the
 * criterion was not supplied.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchMemberFacilityInfo implements Serializable {

    /**
     * The JSON key is given explicitly, so renaming the Java field would not change the wire
     * format; a missing "keyword" key leaves this null.
     */
    @SerializedName("keyword")
    protected String keyword;

    public String getkeyword() {
        return keyword;
    }

    public void setkeyword(String keyword) {
        this.keyword = keyword;
    }



    /**
     * The list is stored and returned by reference, not copied. A caller that later mutates the
     * list it passed in, or the one the getter returns, changes this object's criteria too.
     */
    @SerializedName("facility_category_ids")
    protected List<String> facility_category_ids;

    public List<String> getfacility_category_ids() {
        return facility_category_ids;
    }

    public void setfacility_category_ids(List<String> facility_category_ids) {
        this.facility_category_ids = facility_category_ids;
    }



    @SerializedName("hub_ids")
    protected List<String> hub_ids;

    public List<String> gethub_ids() {
        return hub_ids;
    }

    public void sethub_ids(List<String> hub_ids) {
        this.hub_ids = hub_ids;
    }



    @SerializedName("location")
    protected String location;

    public String getlocation() {
        return location;
    }

    public void setlocation(String location) {
        this.location = location;
    }



    /**
     * A boxed Boolean gives three states: true, false, or null when the key was absent. A
     * primitive boolean could not tell absent apart from false.
     */
    @SerializedName("is_enable")
    protected Boolean is_enable;

    public Boolean getis_enable() {
        return is_enable;
    }

    public void setis_enable(Boolean is_enable) {
        this.is_enable = is_enable;
    }



    @SerializedName("has_reservation_only")
    protected Boolean has_reservation_only;

    public Boolean gethas_reservation_only() {
        return has_reservation_only;
    }

    public void sethas_reservation_only(Boolean has_reservation_only) {
        this.has_reservation_only = has_reservation_only;
    }



    @SerializedName("reservation_status_ids")
    protected List<String> reservation_status_ids;

    public List<String> getreservation_status_ids() {
        return reservation_status_ids;
    }

    public void setreservation_status_ids(List<String> reservation_status_ids) {
        this.reservation_status_ids = reservation_status_ids;
    }



    /**
     * Dates are kept as raw strings with no parsing or format check. reservation_start_date and
     * reservation_end_date are stored as given; any ordering between them is left to the code that
     * reads them.
     */
    @SerializedName("reservation_start_date")
    protected String reservation_start_date;

    public String getreservation_start_date() {
        return reservation_start_date;
    }

    public void setreservation_start_date(String reservation_start_date) {
        this.reservation_start_date = reservation_start_date;
    }



    @SerializedName("reservation_end_date")
    protected String reservation_end_date;

    public String getreservation_end_date() {
        return reservation_end_date;
    }

    public void setreservation_end_date(String reservation_end_date) {
        this.reservation_end_date = reservation_end_date;
    }



    /**
     * As with the other list fields, null and an empty list stay distinct values; the class never
     * turns one into the other.
     */
    @SerializedName("attendance_status_ids")
    protected List<String> attendance_status_ids;

    public List<String> getattendance_status_ids() {
        return attendance_status_ids;
    }

    public void setattendance_status_ids(List<String> attendance_status_ids) {
        this.attendance_status_ids = attendance_status_ids;
    }



}
