/*
 * Holds the reply to asking whether two-factor authentication may be enabled: a success flag, an
 * error text and the echoed parameters, mapped by Gson through the annotated keys.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.Check2FAIsAllowToEnableParam;

public class Check2FAIsAllowToEnableResponse extends DorteroQueryResponse {
    /**
     * False both when the reply says false and when the key is missing.
     */
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    @SerializedName("Check2FAIsAllowToEnableParam")
    protected Check2FAIsAllowToEnableParam param;

    public boolean getsuccess() {
        return this.success;
    }

    public void setsuccess(boolean success) {
        this.success = success;
    }

    public String geterror() {
        return this.error;
    }

    public void seterror(String error) {
        this.error = error;
    }

    public Check2FAIsAllowToEnableParam getParam() {
        return this.param;
    }

    public void setParam(Check2FAIsAllowToEnableParam param) {
        this.param = param;
    }
}
