/*
 * Carries one guest-type master record mapped from JSON by Gson key names. Each field has its own
 * get/set pair that stores or returns the value unchanged.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Unlike the audited master views, this shape has no created/updated fields or ordering: only an
 * identity, labels, two flags and a remark.
 */
public class MasterGuestTypeInfoView implements Serializable{
     @SerializedName("master_guest_type_id")
     protected String master_guest_type_id;

     @SerializedName("code")
     protected String code;

     @SerializedName("display_name_en")
     protected String display_name_en;

     @SerializedName("display_name_tc")
     protected String display_name_tc;

     @SerializedName("display_name_sc")
     protected String display_name_sc;

     /**
      * Primitive boolean: a missing key yields false, so an absent flag reads the same as an
      * explicit false.
      */
     @SerializedName("is_able_to_disable")
     protected boolean is_able_to_disable;

     /**
      * The same default rule applies: without the key, the record reports disabled.
      */
     @SerializedName("is_enable")
     protected boolean is_enable;

     @SerializedName("remark")
     protected String remark;

    public String getmaster_guest_type_id() {
        return this.master_guest_type_id;
    }

    public void setmaster_guest_type_id(String master_guest_type_id) {
        this.master_guest_type_id = master_guest_type_id;
    }

    public String getcode() {
        return this.code;
    }

    public void setcode(String code) {
        this.code = code;
    }

    public String getdisplay_name_en() {
        return this.display_name_en;
    }

    public void setdisplay_name_en(String display_name_en) {
        this.display_name_en = display_name_en;
    }

    public String getdisplay_name_tc() {
        return this.display_name_tc;
    }

    public void setdisplay_name_tc(String display_name_tc) {
        this.display_name_tc = display_name_tc;
    }

    public String getdisplay_name_sc() {
        return this.display_name_sc;
    }

    public void setdisplay_name_sc(String display_name_sc) {
        this.display_name_sc = display_name_sc;
    }

    /**
     * Boolean getters use the get prefix rather than is, and they return the primitive, so they
     * never yield null.
     */
    public boolean getis_able_to_disable() {
        return this.is_able_to_disable;
    }

    public void setis_able_to_disable(boolean is_able_to_disable) {
        this.is_able_to_disable = is_able_to_disable;
    }

    public boolean getis_enable() {
        return this.is_enable;
    }

    public void setis_enable(boolean is_enable) {
        this.is_enable = is_enable;
    }

    /**
     * May be null when the key is absent, since String fields keep their null default.
     */
    public String getremark() {
        return this.remark;
    }

    public void setremark(String remark) {
        this.remark = remark;
    }

}
