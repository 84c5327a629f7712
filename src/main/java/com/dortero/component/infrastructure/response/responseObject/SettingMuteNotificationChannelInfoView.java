/*
 * A notification channel setting entry from a response. It has an id, a code, display names in en,
 * tc and sc, and a remark. Every field except the remark has a getter, so callers can match
 * entries by id or by code.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson fills the protected fields by key; keys absent from the payload stay null.
 */
public class SettingMuteNotificationChannelInfoView implements Serializable {

    @SerializedName("setting_mute_notification_channel_id")
    protected String setting_mute_notification_channel_id;

    public String getsetting_mute_notification_channel_id() { return this.setting_mute_notification_channel_id; }

    @SerializedName("code")
    protected String code;

    public String getcode() { return this.code; }

    @SerializedName("display_name_en")
    protected String display_name_en;

    public String getdisplay_name_en() { return this.display_name_en; }

    @SerializedName("display_name_tc")
    protected String display_name_tc;

    public String getdisplay_name_tc() { return this.display_name_tc; }

    @SerializedName("display_name_sc")
    protected String display_name_sc;

    public String getdisplay_name_sc() { return this.display_name_sc; }

    /**
     * The only field without a getter; only the package or a subclass reads it.
     */
    @SerializedName("remark")
    protected String remark;
}
