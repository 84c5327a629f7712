/*
 * Maps a JSON object with six string keys onto fields through Gson annotations, with all fields
 * declared first and their accessor pairs after them. Gson reads and writes the fields by
 * reflection, so logic placed in the getters or setters would not run during parsing. Absent keys
 * stay null.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingCommonConfirmStatusInfoView implements Serializable{

    @SerializedName("code")
    protected String code;

    @SerializedName("display_name_en")
    protected String display_name_en;

    @SerializedName("display_name_tc")
    protected String display_name_tc;

    @SerializedName("display_name_sc")
    protected String display_name_sc;

    /**
     * Like the other fields, remark has no default, so it is null until it is set or parsed.
     */
    @SerializedName("remark")
    protected String remark;

    @SerializedName("setting_common_confirm_status_id")
    protected String setting_common_confirm_status_id;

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
     * The id is kept as text, and the class defines no equality of its own, so comparing two views
     * by id needs equals on these Strings.
     */
    public String getsetting_common_confirm_status_id() { return this.setting_common_confirm_status_id; }
    public void setsetting_common_confirm_status_id(String setting_common_confirm_status_id) { this.setting_common_confirm_status_id = setting_common_confirm_status_id; }
}
