/*
 * Holds one internalizing somatoform hitop master record as a JSON-mapped value object. Gson names
 * tie each field to a snake_case key, and get/set pairs read or overwrite fields one at a time
 * without checks. Audit fields and an ordering value sit beside the localized labels, and none is
 * derived from another.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with only String, Boolean and long fields, all of which are serializable
 * themselves.
 */
public class MasterInternalizingSomatoformHitopInfoView implements Serializable {
    @SerializedName("master_internalizing_somatoform_hitop_id")
    protected String master_internalizing_somatoform_hitop_id;

    @SerializedName("code")
    protected String code;

    @SerializedName("display_name_en")
    protected String display_name_en;

    @SerializedName("display_name_tc")
    protected String display_name_tc;

    @SerializedName("display_name_sc")
    protected String display_name_sc;

    /**
     * Boxed Boolean, so there are three states: true, false, or null when the key is missing.
     */
    @SerializedName("is_enable")
    protected Boolean is_enable;

    @SerializedName("remark")
    protected String remark;

    /**
     * Kept as text, so comparing or sorting these values works on strings, not on parsed instants.
     */
    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("last_updated_at")
    protected String last_updated_at;

    /**
     * The creator and updater are plain strings; no lookup happens here.
     */
    @SerializedName("created_by")
    protected String created_by;

    @SerializedName("last_updated_by")
    protected String last_updated_by;

    /**
     * Primitive long that defaults to 0 when absent, so several records without an ordering would
     * all share 0.
     */
    @SerializedName("ordering")
    protected long ordering;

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
     * Returns the boxed value; unboxing it in a condition throws NullPointerException when it is
     * null.
     */
    public Boolean getis_enable() {
        return this.is_enable;
    }

    public void setis_enable(Boolean is_enable) {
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

    public long getordering() {
        return this.ordering;
    }

    public void setordering(long ordering) {
        this.ordering = ordering;
    }

    /**
     * The id accessors sit at the end of the class but behave like the rest: a direct field read
     * and write.
     */
    public String getmaster_internalizing_somatoform_hitop_id() {
        return this.master_internalizing_somatoform_hitop_id;
    }

    public void setmaster_internalizing_somatoform_hitop_id(String master_internalizing_somatoform_hitop_id) {
        this.master_internalizing_somatoform_hitop_id = master_internalizing_somatoform_hitop_id;
    }

}
