/*
 * Maps the same six JSON keys as SettingGenderInfoView onto String fields through Gson
 * annotations, with each accessor pair written above its field. Gson works on the fields directly,
 * so the accessors play no part in conversion. Keys absent from the JSON leave nulls.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingGender implements Serializable {

    public String getcode() {
        return code;
    }

    public void setcode(String code) {
        this.code = code;
    }

    /**
     * Gson matches the quoted key exactly, so renaming the field leaves the JSON format unchanged,
     * while editing the string changes it.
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
     * The id is held as text, so it keeps any JSON number as written, for example 2 as "2".
     */
    public String getsetting_gender_id() { return this.setting_gender_id; }
    public void setsetting_gender_id(String setting_gender_id) { this.setting_gender_id = setting_gender_id; }

    @SerializedName("setting_gender_id")
    protected String setting_gender_id;
}
