/*
 * Holds one record that Gson maps to and from JSON: a string id, a code, display names suffixed
 * en, tc and sc, two primitive boolean flags and a remark. The @SerializedName keys on the
 * protected fields set the JSON names, and Gson reaches the fields by reflection rather than
 * through the get/set pairs. Unlike the boxed flag in MasterDistrict, both flags here default to
 * false when their keys are missing.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MasterDistrictInfoView implements Serializable{

    @SerializedName("master_district_id")
    protected String master_district_id;
    @SerializedName("code")
    protected String code;
    @SerializedName("display_name_en")
    protected String display_name_en;
    @SerializedName("display_name_tc")
    protected String display_name_tc;
    @SerializedName("display_name_sc")
    protected String display_name_sc;
    /**
     * Set independently of is_enable; no code here enforces any relation between the two flags.
     */
    @SerializedName("is_able_to_disable")
    protected boolean is_able_to_disable;
    @SerializedName("is_enable")
    protected boolean is_enable;
    @SerializedName("remark")
    protected String remark;

    /**
     * Returns the id as stored, which is null if the JSON had no master_district_id key.
     */
    public String getmaster_district_id() {
        return master_district_id;
    }

    public void setmaster_district_id(String master_district_id) {
        this.master_district_id = master_district_id;
    }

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

    public boolean getis_able_to_disable() {
        return is_able_to_disable;
    }

    public void setis_able_to_disable(boolean is_able_to_disable) {
        this.is_able_to_disable = is_able_to_disable;
    }

    public boolean getis_enable() {
        return is_enable;
    }

    public void setis_enable(boolean is_enable) {
        this.is_enable = is_enable;
    }

    public String getremark() {
        return remark;
    }

    public void setremark(String remark) {
        this.remark = remark;
    }
}
