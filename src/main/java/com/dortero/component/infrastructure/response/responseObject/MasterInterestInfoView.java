/*
 * Represents one interest master record. Gson fills the snake_case-named fields, and the accessors
 * give plain field-by-field reads and writes with no derived state.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable alongside the JSON mapping; all fields are Strings or primitive booleans, so the
 * object graph is flat.
 */
public class MasterInterestInfoView implements Serializable{
     @SerializedName("master_interest_id")
     protected String master_interest_id;

     @SerializedName("code")
     protected String code;

     @SerializedName("display_name_en")
     protected String display_name_en;

     @SerializedName("display_name_tc")
     protected String display_name_tc;

     @SerializedName("display_name_sc")
     protected String display_name_sc;

     /**
      * Defaults to false if the payload omits it.
      */
     @SerializedName("is_able_to_disable")
     protected boolean is_able_to_disable;

     /**
      * Also false when missing, so a caller cannot tell an absent flag from a disabled record.
      */
     @SerializedName("is_enable")
     protected boolean is_enable;

     @SerializedName("remark")
     protected String remark;

    /**
     * The id is a String returned as stored; no format or emptiness check happens here.
     */
    public String getmaster_interest_id() {
        return this.master_interest_id;
    }

    public void setmaster_interest_id(String master_interest_id) {
        this.master_interest_id = master_interest_id;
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

    public boolean getis_able_to_disable() {
        return this.is_able_to_disable;
    }

    public void setis_able_to_disable(boolean is_able_to_disable) {
        this.is_able_to_disable = is_able_to_disable;
    }

    public boolean getis_enable() {
        return this.is_enable;
    }

    /**
     * The setter overwrites the value and has no side effects; nothing else in the object changes.
     */
    public void setis_enable(boolean is_enable) {
        this.is_enable = is_enable;
    }

    /**
     * Returns null if the remark never arrived or was never set.
     */
    public String getremark() {
        return this.remark;
    }

    public void setremark(String remark) {
        this.remark = remark;
    }

}
