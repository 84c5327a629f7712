/*
 * A post background colour entry from a response. Getters exist only for its id and for
 * display_name_en. The code, the tc and sc names and the remark have no getters.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * display_name_en holds the colour string that the post views give to Color.parseColor.
 */
public class SettingPostBgColorInfoView implements Serializable {

    @SerializedName("setting_post_bg_color_id")
    protected String setting_post_bg_color_id;

    public String getsetting_post_bg_color_id() { return this.setting_post_bg_color_id; }

    @SerializedName("code")
    protected String code;

    @SerializedName("display_name_en")
    protected String display_name_en;

    /**
     * Color.parseColor throws IllegalArgumentException on a string it can't parse, and
     * DorteroCommonFunction.isValidColorCode checks the #RRGGBB and #AARRGGBB forms first.
     */
    public String getdisplay_name_en() { return this.display_name_en; }

    @SerializedName("display_name_tc")
    protected String display_name_tc;

    @SerializedName("display_name_sc")
    protected String display_name_sc;

    @SerializedName("remark")
    protected String remark;
}
