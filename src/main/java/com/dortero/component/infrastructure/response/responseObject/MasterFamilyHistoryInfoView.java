/*
 * Holds one family-history master record as a plain JSON-mapped value object. Each field carries a
 * Gson name that matches its snake_case key, and public get/set pairs read or replace single
 * fields with no validation. No field depends on another, so the methods can be called in any
 * order.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so instances can also pass through Java object serialization; every
 * field type here (String, Boolean, long) is itself serializable.
 */
public class MasterFamilyHistoryInfoView implements Serializable {
    @SerializedName("master_family_history_id")
    protected String master_family_history_id;

    @SerializedName("code")
    protected String code;

    @SerializedName("display_name_en")
    protected String display_name_en;

    @SerializedName("display_name_tc")
    protected String display_name_tc;

    @SerializedName("display_name_sc")
    protected String display_name_sc;

    /**
     * Boxed Boolean, so a JSON null or a missing key leaves it null rather than false; callers
     * that unbox it must check for null first.
     */
    @SerializedName("is_enable")
    protected Boolean is_enable;

    @SerializedName("remark")
    protected String remark;

    /**
     * Timestamps stay as raw text. No date parsing happens here, so the format is whatever the
     * sender used.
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
     * Primitive long, so an absent key leaves the default 0.
     */
    @SerializedName("ordering")
    protected long ordering;

    /**
     * Accessors read the field directly. Gson itself does not call these methods, since it fills
     * fields by reflection.
     */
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

    /**
     * Returns the primitive, so a record whose ordering key was absent reports 0 and sorts
     * alongside explicit zeros.
     */
    public long getordering() {
        return this.ordering;
    }

    public void setordering(long ordering) {
        this.ordering = ordering;
    }

    public String getmaster_family_history_id() {
        return this.master_family_history_id;
    }

    public void setmaster_family_history_id(String master_family_history_id) {
        this.master_family_history_id = master_family_history_id;
    }

}
