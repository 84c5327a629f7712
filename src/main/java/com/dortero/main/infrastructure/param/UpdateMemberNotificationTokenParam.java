/*
 * Request payload carrying a notification token and a web flag alongside the DorteroBaseParam
 * fields, both set in the constructor after super.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class UpdateMemberNotificationTokenParam extends DorteroBaseParam  {

    @SerializedName("notification_token")
    protected String notification_token;

    /**
     * Primitive boolean, so Gson always writes is_web, as false unless set to true.
     */
    @SerializedName("is_web")
    protected boolean is_web;

    public UpdateMemberNotificationTokenParam(
                           String notification_token
                            , boolean is_web
                            , DorteroBaseParam param) {
        super(param);
        this.notification_token = notification_token;
        this.is_web = is_web;
    }

    public String getnotification_token() {
        return this.notification_token;
    }

    public void setnotification_token(String notification_token) {
        this.notification_token = notification_token;
    }

    public boolean getis_web() {
        return this.is_web;
    }

    public void setis_web(boolean is_web) {
        this.is_web = is_web;
    }

}
