/*
 * Holds the reply to a member password change: a success flag, an error text and the echoed
 * parameters, each bound by Gson to the JSON key in its annotation.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.ChangePasswordForMemberParam;

public class ChangePasswordForMemberResponse extends DorteroQueryResponse {
    @SerializedName("success")
    protected boolean success;

    /**
     * Null when the reply carries no "error" key.
     */
    @SerializedName("error")
    protected String error;

    @SerializedName("ChangePasswordForMemberParam")
    protected ChangePasswordForMemberParam param;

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

    public ChangePasswordForMemberParam getParam() {
        return this.param;
    }

    public void setParam(ChangePasswordForMemberParam param) {
        this.param = param;
    }
}
