/*
 * Carries six string values that Gson maps to and from the JSON keys named in the annotations.
 * Gson fills and reads the fields by reflection, so the get and set methods serve only Java
 * callers. A key absent from the JSON leaves its field null.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingChatGroupTopicTypeInfoView implements Serializable{

    /**
     * The quoted key, not the Java field name, decides which JSON is matched, so renaming the
     * field keeps the wire format but editing the string does not.
     */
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

    @SerializedName("setting_chat_group_topic_type_id")
    protected String setting_chat_group_topic_type_id;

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
     * Stored as a String, so a numeric JSON id such as 7 arrives as the text "7".
     */
    public String getsetting_chat_group_topic_type_id() { return this.setting_chat_group_topic_type_id; }
    public void setsetting_chat_group_topic_type_id(String setting_chat_group_topic_type_id) { this.setting_chat_group_topic_type_id = setting_chat_group_topic_type_id; }
}
