/*
 * Maps the reply to confirming someone as a potential user: the success flag and error text, the
 * member view under "user", the issued token under "token", and the echoed request parameters.
 * Gson fills each field from its own key, so user and token can each be present or null on their
 * own.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;
import com.dortero.component.infrastructure.response.responseObject.JsonWebToken;
import com.dortero.main.infrastructure.param.ConfirmAsPotentialUserParam;

public class ConfirmAsPotentialUserResponse extends DorteroQueryResponse {
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    @SerializedName("user")
    protected HubMemberInfoView user;

    /**
     * Null when the reply has no "token" key; gettoken returns this same reference.
     */
    @SerializedName("token")
    protected JsonWebToken token;

    @SerializedName("ConfirmAsPotentialUserParam")
    protected ConfirmAsPotentialUserParam param;

    public JsonWebToken gettoken() {
        return this.token;
    }

    public void settoken(JsonWebToken token) {
        this.token = token;
    }

    /**
     * Returns the stored member view, or null when "user" was absent.
     */
    public HubMemberInfoView getuser() {
        return this.user;
    }

    public void setuser(HubMemberInfoView user) {
        this.user = user;
    }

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

    public ConfirmAsPotentialUserParam getParam() {
        return this.param;
    }

    public void setParam(ConfirmAsPotentialUserParam param) {
        this.param = param;
    }
}
