/*
 * Maps the same six JSON keys as SettingFacilityReservationStatusInfoView onto String fields
 * through Gson annotations, with each accessor pair sitting above its field. Gson touches only the
 * fields, so code added to the accessors would not run while parsing or writing JSON. Because only
 * Strings are held, Java serialization can write instances whole.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingFacilityReservationStatus implements Serializable {

    public String getcode() {
        return code;
    }

    public void setcode(String code) {
        this.code = code;
    }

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

    /**
     * Remark stays null unless the JSON carries the key or the setter is called.
     */
    @SerializedName("remark")
    protected String remark;

    /**
     * No conversion happens here, so the id stays in the exact text form it arrived in.
     */
    public String getsetting_facility_reservation_status_id() { return this.setting_facility_reservation_status_id; }
    public void setsetting_facility_reservation_status_id(String setting_facility_reservation_status_id) { this.setting_facility_reservation_status_id = setting_facility_reservation_status_id; }

    @SerializedName("setting_facility_reservation_status_id")
    protected String setting_facility_reservation_status_id;
}
