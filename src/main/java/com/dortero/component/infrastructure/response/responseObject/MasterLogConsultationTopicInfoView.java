/*
 * Holds one log consultation topic master record mapped from JSON through Gson key names, with a
 * get/set pair per field that stores or returns values unchanged. Audit strings come along with
 * the labels and the flag. There is no ordering field, and no method derives one value from
 * another.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, and each field is a String or a primitive boolean.
 */
public class MasterLogConsultationTopicInfoView implements Serializable{
     /**
      * Gson fills this only from the exact key master_log_consultation_topic_id; the id is a
      * String with no format checks.
      */
     @SerializedName("master_log_consultation_topic_id")
     protected String master_log_consultation_topic_id;

     @SerializedName("code")
     protected String code;

     @SerializedName("display_name_en")
     protected String display_name_en;

     @SerializedName("display_name_tc")
     protected String display_name_tc;

     @SerializedName("display_name_sc")
     protected String display_name_sc;

     /**
      * Primitive, so a missing key leaves false and the getter never returns null.
      */
     @SerializedName("is_enable")
     protected boolean is_enable;

     @SerializedName("remark")
     protected String remark;

     /**
      * All four audit fields are plain strings. Nothing here fills them automatically, so they
      * stay null unless JSON or a setter supplies them.
      */
     @SerializedName("created_at")
     protected String created_at;

     @SerializedName("last_updated_at")
     protected String last_updated_at;

     @SerializedName("created_by")
     protected String created_by;

     @SerializedName("last_updated_by")
     protected String last_updated_by;

    public String getcode() {
        return this.code;
    }

    public void setcode(String code) {
        this.code = code;
    }

    public String getdisplay_name_en() {
        return this.display_name_en;
    }

    public void setdisplay_name_en(String display_name_en) {
        this.display_name_en = display_name_en;
    }

    public String getdisplay_name_tc() {
        return this.display_name_tc;
    }

    public void setdisplay_name_tc(String display_name_tc) {
        this.display_name_tc = display_name_tc;
    }

    public String getdisplay_name_sc() {
        return this.display_name_sc;
    }

    public void setdisplay_name_sc(String display_name_sc) {
        this.display_name_sc = display_name_sc;
    }

    /**
     * Returns false both for disabled records and for payloads that left the key out.
     */
    public boolean getis_enable() {
        return this.is_enable;
    }

    public void setis_enable(boolean is_enable) {
        this.is_enable = is_enable;
    }

    public String getremark() {
        return this.remark;
    }

    public void setremark(String remark) {
        this.remark = remark;
    }

    public String getcreated_at() {
        return this.created_at;
    }

    /**
     * Stores the text as given; no date parsing or format check occurs.
     */
    public void setcreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getlast_updated_at() {
        return this.last_updated_at;
    }

    public void setlast_updated_at(String last_updated_at) {
        this.last_updated_at = last_updated_at;
    }

    public String getcreated_by() {
        return this.created_by;
    }

    public void setcreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getlast_updated_by() {
        return this.last_updated_by;
    }

    public void setlast_updated_by(String last_updated_by) {
        this.last_updated_by = last_updated_by;
    }

    /**
     * A direct read of the id field, which is null until set or deserialized.
     */
    public String getmaster_log_consultation_topic_id() {
        return this.master_log_consultation_topic_id;
    }

    public void setmaster_log_consultation_topic_id(String master_log_consultation_topic_id) {
        this.master_log_consultation_topic_id = master_log_consultation_topic_id;
    }

}
