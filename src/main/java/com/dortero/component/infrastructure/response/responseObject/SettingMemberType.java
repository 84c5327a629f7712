package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Same keys as SettingMemberTypeInfoView, so a payload parsed into either class yields the same values.
 */
public class SettingMemberType implements Serializable {

    @SerializedName("setting_member_type_id")
    protected String setting_member_type_id;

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
}
