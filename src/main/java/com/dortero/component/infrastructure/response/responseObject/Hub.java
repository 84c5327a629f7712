/*
 * Holds one hub record as fields that Gson maps to and from JSON, using the key in each
 * SerializedName annotation instead of the Java field name. Each field has a getter that returns
 * it as stored and a setter that overwrites it, with no validation, conversion or cross-field
 * checks, so an instance carries exactly what the JSON or a caller supplied. Text and timestamps
 * stay strings, counts and ages are primitive longs, and flags are Boolean wrappers, which gives
 * the flags a null state that the numbers do not have.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable works for the whole object because every field is a String, a primitive long or a
 * Boolean. The fields are protected, so subclasses and classes in this package can set them
 * directly; that behaves the same as the setters, since the setters only assign.
 */
public class Hub implements Serializable {
    //hub_id
    @SerializedName(value = "hub_id")
    protected String hub_id;
    
    /**
     * Null until a setter call or Gson deserialization fills it; no format is enforced.
     */
    public String gethub_id() {
        return hub_id;
    }
    
    /**
     * Passing null clears the identifier, and with default Gson settings a null field is then left
     * out of serialized JSON.
     */
    public void sethub_id(String hub_id) {
        this.hub_id = hub_id;
    }
    
    //created_at
    @SerializedName(value = "created_at")
    protected String created_at;
    
    /**
     * Timestamps are kept as the raw JSON string and never parsed, so their format and time zone
     * are whatever the source sent.
     */
    public String getcreated_at() {
        return created_at;
    }
    
    public void setcreated_at(String created_at) {
        this.created_at = created_at;
    }
    
    //last_updated_at
    @SerializedName(value = "last_updated_at")
    protected String last_updated_at;
    
    public String getlast_updated_at() {
        return last_updated_at;
    }
    
    public void setlast_updated_at(String last_updated_at) {
        this.last_updated_at = last_updated_at;
    }
    
    //created_by
    @SerializedName(value = "created_by")
    protected String created_by;
    
    public String getcreated_by() {
        return created_by;
    }
    
    public void setcreated_by(String created_by) {
        this.created_by = created_by;
    }
    
    //last_updated_by
    @SerializedName(value = "last_updated_by")
    protected String last_updated_by;
    
    public String getlast_updated_by() {
        return last_updated_by;
    }
    
    public void setlast_updated_by(String last_updated_by) {
        this.last_updated_by = last_updated_by;
    }
    
    //hub_code
    @SerializedName(value = "hub_code")
    protected String hub_code;
    
    public String gethub_code() {
        return hub_code;
    }
    
    public void sethub_code(String hub_code) {
        this.hub_code = hub_code;
    }
    
    //hub_name_en
    @SerializedName(value = "hub_name_en")
    protected String hub_name_en;
    
    /**
     * The _en, _tc and _sc name and description fields are independent. No getter falls back to
     * another variant when its own is null, so a caller picking a language must handle a missing
     * one.
     */
    public String gethub_name_en() {
        return hub_name_en;
    }
    
    public void sethub_name_en(String hub_name_en) {
        this.hub_name_en = hub_name_en;
    }
    
    //hub_name_tc
    @SerializedName(value = "hub_name_tc")
    protected String hub_name_tc;
    
    public String gethub_name_tc() {
        return hub_name_tc;
    }
    
    public void sethub_name_tc(String hub_name_tc) {
        this.hub_name_tc = hub_name_tc;
    }
    
    //hub_name_sc
    @SerializedName(value = "hub_name_sc")
    protected String hub_name_sc;
    
    public String gethub_name_sc() {
        return hub_name_sc;
    }
    
    public void sethub_name_sc(String hub_name_sc) {
        this.hub_name_sc = hub_name_sc;
    }
    
    //hub_desc_en
    @SerializedName(value = "hub_desc_en")
    protected String hub_desc_en;
    
    public String gethub_desc_en() {
        return hub_desc_en;
    }
    
    public void sethub_desc_en(String hub_desc_en) {
        this.hub_desc_en = hub_desc_en;
    }
    
    //hub_desc_tc
    @SerializedName(value = "hub_desc_tc")
    protected String hub_desc_tc;
    
    public String gethub_desc_tc() {
        return hub_desc_tc;
    }
    
    public void sethub_desc_tc(String hub_desc_tc) {
        this.hub_desc_tc = hub_desc_tc;
    }
    
    //hub_desc_sc
    @SerializedName(value = "hub_desc_sc")
    protected String hub_desc_sc;
    
    public String gethub_desc_sc() {
        return hub_desc_sc;
    }
    
    public void sethub_desc_sc(String hub_desc_sc) {
        this.hub_desc_sc = hub_desc_sc;
    }
    
    //address
    @SerializedName(value = "address")
    protected String address;
    
    public String getaddress() {
        return address;
    }
    
    public void setaddress(String address) {
        this.address = address;
    }
    
    //max_capacity
    @SerializedName(value = "max_capacity")
    protected long max_capacity;
    
    /**
     * As a primitive long, max_capacity stays 0 when the key is absent, because Gson leaves fields
     * it does not find at their default. An absent value therefore cannot be told apart from an
     * explicit 0.
     */
    public long getmax_capacity() {
        return max_capacity;
    }
    
    public void setmax_capacity(long max_capacity) {
        this.max_capacity = max_capacity;
    }
    
    //contact_number
    @SerializedName(value = "contact_number")
    protected String contact_number;
    
    public String getcontact_number() {
        return contact_number;
    }
    
    public void setcontact_number(String contact_number) {
        this.contact_number = contact_number;
    }
    
    //contact_email
    @SerializedName(value = "contact_email")
    protected String contact_email;
    
    public String getcontact_email() {
        return contact_email;
    }
    
    public void setcontact_email(String contact_email) {
        this.contact_email = contact_email;
    }
    
    //website_url
    @SerializedName(value = "website_url")
    protected String website_url;
    
    public String getwebsite_url() {
        return website_url;
    }
    
    public void setwebsite_url(String website_url) {
        this.website_url = website_url;
    }
    
    //is_enable
    @SerializedName(value = "is_enable")
    protected Boolean is_enable;
    
    /**
     * is_enable has three states: true, false, or null when the key was absent or null. Using it
     * in an if or assigning it to a boolean unboxes it and throws NullPointerException on null, so
     * test for null first or use Boolean.TRUE.equals(...).
     */
    public Boolean getis_enable() {
        return is_enable;
    }
    
    public void setis_enable(Boolean is_enable) {
        this.is_enable = is_enable;
    }
    
    //from_age
    @SerializedName(value = "from_age")
    protected long from_age;
    
    /**
     * from_age and to_age share the 0-when-absent rule of max_capacity. Neither setter compares
     * them, so an instance can hold from_age 30 with to_age 18 if that is what was supplied.
     */
    public long getfrom_age() {
        return from_age;
    }
    
    public void setfrom_age(long from_age) {
        this.from_age = from_age;
    }
    
    //to_age
    @SerializedName(value = "to_age")
    protected long to_age;
    
    public long getto_age() {
        return to_age;
    }
    
    public void setto_age(long to_age) {
        this.to_age = to_age;
    }
    
    //is_auto_promote_as_hub_member
    @SerializedName(value = "is_auto_promote_as_hub_member")
    protected Boolean is_auto_promote_as_hub_member;
    
    /**
     * This flag and the three after it are nullable Boolean values like is_enable, and the same
     * null-unboxing rule applies to each.
     */
    public Boolean getis_auto_promote_as_hub_member() {
        return is_auto_promote_as_hub_member;
    }
    
    public void setis_auto_promote_as_hub_member(Boolean is_auto_promote_as_hub_member) {
        this.is_auto_promote_as_hub_member = is_auto_promote_as_hub_member;
    }
    
    //is_allow_every_one_edit_member
    @SerializedName(value = "is_allow_every_one_edit_member")
    protected Boolean is_allow_every_one_edit_member;
    
    public Boolean getis_allow_every_one_edit_member() {
        return is_allow_every_one_edit_member;
    }
    
    public void setis_allow_every_one_edit_member(Boolean is_allow_every_one_edit_member) {
        this.is_allow_every_one_edit_member = is_allow_every_one_edit_member;
    }
    
    //is_required_acknowledge_case_review
    @SerializedName(value = "is_required_acknowledge_case_review")
    protected Boolean is_required_acknowledge_case_review;
    
    public Boolean getis_required_acknowledge_case_review() {
        return is_required_acknowledge_case_review;
    }
    
    public void setis_required_acknowledge_case_review(Boolean is_required_acknowledge_case_review) {
        this.is_required_acknowledge_case_review = is_required_acknowledge_case_review;
    }
    
    //is_allow_every_one_view_hub_case
    @SerializedName(value = "is_allow_every_one_view_hub_case")
    protected Boolean is_allow_every_one_view_hub_case;
    
    public Boolean getis_allow_every_one_view_hub_case() {
        return is_allow_every_one_view_hub_case;
    }
    
    public void setis_allow_every_one_view_hub_case(Boolean is_allow_every_one_view_hub_case) {
        this.is_allow_every_one_view_hub_case = is_allow_every_one_view_hub_case;
    }
    
    //cs_user_id
    @SerializedName(value = "cs_user_id")
    protected String cs_user_id;
    
    /**
     * cs_user_id and cs_doctor_id are copied straight from the JSON; nothing here checks that
     * either is set or that they relate to each other.
     */
    public String getcs_user_id() {
        return cs_user_id;
    }
    
    public void setcs_user_id(String cs_user_id) {
        this.cs_user_id = cs_user_id;
    }
    
    //cs_doctor_id
    @SerializedName(value = "cs_doctor_id")
    protected String cs_doctor_id;
    
    public String getcs_doctor_id() {
        return cs_doctor_id;
    }
    
    public void setcs_doctor_id(String cs_doctor_id) {
        this.cs_doctor_id = cs_doctor_id;
    }
    
}
