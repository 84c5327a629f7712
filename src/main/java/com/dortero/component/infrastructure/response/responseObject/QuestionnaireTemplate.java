/*
 * Describes a questionnaire template as a Gson-mapped data carrier: codes and ids as strings,
 * names and descriptions in plain and _en/_tc/_sc forms, scheduling and audit values kept as text,
 * one id list, three Boolean flags and one primitive long. Each accessor only returns or replaces
 * its field, so there is no required call order and no derived state. Missing JSON keys leave
 * reference fields null and repeat_day at 0.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives it from the fields; any field change alters it
 * and breaks loading of earlier serialized templates.
 */
public class QuestionnaireTemplate implements Serializable {
    /**
     * Each key spells its field name exactly. Gson binds by field, so changing the Java name
     * without the annotation value keeps the JSON contract unchanged.
     */
    @SerializedName("questionnaire_template_code")
    protected String questionnaire_template_code;
    public String getquestionnaire_template_code() {return questionnaire_template_code;}
    public void setquestionnaire_template_code(String questionnaire_template_code) {this.questionnaire_template_code = questionnaire_template_code;}
    /**
     * The type, target, hub, file and event identifiers are all Strings treated as opaque text,
     * with no parsing or cross-check against each other.
     */
    @SerializedName("qnr_type_id")
    protected String qnr_type_id;
    public String getqnr_type_id() {return qnr_type_id;}
    public void setqnr_type_id(String qnr_type_id) {this.qnr_type_id = qnr_type_id;}
    @SerializedName("qnr_target_id")
    protected String qnr_target_id;
    public String getqnr_target_id() {return qnr_target_id;}
    public void setqnr_target_id(String qnr_target_id) {this.qnr_target_id = qnr_target_id;}
    /**
     * The class never chooses among the _en, _tc and _sc names or the plain name, so selecting a
     * language and falling back when one is null is up to the caller.
     */
    @SerializedName("name_en")
    protected String name_en;
    public String getname_en() {return name_en;}
    public void setname_en(String name_en) {this.name_en = name_en;}
    @SerializedName("name_tc")
    protected String name_tc;
    public String getname_tc() {return name_tc;}
    public void setname_tc(String name_tc) {this.name_tc = name_tc;}
    @SerializedName("name_sc")
    protected String name_sc;
    public String getname_sc() {return name_sc;}
    public void setname_sc(String name_sc) {this.name_sc = name_sc;}
    @SerializedName("desc_en")
    protected String desc_en;
    public String getdesc_en() {return desc_en;}
    public void setdesc_en(String desc_en) {this.desc_en = desc_en;}
    @SerializedName("desc_tc")
    protected String desc_tc;
    public String getdesc_tc() {return desc_tc;}
    public void setdesc_tc(String desc_tc) {this.desc_tc = desc_tc;}
    @SerializedName("desc_sc")
    protected String desc_sc;
    public String getdesc_sc() {return desc_sc;}
    public void setdesc_sc(String desc_sc) {this.desc_sc = desc_sc;}
    @SerializedName("hub_id")
    protected String hub_id;
    public String gethub_id() {return hub_id;}
    public void sethub_id(String hub_id) {this.hub_id = hub_id;}
    @SerializedName("cover_photo_file_id")
    protected String cover_photo_file_id;
    public String getcover_photo_file_id() {return cover_photo_file_id;}
    public void setcover_photo_file_id(String cover_photo_file_id) {this.cover_photo_file_id = cover_photo_file_id;}
    @SerializedName("qnr_event_id")
    protected String qnr_event_id;
    public String getqnr_event_id() {return qnr_event_id;}
    public void setqnr_event_id(String qnr_event_id) {this.qnr_event_id = qnr_event_id;}
    @SerializedName("qnr_event_send_type_id")
    protected String qnr_event_send_type_id;
    public String getqnr_event_send_type_id() {return qnr_event_send_type_id;}
    public void setqnr_event_send_type_id(String qnr_event_send_type_id) {this.qnr_event_send_type_id = qnr_event_send_type_id;}
    /**
     * The send time is stored as raw text. No date parsing happens here, so its format is whatever
     * the JSON or caller supplied, and a bad value is not caught.
     */
    @SerializedName("qnr_event_send_time")
    protected String qnr_event_send_time;
    public String getqnr_event_send_time() {return qnr_event_send_time;}
    public void setqnr_event_send_time(String qnr_event_send_time) {this.qnr_event_send_time = qnr_event_send_time;}
    @SerializedName("questionnaire_template_id")
    protected String questionnaire_template_id;
    public String getquestionnaire_template_id() {return questionnaire_template_id;}
    public void setquestionnaire_template_id(String questionnaire_template_id) {this.questionnaire_template_id = questionnaire_template_id;}
    @SerializedName("name")
    protected String name;
    public String getname() {return name;}
    public void setname(String name) {this.name = name;}
    /**
     * name and original_name are separate fields that nothing keeps in sync. Setting one leaves
     * the other as it was.
     */
    @SerializedName("original_name")
    protected String original_name;
    public String getoriginal_name() {return original_name;}
    public void setoriginal_name(String original_name) {this.original_name = original_name;}
    @SerializedName("hku_api_end_point")
    protected String hku_api_end_point;
    public String gethku_api_end_point() {return hku_api_end_point;}
    public void sethku_api_end_point(String hku_api_end_point) {this.hku_api_end_point = hku_api_end_point;}
    @SerializedName("time_pt")
    protected String time_pt;
    public String gettime_pt() {return time_pt;}
    public void settime_pt(String time_pt) {this.time_pt = time_pt;}
    /**
     * The only list field. It is null when the key is absent, and an empty list is a distinct
     * state from null.
     */
    @SerializedName("session_ids")
    protected List<String> session_ids;
    /**
     * Returns the stored list itself, so modifying it changes the template in place.
     */
    public List<String> getsession_ids() {return session_ids;}
    public void setsession_ids(List<String> session_ids) {this.session_ids = session_ids;}
    /**
     * Boxed Boolean gives three states: true, false, or null when the key is absent. A test such
     * as if (getis_active()) unboxes it and throws NullPointerException on null.
     */
    @SerializedName("is_active")
    protected Boolean is_active;
    public Boolean getis_active() {return is_active;}
    public void setis_active(Boolean is_active) {this.is_active = is_active;}
    @SerializedName("is_init_for_potential_user")
    protected Boolean is_init_for_potential_user;
    public Boolean getis_init_for_potential_user() {return is_init_for_potential_user;}
    public void setis_init_for_potential_user(Boolean is_init_for_potential_user) {this.is_init_for_potential_user = is_init_for_potential_user;}
    @SerializedName("is_init_for_hub_user")
    protected Boolean is_init_for_hub_user;
    public Boolean getis_init_for_hub_user() {return is_init_for_hub_user;}
    public void setis_init_for_hub_user(Boolean is_init_for_hub_user) {this.is_init_for_hub_user = is_init_for_hub_user;}
    /**
     * Primitive long, so an absent key leaves 0 and is indistinguishable from an explicit 0.
     * Because the field can never be null, Gson always writes it when serializing, unlike the
     * reference fields.
     */
    @SerializedName("repeat_day")
    protected long repeat_day;
    public long getrepeat_day() {return repeat_day;}
    public void setrepeat_day(long repeat_day) {this.repeat_day = repeat_day;}
    @SerializedName("extra_action")
    protected String extra_action;
    public String getextra_action() {return extra_action;}
    public void setextra_action(String extra_action) {this.extra_action = extra_action;}
    /**
     * Start and end times are unparsed strings with no ordering check, so an end before the start
     * is accepted. Comparing them correctly requires parsing them first.
     */
    @SerializedName("start_time")
    protected String start_time;
    public String getstart_time() {return start_time;}
    public void setstart_time(String start_time) {this.start_time = start_time;}
    @SerializedName("end_time")
    protected String end_time;
    public String getend_time() {return end_time;}
    public void setend_time(String end_time) {this.end_time = end_time;}
    /**
     * The audit fields for created and last-updated time and user are plain strings that the
     * setters overwrite unconditionally. Nothing here stamps them automatically.
     */
    @SerializedName("created_at")
    protected String created_at;
    public String getcreated_at() {return created_at;}
    public void setcreated_at(String created_at) {this.created_at = created_at;}
    @SerializedName("last_updated_at")
    protected String last_updated_at;
    public String getlast_updated_at() {return last_updated_at;}
    public void setlast_updated_at(String last_updated_at) {this.last_updated_at = last_updated_at;}
    @SerializedName("created_by")
    protected String created_by;
    public String getcreated_by() {return created_by;}
    public void setcreated_by(String created_by) {this.created_by = created_by;}
    @SerializedName("last_updated_by")
    protected String last_updated_by;
    public String getlast_updated_by() {return last_updated_by;}
    public void setlast_updated_by(String last_updated_by) {this.last_updated_by = last_updated_by;}
    /**
     * desc is independent of desc_en, desc_tc and desc_sc. Filling one does not populate the
     * others.
     */
    @SerializedName("desc")
    protected String desc;
    public String getdesc() {return desc;}
    public void setdesc(String desc) {this.desc = desc;}

}
