/*
 * Sends the member's current mobile number and email for a two-factor eligibility request, as
 * plain strings beside the base param fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class Check2FAIsAllowToEnableParam extends DorteroBaseParam
{
    @SerializedName("current_mobile")
    protected String current_mobile;

    @SerializedName("current_email")
    protected String current_email;

    /**
     * Stores both values as given; either may be null or empty, since nothing here checks them.
     */
    public Check2FAIsAllowToEnableParam(String inputcurrent_mobile, String inputcurrent_email, DorteroBaseParam baseParam)
    {
        super(baseParam);

        current_mobile = inputcurrent_mobile;
        current_email = inputcurrent_email;
    }

    public String getcurrent_mobile()
    {
        return current_mobile;
    }

    public void setcurrent_mobile(String inputcurrent_mobile)
    {
        current_mobile = inputcurrent_mobile;
    }

    public String getcurrent_email()
    {
        return current_email;
    }

    public void setcurrent_email(String inputcurrent_email)
    {
        current_email = inputcurrent_email;
    }
}
