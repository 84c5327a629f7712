/*
 * Represents one setting entry as a Gson-mapped bean: a code, three display names, a remark and an
 * id, each a String with a plain getter and setter. Its JSON keys match the other Setting*InfoView
 * classes except for the id key, which here is "setting_case_action_type_id".
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingCaseActionTypeInfoView implements Serializable {

    /**
     * code is stored separately from setting_case_action_type_id; nothing here derives one from
     * the other.
     */
    @SerializedName("code")
    protected String code;

    public String getcode() {
        return code;
    }

    public void setcode(String code) {
        this.code = code;
    }



    /**
     * Three parallel display names are kept under display_name_en, display_name_tc and
     * display_name_sc. Any of them may be null, and no fallback picks one when another is missing.
     */
    @SerializedName("display_name_en")
    protected String display_name_en;

    public String getdisplay_name_en() {
        return display_name_en;
    }

    public void setdisplay_name_en(String display_name_en) {
        this.display_name_en = display_name_en;
    }



    @SerializedName("display_name_tc")
    protected String display_name_tc;

    public String getdisplay_name_tc() {
        return display_name_tc;
    }

    public void setdisplay_name_tc(String display_name_tc) {
        this.display_name_tc = display_name_tc;
    }



    @SerializedName("display_name_sc")
    protected String display_name_sc;

    public String getdisplay_name_sc() {
        return display_name_sc;
    }

    public void setdisplay_name_sc(String display_name_sc) {
        this.display_name_sc = display_name_sc;
    }



    @SerializedName("remark")
    protected String remark;

    public String getremark() {
        return remark;
    }

    public void setremark(String remark) {
        this.remark = remark;
    }



    /**
     * Serialized under this type-specific key, so JSON written for another setting view type
     * leaves this null.
     */
    @SerializedName("setting_case_action_type_id")
    protected String setting_case_action_type_id;

    public String getsetting_case_action_type_id() {
        return setting_case_action_type_id;
    }

    public void setsetting_case_action_type_id(String setting_case_action_type_id) {
        this.setting_case_action_type_id = setting_case_action_type_id;
    }



}
