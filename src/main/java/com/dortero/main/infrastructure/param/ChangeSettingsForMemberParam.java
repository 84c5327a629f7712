/*
 * Sends member settings: muted channel names, a notification token and a web flag, serialized by
 * Gson under their annotated keys next to the base param fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChangeSettingsForMemberParam extends DorteroBaseParam
{
    /**
     * Held by reference as given; the list is neither copied nor checked for duplicates.
     */
    @SerializedName("muted_channels")
    protected List<String> muted_channels;

    @SerializedName("notification_token")
    protected String notification_token;

    /**
     * A primitive boolean, so it always holds a value and reads false unless the constructor or
     * setter sets true.
     */
    @SerializedName("is_web")
    protected boolean is_web;

    /**
     * Every setting must be supplied at once.
     */
    public ChangeSettingsForMemberParam(List<String> inputmuted_channels, String inputnotification_token,
                                        boolean inputis_web,
                                        DorteroBaseParam baseParam)
    {
        super(baseParam);

        muted_channels = inputmuted_channels;
        notification_token = inputnotification_token;
        is_web = inputis_web;
    }

    public List<String> getmuted_channels()
    {
        return muted_channels;
    }

    public void setmuted_channels(List<String> inputmuted_channels)
    {
        muted_channels = inputmuted_channels;
    }

    public String getnotification_token()
    {
        return notification_token;
    }

    public void setnotification_token(String inputnotification_token)
    {
        notification_token = inputnotification_token;
    }

    public boolean getis_web()
    {
        return is_web;
    }

    public void setis_web(boolean inputis_web)
    {
        is_web = inputis_web;
    }
}
