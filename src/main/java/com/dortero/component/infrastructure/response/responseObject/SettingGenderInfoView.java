/*
 * Carries the same six JSON keys as SettingGender, with the id field first and each field declared
 * above its own accessor pair. Gson binds keys to fields by annotation and uses the fields
 * directly, bypassing the accessors. Missing keys leave nulls.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingGenderInfoView implements Serializable {

    /**
     * The id is stored as a String, so a numeric id in the JSON is read in as its text.
     */
    @SerializedName("setting_gender_id")
    protected String setting_gender_id;

    public String getsetting_gender_id() { return this.setting_gender_id; }
    public void setsetting_gender_id(String setting_gender_id) { this.setting_gender_id = setting_gender_id; }

    @SerializedName("code")
    protected String code;

    public String getcode() { return this.code; }
    public void setcode(String code) { this.code = code; }

    @SerializedName("display_name_en")
    protected String display_name_en;

    public String getdisplay_name_en() { return this.display_name_en; }
    public void setdisplay_name_en(String display_name_en) { this.display_name_en = display_name_en; }

    @SerializedName("display_name_tc")
    protected String display_name_tc;

    public String getdisplay_name_tc() { return this.display_name_tc; }
    public void setdisplay_name_tc(String display_name_tc) { this.display_name_tc = display_name_tc; }

    @SerializedName("display_name_sc")
    protected String display_name_sc;

    public String getdisplay_name_sc() { return this.display_name_sc; }
    public void setdisplay_name_sc(String display_name_sc) { this.display_name_sc = display_name_sc; }

    @SerializedName("remark")
    protected String remark;

    public String getremark() { return this.remark; }
    /**
     * The setter stores any value, null included, and replaces the previous remark.
     */
    public void setremark(String remark) { this.remark = remark; }
}
