/*
 * Holds one log counselling topic master record as a Gson-mapped value object. Each accessor pair
 * reads or overwrites one field, with no validation and no required order between calls. It
 * carries audit strings but, unlike the family-history and life-event views, has no ordering
 * field.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable; the fields are Strings and one primitive boolean.
 */
public class MasterLogConsellingTopicInfoView implements Serializable {
    /**
     * Gson fills this only from the key master_log_conselling_topic_id as written; a key spelled
     * any other way leaves it null.
     */
    @SerializedName("master_log_conselling_topic_id")
    protected String master_log_conselling_topic_id;

    @SerializedName("code")
    protected String code;

    @SerializedName("display_name_en")
    protected String display_name_en;

    @SerializedName("display_name_tc")
    protected String display_name_tc;

    @SerializedName("display_name_sc")
    protected String display_name_sc;

    /**
     * Primitive here, whereas the family-history view uses a boxed Boolean: a missing key gives
     * false, never null.
     */
    @SerializedName("is_enable")
    protected boolean is_enable;

    @SerializedName("remark")
    protected String remark;

    /**
     * Timestamps travel as unparsed strings.
     */
    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("last_updated_at")
    protected String last_updated_at;

    /**
     * Audit user values are stored as given, with no lookup or checks.
     */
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
     * Returns the primitive, so callers need no null check.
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

    /**
     * Overwrites the value with no trimming or length limit.
     */
    public void setremark(String remark) {
        this.remark = remark;
    }

    public String getcreated_at() {
        return this.created_at;
    }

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
     * The id accessors read and write the field directly; it is null until set or deserialized.
     */
    public String getmaster_log_conselling_topic_id() {
        return this.master_log_conselling_topic_id;
    }

    public void setmaster_log_conselling_topic_id(String master_log_conselling_topic_id) {
        this.master_log_conselling_topic_id = master_log_conselling_topic_id;
    }

}
