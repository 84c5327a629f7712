/*
 * Holds a hub record for responses, with the same core fields as Hub plus point values, attachment
 * settings and a list of opening-hour sessions, all mapped to JSON keys for Gson by
 * SerializedName. It does not extend Hub, so each shared field is declared again here, and a
 * change to the fields of one class does not carry over to the other. Getters return fields as
 * stored and setters overwrite them without checks. The only mutable nested value is the sessions
 * list, which is handed out and taken in by reference.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization covers the sessions field only if the list implementation and each
 * HubOpeningHourInfoView element are serializable too; the strings, primitives and Booleans are
 * serializable on their own.
 */
public class HubInfoView implements Serializable {
    //hub_id
    @SerializedName(value = "hub_id")
    protected String hub_id;
    
    /**
     * Returns the identifier as stored; it is null until a setter or Gson sets it.
     */
    public String gethub_id() {
        return hub_id;
    }
    
    /**
     * Overwrites the identifier with no format or null check. With default Gson settings a null
     * field is left out when serialized.
     */
    public void sethub_id(String hub_id) {
        this.hub_id = hub_id;
    }
    
    //created_at
    @SerializedName(value = "created_at")
    protected String created_at;
    
    /**
     * Timestamps are raw strings from the JSON, never parsed or checked, so any ordering or format
     * handling falls to the caller.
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
    
    /**
     * created_by and last_updated_by are kept as the given strings; no user lookup happens here.
     */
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
    
    /**
     * hub_code is stored as given, with no trimming, case change or uniqueness check.
     */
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
     * Each of the _en, _tc and _sc name and description fields stands alone; no getter substitutes
     * another variant when its own is null.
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
     * max_capacity, from_age and to_age are primitive longs, so an absent key leaves 0, which
     * cannot be told apart from an explicit 0. from_age and to_age are not compared with each
     * other.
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
    
    /**
     * contact_number, contact_email and website_url are plain strings; no format check or
     * normalisation is done.
     */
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
     * is_enable and the other Boolean flags here are null when their key is absent. Unboxing a
     * null one into boolean throws NullPointerException, so compare with Boolean.TRUE.equals(...)
     * or check for null first.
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
     * is_auto_promote_as_hub_member and the next three flags follow the same null rule as
     * is_enable, so a missing key yields null rather than false.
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
     * cs_user_id and cs_doctor_id are stored strings with no check that either is set.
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
    
    //check_in_point
    @SerializedName(value = "check_in_point")
    protected long check_in_point;
    
    /**
     * The six point fields are independent primitive longs read from separate JSON keys. This
     * class does not add them up or bound them, and each reads 0 when its key is absent, so a hub
     * that sends none of them shows all zeros.
     */
    public long getcheck_in_point() {
        return check_in_point;
    }
    
    public void setcheck_in_point(long check_in_point) {
        this.check_in_point = check_in_point;
    }
    
    //event_attendance_point
    @SerializedName(value = "event_attendance_point")
    protected long event_attendance_point;
    
    public long getevent_attendance_point() {
        return event_attendance_point;
    }
    
    /**
     * The point setters accept any long, including negatives, with no range handling.
     */
    public void setevent_attendance_point(long event_attendance_point) {
        this.event_attendance_point = event_attendance_point;
    }
    
    //questionnaire_completion_point
    @SerializedName(value = "questionnaire_completion_point")
    protected long questionnaire_completion_point;
    
    public long getquestionnaire_completion_point() {
        return questionnaire_completion_point;
    }
    
    public void setquestionnaire_completion_point(long questionnaire_completion_point) {
        this.questionnaire_completion_point = questionnaire_completion_point;
    }
    
    //questionnaire_2ma_point
    @SerializedName(value = "questionnaire_2ma_point")
    protected long questionnaire_2ma_point;
    
    public long getquestionnaire_2ma_point() {
        return questionnaire_2ma_point;
    }
    
    public void setquestionnaire_2ma_point(long questionnaire_2ma_point) {
        this.questionnaire_2ma_point = questionnaire_2ma_point;
    }
    
    //questionnaire_2mb_point
    @SerializedName(value = "questionnaire_2mb_point")
    protected long questionnaire_2mb_point;
    
    public long getquestionnaire_2mb_point() {
        return questionnaire_2mb_point;
    }
    
    public void setquestionnaire_2mb_point(long questionnaire_2mb_point) {
        this.questionnaire_2mb_point = questionnaire_2mb_point;
    }
    
    //questionnaire_phq9_point
    @SerializedName(value = "questionnaire_phq9_point")
    protected long questionnaire_phq9_point;
    
    public long getquestionnaire_phq9_point() {
        return questionnaire_phq9_point;
    }
    
    public void setquestionnaire_phq9_point(long questionnaire_phq9_point) {
        this.questionnaire_phq9_point = questionnaire_phq9_point;
    }
    
    //is_enable_upload_attachment
    @SerializedName(value = "is_enable_upload_attachment")
    protected Boolean is_enable_upload_attachment;
    
    /**
     * is_enable_upload_attachment is a nullable Boolean while max_file_upload_size is a primitive
     * long. Nothing here ties the two together, so a size may be present while uploads are off or
     * the flag is null.
     */
    public Boolean getis_enable_upload_attachment() {
        return is_enable_upload_attachment;
    }
    
    public void setis_enable_upload_attachment(Boolean is_enable_upload_attachment) {
        this.is_enable_upload_attachment = is_enable_upload_attachment;
    }
    
    //max_file_upload_size
    @SerializedName(value = "max_file_upload_size")
    protected long max_file_upload_size;
    
    /**
     * No unit is applied or converted here. The value is returned exactly as received, or 0 when
     * the key is absent.
     */
    public long getmax_file_upload_size() {
        return max_file_upload_size;
    }
    
    public void setmax_file_upload_size(long max_file_upload_size) {
        this.max_file_upload_size = max_file_upload_size;
    }
    
    //sessions
    @SerializedName(value = "sessions")
    protected List<HubOpeningHourInfoView> sessions;
    
    /**
     * Returns the stored list itself rather than a copy, so adding, removing or reordering through
     * the result changes this object. It is null when the sessions key was absent.
     */
    public List<HubOpeningHourInfoView> getsessions() {
        return sessions;
    }
    
    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here and in any later serialization. Passing null clears the sessions, and with default Gson
     * settings the key is then left out of the output.
     */
    public void setsessions(List<HubOpeningHourInfoView> sessions) {
        this.sessions = sessions;
    }
    
}
