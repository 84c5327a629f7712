/*
 * Maps the same six JSON keys as SettingFacilityAttendanceStatusInfoView onto String fields
 * through Gson annotations, with each accessor pair written above its field. Gson uses the fields
 * directly, so the accessors have no role in conversion. Declaring a field after its accessors is
 * legal Java and changes nothing at runtime.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingFacilityAttendanceStatus implements Serializable {

    public String getcode() {
        return code;
    }

    public void setcode(String code) {
        this.code = code;
    }

    /**
     * Gson matches the quoted key with case included, so a JSON key written "Code" would leave
     * this field null.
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
     * The id is a String, so a numeric JSON value such as 5 is read as "5".
     */
    public String getsetting_facility_attendance_status_id() { return this.setting_facility_attendance_status_id; }
    public void setsetting_facility_attendance_status_id(String setting_facility_attendance_status_id) { this.setting_facility_attendance_status_id = setting_facility_attendance_status_id; }

    @SerializedName("setting_facility_attendance_status_id")
    protected String setting_facility_attendance_status_id;
}
