/*
 * Carries one life-event-type master record mapped from JSON through Gson key names. Every public
 * accessor pair reads or replaces one field directly, and no field depends on another. Audit text
 * fields and an ordering number come along with the three localized display names.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, and each field's type supports it, so an instance can be written out as is.
 */
public class MasterLifeEventTypeInfoView implements Serializable {
    /**
     * Gson fills this from master_life_event_type_id. Renaming the Java field alone keeps the JSON
     * working, but changing the annotation breaks it.
     */
    @SerializedName("master_life_event_type_id")
    protected String master_life_event_type_id;

    @SerializedName("code")
    protected String code;

    @SerializedName("display_name_en")
    protected String display_name_en;

    @SerializedName("display_name_tc")
    protected String display_name_tc;

    @SerializedName("display_name_sc")
    protected String display_name_sc;

    /**
     * Can be null when the key is absent, unlike the primitive flags of the simpler master views.
     */
    @SerializedName("is_enable")
    protected Boolean is_enable;

    @SerializedName("remark")
    protected String remark;

    /**
     * A String timestamp that the code never parses.
     */
    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("last_updated_at")
    protected String last_updated_at;

    @SerializedName("created_by")
    protected String created_by;

    @SerializedName("last_updated_by")
    protected String last_updated_by;

    /**
     * Defaults to 0 when absent, since it is a primitive long.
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
     * May return null, so guard before unboxing.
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

    /**
     * Accepts any long, including negatives; no range check applies.
     */
    public void setordering(long ordering) {
        this.ordering = ordering;
    }

    public String getmaster_life_event_type_id() {
        return this.master_life_event_type_id;
    }

    /**
     * Stores the id without validation; null and empty strings are accepted.
     */
    public void setmaster_life_event_type_id(String master_life_event_type_id) {
        this.master_life_event_type_id = master_life_event_type_id;
    }

}
