/*
 * Carries the same six JSON keys as SettingFacilityReservationStatus, with the fields declared
 * first and the one-line accessor pairs after them. Gson binds each key to its field by annotation
 * and reads or writes the fields directly. Missing keys leave nulls.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingFacilityReservationStatusInfoView implements Serializable{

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
     * The field is a String, so a JSON number here arrives as its text, for example 3 as "3".
     */
    @SerializedName("setting_facility_reservation_status_id")
    protected String setting_facility_reservation_status_id;

    public String getcode() { return this.code; }
    public void setcode(String code) { this.code = code; }

    public String getdisplay_name_en() { return this.display_name_en; }
    public void setdisplay_name_en(String display_name_en) { this.display_name_en = display_name_en; }

    public String getdisplay_name_tc() { return this.display_name_tc; }
    public void setdisplay_name_tc(String display_name_tc) { this.display_name_tc = display_name_tc; }

    public String getdisplay_name_sc() { return this.display_name_sc; }
    public void setdisplay_name_sc(String display_name_sc) { this.display_name_sc = display_name_sc; }

    /**
     * No check runs on remark, so empty or null values are kept as given.
     */
    public String getremark() { return this.remark; }
    public void setremark(String remark) { this.remark = remark; }

    public String getsetting_facility_reservation_status_id() { return this.setting_facility_reservation_status_id; }
    public void setsetting_facility_reservation_status_id(String setting_facility_reservation_status_id) { this.setting_facility_reservation_status_id = setting_facility_reservation_status_id; }
}
