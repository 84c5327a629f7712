/*
 * Describes a facility's settings as Gson reads or writes them: code, owning hub and category ids,
 * per-language names and descriptions, location, remark, two yes/no rules and two numeric limits.
 * It carries no facility_id, audit values or nested objects; FacilityInfoView keeps the same keys
 * and adds those. The Boolean fields are wrappers and can be null, while the two long fields are
 * primitives.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FacilityInfo implements Serializable {
    @SerializedName("facility_code")
    protected String facility_code;
    @SerializedName("organized_hub_id")
    protected String organized_hub_id;
    @SerializedName("facility_category_id")
    protected String facility_category_id;
    @SerializedName("name_en")
    protected String name_en;
    @SerializedName("name_tc")
    protected String name_tc;
    @SerializedName("name_sc")
    protected String name_sc;
    @SerializedName("desc_en")
    protected String desc_en;
    @SerializedName("desc_tc")
    protected String desc_tc;
    @SerializedName("desc_sc")
    protected String desc_sc;
    @SerializedName("location")
    protected String location;
    @SerializedName("remark")
    protected String remark;
    /**
     * Boolean wrappers keep a missing key as null, so a caller can tell unset from false; unboxing
     * null in a condition throws NullPointerException.
     */
    @SerializedName("is_first_come_first_serve")
    protected Boolean is_first_come_first_serve;
    @SerializedName("is_show_to_public")
    protected Boolean is_show_to_public;
    /**
     * As a primitive long this stays 0 when the key is absent or null in the JSON, so 0 cannot be
     * told apart from a value that was never sent.
     */
    @SerializedName("member_available_booking_days")
    protected long member_available_booking_days;
    /**
     * When Gson writes this object the two long fields are always emitted, 0 included, while null
     * strings and Booleans are left out under Gson's default settings.
     */
    @SerializedName("max_duration_mins")
    protected long max_duration_mins;

    /**
     * Gson reads and writes the fields directly, so these accessor names have no effect on the
     * JSON keys.
     */
    public String getfacility_code(){return facility_code;}
    public void setfacility_code(String facility_code){this.facility_code = facility_code;}
    public String getorganized_hub_id(){return organized_hub_id;}
    public void setorganized_hub_id(String organized_hub_id){this.organized_hub_id = organized_hub_id;}
    public String getfacility_category_id(){return facility_category_id;}
    public void setfacility_category_id(String facility_category_id){this.facility_category_id = facility_category_id;}
    public String getname_en(){return name_en;}
    public void setname_en(String name_en){this.name_en = name_en;}
    public String getname_tc(){return name_tc;}
    public void setname_tc(String name_tc){this.name_tc = name_tc;}
    public String getname_sc(){return name_sc;}
    public void setname_sc(String name_sc){this.name_sc = name_sc;}
    public String getdesc_en(){return desc_en;}
    public void setdesc_en(String desc_en){this.desc_en = desc_en;}
    public String getdesc_tc(){return desc_tc;}
    public void setdesc_tc(String desc_tc){this.desc_tc = desc_tc;}
    public String getdesc_sc(){return desc_sc;}
    public void setdesc_sc(String desc_sc){this.desc_sc = desc_sc;}
    public String getlocation(){return location;}
    public void setlocation(String location){this.location = location;}
    public String getremark(){return remark;}
    public void setremark(String remark){this.remark = remark;}
    public Boolean getis_first_come_first_serve(){return is_first_come_first_serve;}
    public void setis_first_come_first_serve(Boolean is_first_come_first_serve){this.is_first_come_first_serve = is_first_come_first_serve;}
    public Boolean getis_show_to_public(){return is_show_to_public;}
    public void setis_show_to_public(Boolean is_show_to_public){this.is_show_to_public = is_show_to_public;}
    public long getmember_available_booking_days(){return member_available_booking_days;}
    public void setmember_available_booking_days(long member_available_booking_days){this.member_available_booking_days = member_available_booking_days;}
    public long getmax_duration_mins(){return max_duration_mins;}
    public void setmax_duration_mins(long max_duration_mins){this.max_duration_mins = max_duration_mins;}
}
