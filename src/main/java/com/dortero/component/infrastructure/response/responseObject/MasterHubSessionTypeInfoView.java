/*
 * Holds one session-type master record whose fields Gson maps from snake_case JSON keys. Each
 * public get/set pair touches one field only and applies no checks, so calls need no order.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MasterHubSessionTypeInfoView implements Serializable{
     /**
      * The JSON key here is master_session_type_id exactly as written; incoming JSON must use that
      * key to fill this field.
      */
     @SerializedName("master_session_type_id")
     protected String master_session_type_id;

     @SerializedName("code")
     protected String code;

     @SerializedName("display_name_en")
     protected String display_name_en;

     @SerializedName("display_name_tc")
     protected String display_name_tc;

     @SerializedName("display_name_sc")
     protected String display_name_sc;

     /**
      * Primitive flags default to false when their keys are missing, so absence and an explicit
      * false look the same to callers.
      */
     @SerializedName("is_able_to_disable")
     protected boolean is_able_to_disable;

     @SerializedName("is_enable")
     protected boolean is_enable;

     @SerializedName("remark")
     protected String remark;

    public String getmaster_session_type_id() {
        return this.master_session_type_id;
    }

    public void setmaster_session_type_id(String master_session_type_id) {
        this.master_session_type_id = master_session_type_id;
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
     * Returns the primitive value, so the result is never null.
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
     * Null when the remark key is absent or null, as String fields keep their null default.
     */
    public String getremark() {
        return this.remark;
    }

    public void setremark(String remark) {
        this.remark = remark;
    }

}
