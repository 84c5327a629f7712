/*
 * Holds six Gson-bound string fields for a JSON object, with each get and set pair written above
 * the field it serves. Gson fills and writes the fields by reflection and bypasses these methods.
 * All fields default to null, and none is checked.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingFacilityCategory implements Serializable {

    public String getcode() {
        return code;
    }

    public void setcode(String code) {
        this.code = code;
    }

    /**
     * The annotation fixes the key, so the field can be renamed without changing the JSON format.
     */
    @SerializedName("code")
    protected String code;

    public String getdisplay_name_en() {
        return display_name_en;
    }

    public void setdisplay_name_en(String display_name_en) {
        this.display_name_en = display_name_en;
    }

    @SerializedName("display_name_en")
    protected String display_name_en;

    public String getdisplay_name_tc() {
        return display_name_tc;
    }

    public void setdisplay_name_tc(String display_name_tc) {
        this.display_name_tc = display_name_tc;
    }

    @SerializedName("display_name_tc")
    protected String display_name_tc;

    public String getdisplay_name_sc() {
        return display_name_sc;
    }

    public void setdisplay_name_sc(String display_name_sc) {
        this.display_name_sc = display_name_sc;
    }

    @SerializedName("display_name_sc")
    protected String display_name_sc;

    public String getremark() {
        return remark;
    }

    public void setremark(String remark) {
        this.remark = remark;
    }

    @SerializedName("remark")
    protected String remark;

    /**
     * Because the id is a String, it keeps a numeric JSON value as text, so 8 becomes "8", and the
     * getter returns null if the key was absent.
     */
    public String getsetting_facility_category_id() { return this.setting_facility_category_id; }
    public void setsetting_facility_category_id(String setting_facility_category_id) { this.setting_facility_category_id = setting_facility_category_id; }

    @SerializedName("setting_facility_category_id")
    protected String setting_facility_category_id;
}
