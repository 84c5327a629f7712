/*
 * Holds one record that Gson maps to and from JSON: a string id, a code, display names suffixed
 * en, tc and sc, an enable flag, a remark, creation and update stamps with their authors, and a
 * numeric ordering. Gson reads and writes the protected fields by reflection under their
 * @SerializedName keys, so the accessors have no role in JSON. Each get/set pair returns or
 * replaces its field without validation. Because the class is Serializable, instances can also
 * pass through Java object serialization.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MasterFacilityCategoryInfoView implements Serializable{

    @SerializedName("master_facility_category_id")
    protected String master_facility_category_id;
    @SerializedName("code")
    protected String code;
    @SerializedName("display_name_en")
    protected String display_name_en;
    @SerializedName("display_name_tc")
    protected String display_name_tc;
    @SerializedName("display_name_sc")
    protected String display_name_sc;
    /**
     * Boxed Boolean: a missing or null key leaves it null, and unboxing the result of
     * getis_enable() into a boolean then throws NullPointerException.
     */
    @SerializedName("is_enable")
    protected Boolean is_enable;
    @SerializedName("remark")
    protected String remark;
    /**
     * Stamps are held as the raw JSON strings; nothing here parses, converts or validates them.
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
     * Primitive long, so a record without an ordering key reads 0.
     */
    @SerializedName("ordering")
    protected long ordering;

    public String getcode() {
        return code;
    }

    public void setcode(String code) {
        this.code = code;
    }

    public String getdisplay_name_en() {
        return display_name_en;
    }

    public void setdisplay_name_en(String display_name_en) {
        this.display_name_en = display_name_en;
    }

    public String getdisplay_name_tc() {
        return display_name_tc;
    }

    public void setdisplay_name_tc(String display_name_tc) {
        this.display_name_tc = display_name_tc;
    }

    public String getdisplay_name_sc() {
        return display_name_sc;
    }

    public void setdisplay_name_sc(String display_name_sc) {
        this.display_name_sc = display_name_sc;
    }

    public Boolean getis_enable() {
        return is_enable;
    }

    public void setis_enable(Boolean is_enable) {
        this.is_enable = is_enable;
    }

    public String getremark() {
        return remark;
    }

    public void setremark(String remark) {
        this.remark = remark;
    }

    public String getcreated_at() {
        return created_at;
    }

    public void setcreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getlast_updated_at() {
        return last_updated_at;
    }

    public void setlast_updated_at(String last_updated_at) {
        this.last_updated_at = last_updated_at;
    }

    public String getcreated_by() {
        return created_by;
    }

    public void setcreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getlast_updated_by() {
        return last_updated_by;
    }

    public void setlast_updated_by(String last_updated_by) {
        this.last_updated_by = last_updated_by;
    }

    public long getordering() {
        return ordering;
    }

    /**
     * Any long value, negative included, is stored unchanged.
     */
    public void setordering(long ordering) {
        this.ordering = ordering;
    }

    public String getmaster_facility_category_id() {
        return master_facility_category_id;
    }

    public void setmaster_facility_category_id(String master_facility_category_id) {
        this.master_facility_category_id = master_facility_category_id;
    }
}
