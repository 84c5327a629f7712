/*
 * Holds one record that Gson maps to and from JSON: a string id, a code, three display-name
 * strings suffixed en, tc and sc, two boolean flags and a remark. Gson reads and writes the
 * protected fields by reflection according to their @SerializedName keys and never calls the
 * accessors. Each accessor just returns or replaces one field.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MasterEventSourceToKnowInfoView implements Serializable{

    /**
     * Gson matches this field to the master_event_source_to_know_id key through the annotation,
     * not through the field name.
     */
    @SerializedName("master_event_source_to_know_id")
    protected String master_event_source_to_know_id;
    @SerializedName("code")
    protected String code;
    @SerializedName("display_name_en")
    protected String display_name_en;
    @SerializedName("display_name_tc")
    protected String display_name_tc;
    @SerializedName("display_name_sc")
    protected String display_name_sc;
    /**
     * Both flags are primitive and independent. A missing key leaves false, and no code here keeps
     * the two flags consistent with each other.
     */
    @SerializedName("is_able_to_disable")
    protected boolean is_able_to_disable;
    @SerializedName("is_enable")
    protected boolean is_enable;
    @SerializedName("remark")
    protected String remark;

    public String getmaster_event_source_to_know_id() {
        return master_event_source_to_know_id;
    }

    public void setmaster_event_source_to_know_id(String master_event_source_to_know_id) {
        this.master_event_source_to_know_id = master_event_source_to_know_id;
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
