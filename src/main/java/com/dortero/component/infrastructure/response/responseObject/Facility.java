/*
 * Holds one bookable facility's settings, text and booking counters as a Gson-mapped object that
 * can also be Java-serialized. Gson sets the protected fields directly from the @SerializedName
 * keys, leaving absent longs at 0, absent strings at null and absent Boolean flags at null. The
 * getter and setter pairs pass values through unchanged, with no range checks and no link between
 * the counters.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any change to the field list changes the serialized form and
 * blocks reading older serialized copies.
 */
public class Facility implements Serializable {

    @SerializedName("facility_id")
    protected String facility_id;

    @SerializedName("facility_code")
    protected String facility_code;

    /**
     * organized_hub_id, facility_category_id and cover_photo_id are bare id strings. This class
     * holds no hub, category or photo data beyond them.
     */
    @SerializedName("organized_hub_id")
    protected String organized_hub_id;

    @SerializedName("facility_category_id")
    protected String facility_category_id;

    @SerializedName("cover_photo_id")
    protected String cover_photo_id;

    /**
     * name_en, name_tc and name_sc, along with the three desc_ fields, are separate text fields
     * with no fallback between them. One missing from the JSON is simply null, and choosing which
     * to show is left to the caller.
     */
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
     * The three flags are boxed Boolean rather than boolean, so an absent key gives null, not
     * false. Auto-unboxing a null flag, as in an if condition, throws NullPointerException.
     */
    @SerializedName("is_first_come_first_serve")
    protected Boolean is_first_come_first_serve;

    @SerializedName("is_show_to_public")
    protected Boolean is_show_to_public;

    @SerializedName("is_enabled")
    protected Boolean is_enabled;

    /**
     * member_available_booking_days and max_duration_mins are plain longs that default to 0 when
     * absent. No bound is applied, so 0 or a negative value is stored as given.
     */
    @SerializedName("member_available_booking_days")
    protected long member_available_booking_days;

    @SerializedName("max_duration_mins")
    protected long max_duration_mins;

    /**
     * There are seven member counters: waiting list, registered, rejected, cancelled,
     * cancelled_attend, attended and no_show. Each is set on its own. Nothing here checks that
     * they add up or that attended stays within registered.
     */
    @SerializedName("member_on_waiting_list")
    protected long member_on_waiting_list;

    @SerializedName("member_registered")
    protected long member_registered;

    @SerializedName("member_rejected")
    protected long member_rejected;

    @SerializedName("member_cancelled")
    protected long member_cancelled;

    @SerializedName("member_cancelled_attend")
    protected long member_cancelled_attend;

    @SerializedName("member_attended")
    protected long member_attended;

    @SerializedName("member_no_show")
    protected long member_no_show;

    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("last_updated_at")
    protected String last_updated_at;

    @SerializedName("created_by")
    protected String created_by;

    @SerializedName("last_updated_by")
    protected String last_updated_by;

    /**
     * The accessors do not follow field order: the facility_id, cover_photo_id and is_enabled
     * pairs and the counter pairs sit further down.
     */
    public String getfacility_code() {return this.facility_code; }
    public void setfacility_code(String value) {this.facility_code = value; }

    public String getorganized_hub_id() {return this.organized_hub_id; }
    public void setorganized_hub_id(String value) {this.organized_hub_id = value; }

    public String getfacility_category_id() {return this.facility_category_id; }
    public void setfacility_category_id(String value) {this.facility_category_id = value; }

    public String getname_en() {return this.name_en; }
    public void setname_en(String value) {this.name_en = value; }

    public String getname_tc() {return this.name_tc; }
    public void setname_tc(String value) {this.name_tc = value; }

    public String getname_sc() {return this.name_sc; }
    public void setname_sc(String value) {this.name_sc = value; }

    public String getdesc_en() {return this.desc_en; }
    public void setdesc_en(String value) {this.desc_en = value; }

    public String getdesc_tc() {return this.desc_tc; }
    public void setdesc_tc(String value) {this.desc_tc = value; }

    public String getdesc_sc() {return this.desc_sc; }
    public void setdesc_sc(String value) {this.desc_sc = value; }

    public String getlocation() {return this.location; }
    public void setlocation(String value) {this.location = value; }

    public String getremark() {return this.remark; }
    public void setremark(String value) {this.remark = value; }

    /**
     * This getter returns the boxed value. To treat a null flag as false, test it with
     * Boolean.TRUE.equals rather than unboxing it.
     */
    public Boolean getis_first_come_first_serve() {return this.is_first_come_first_serve; }
    public void setis_first_come_first_serve(Boolean value) {this.is_first_come_first_serve = value; }

    public Boolean getis_show_to_public() {return this.is_show_to_public; }
    public void setis_show_to_public(Boolean value) {this.is_show_to_public = value; }

    public long getmember_available_booking_days() {return this.member_available_booking_days; }
    public void setmember_available_booking_days(long value) {this.member_available_booking_days = value; }

    public long getmax_duration_mins() {return this.max_duration_mins; }
    public void setmax_duration_mins(long value) {this.max_duration_mins = value; }

    public String getfacility_id() {return this.facility_id; }
    public void setfacility_id(String value) {this.facility_id = value; }

    public String getcover_photo_id() {return this.cover_photo_id; }
    public void setcover_photo_id(String value) {this.cover_photo_id = value; }

    /**
     * is_enabled can be null as well as true or false, so treat a null result as its own case.
     */
    public Boolean getis_enabled() {return this.is_enabled; }
    public void setis_enabled(Boolean value) {this.is_enabled = value; }

    public String getcreated_at() {return this.created_at; }
    public void setcreated_at(String value) {this.created_at = value; }

    public String getlast_updated_at() {return this.last_updated_at; }
    public void setlast_updated_at(String value) {this.last_updated_at = value; }

    public String getcreated_by() {return this.created_by; }
    public void setcreated_by(String value) {this.created_by = value; }

    public String getlast_updated_by() {return this.last_updated_by; }
    public void setlast_updated_by(String value) {this.last_updated_by = value; }

    /**
     * The counter accessors read and write the long fields directly. A setter call replaces the
     * count with no increment logic and no check against other counters.
     */
    public long getmember_on_waiting_list() { return this.member_on_waiting_list; }
    public void setmember_on_waiting_list(long value) { this.member_on_waiting_list = value; }

    public long getmember_registered() { return this.member_registered; }
    public void setmember_registered(long value) { this.member_registered = value; }

    public long getmember_rejected() { return this.member_rejected; }
    public void setmember_rejected(long value) { this.member_rejected = value; }

    public long getmember_cancelled() { return this.member_cancelled; }
    public void setmember_cancelled(long value) { this.member_cancelled = value; }

    public long getmember_cancelled_attend() { return this.member_cancelled_attend; }
    public void setmember_cancelled_attend(long value) { this.member_cancelled_attend = value; }

    public long getmember_attended() { return this.member_attended; }
    public void setmember_attended(long value) { this.member_attended = value; }

    public long getmember_no_show() { return this.member_no_show; }
    public void setmember_no_show(long value) { this.member_no_show = value; }
}
