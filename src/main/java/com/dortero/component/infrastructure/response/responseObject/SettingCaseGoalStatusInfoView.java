/*
 * Represents one setting entry as a Gson-mapped bean holding a code, three display names, a remark
 * and an id, all Strings with plain accessors. Only the id key, "setting_case_goal_status_id",
 * sets it apart from the other Setting*InfoView classes, whose remaining keys are the same.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingCaseGoalStatusInfoView implements Serializable {

    /**
     * A plain String with no link to the id field below; both must be set on their own.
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
     * display_name_en, display_name_tc and display_name_sc are independent values; setting one
     * leaves the others unchanged, and a missing one stays null.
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



    /**
     * Free text with no length or content check; null when the JSON has no "remark" key.
     */
    @SerializedName("remark")
    protected String remark;

    public String getremark() {
        return remark;
    }

    public void setremark(String remark) {
        this.remark = remark;
    }



    /**
     * The one field whose key is unique to this class; a payload carrying a different setting id
     * key leaves it null.
     */
    @SerializedName("setting_case_goal_status_id")
    protected String setting_case_goal_status_id;

    public String getsetting_case_goal_status_id() {
        return setting_case_goal_status_id;
    }

    public void setsetting_case_goal_status_id(String setting_case_goal_status_id) {
        this.setting_case_goal_status_id = setting_case_goal_status_id;
    }



}
