/*
 * Holds the reply to an accept-to-become-hub-user request as a Gson-mapped object: a success flag,
 * an error text and the request parameters sent back. Each field is read from and written to the
 * JSON key in its annotation, and the accessors only read or replace the fields.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.AcceptToBecomeHubUserParam;

public class AcceptToBecomeHubUserResponse extends DorteroQueryResponse {
    /**
     * Gson leaves this false when the key is absent, so a missing flag reads the same as a
     * failure.
     */
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    /**
     * The JSON key is the parameter class name, so the echoed parameters are filled only from an
     * object under exactly that key.
     */
    @SerializedName("AcceptToBecomeHubUserParam")
    protected AcceptToBecomeHubUserParam param;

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

    public AcceptToBecomeHubUserParam getParam() {
        return this.param;
    }

    public void setParam(AcceptToBecomeHubUserParam param) {
        this.param = param;
    }
}
