/*
 * Binds six JSON keys to string fields through Gson annotations, and each field is declared next
 * to its own get and set pair. Gson works on the fields directly, so these accessors take no part
 * in parsing or output. Missing keys leave their fields null.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingCheckinActionMethodInfoView implements Serializable{

    /**
     * The field is a String, so any JSON number under this key is read as its text as written; for
     * example, 12 becomes "12".
     */
    @SerializedName("setting_checkin_action_method_id")
    protected String setting_checkin_action_method_id;

    public String getsetting_checkin_action_method_id() { return this.setting_checkin_action_method_id; }
    /**
     * No check is made here, so a null or empty id passes through unchanged.
     */
    public void setsetting_checkin_action_method_id(String setting_checkin_action_method_id) { this.setting_checkin_action_method_id = setting_checkin_action_method_id; }

    @SerializedName("code")
    protected String code;

    public String getcode() { return this.code; }
    public void setcode(String code) { this.code = code; }

    @SerializedName("display_name_en")
    protected String display_name_en;

    public String getdisplay_name_en() { return this.display_name_en; }
    public void setdisplay_name_en(String display_name_en) { this.display_name_en = display_name_en; }

    @SerializedName("display_name_tc")
    protected String display_name_tc;

    public String getdisplay_name_tc() { return this.display_name_tc; }
    public void setdisplay_name_tc(String display_name_tc) { this.display_name_tc = display_name_tc; }

    @SerializedName("display_name_sc")
    protected String display_name_sc;

    public String getdisplay_name_sc() { return this.display_name_sc; }
    public void setdisplay_name_sc(String display_name_sc) { this.display_name_sc = display_name_sc; }

    @SerializedName("remark")
    protected String remark;

    public String getremark() { return this.remark; }
    public void setremark(String remark) { this.remark = remark; }
}
