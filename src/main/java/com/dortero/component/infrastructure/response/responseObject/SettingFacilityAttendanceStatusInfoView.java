/*
 * Carries the same six JSON keys as SettingFacilityAttendanceStatus, but lists all fields first
 * and the one-line accessor pairs after them. Gson binds each key to its field through the
 * annotation and works on the fields directly, so the accessors are for Java callers only. Keys
 * missing from the JSON leave nulls.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingFacilityAttendanceStatusInfoView implements Serializable{

    @SerializedName("code")
    protected String code;

    @SerializedName("display_name_en")
    protected String display_name_en;

    @SerializedName("display_name_tc")
    protected String display_name_tc;

    @SerializedName("display_name_sc")
    protected String display_name_sc;

    @SerializedName("remark")
    protected String remark;

    /**
     * Editing this annotation string changes the key that is read and written, so JSON still using
     * the old key would no longer match.
     */
    @SerializedName("setting_facility_attendance_status_id")
    protected String setting_facility_attendance_status_id;

    public String getcode() { return this.code; }
    public void setcode(String code) { this.code = code; }

    public String getdisplay_name_en() { return this.display_name_en; }
    public void setdisplay_name_en(String display_name_en) { this.display_name_en = display_name_en; }

    public String getdisplay_name_tc() { return this.display_name_tc; }
    public void setdisplay_name_tc(String display_name_tc) { this.display_name_tc = display_name_tc; }

    public String getdisplay_name_sc() { return this.display_name_sc; }
    public void setdisplay_name_sc(String display_name_sc) { this.display_name_sc = display_name_sc; }

    public String getremark() { return this.remark; }
    public void setremark(String remark) { this.remark = remark; }

    /**
     * Returns whatever was last parsed or set, which may be null.
     */
    public String getsetting_facility_attendance_status_id() { return this.setting_facility_attendance_status_id; }
    public void setsetting_facility_attendance_status_id(String setting_facility_attendance_status_id) { this.setting_facility_attendance_status_id = setting_facility_attendance_status_id; }
}
