/*
 * Holds the result of registering as a potential user: a JsonWebToken, the user as a
 * HubMemberInfoView, a success flag, an error text, and the RegisterAsPotentialUserParam under a
 * key spelled like its type name.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;
import com.dortero.component.infrastructure.response.responseObject.JsonWebToken;
import com.dortero.main.infrastructure.param.RegisterAsPotentialUserParam;

public class RegisterAsPotentialUserResponse extends DorteroQueryResponse {

    /**
     * Gson fills this from the "token" JSON object; null if absent, so callers must check success
     * or null before using it.
     */
    @SerializedName("token")
    protected JsonWebToken token;

    public JsonWebToken gettoken() {
        return this.token;
    }

    public void settoken(JsonWebToken value) {
        this.token = value;
    }

    /**
     * The JSON key is "user" while the type is HubMemberInfoView; the annotation ties them, so
     * renaming the field alone is harmless.
     */
    @SerializedName("user")
    protected HubMemberInfoView user;

    public HubMemberInfoView getuser() {
        return this.user;
    }

    public void setuser(HubMemberInfoView value) {
        this.user = value;
    }

    @SerializedName("success")
    protected boolean success;

    public boolean getsuccess() {
        return this.success;
    }

    public void setsuccess(boolean value) {
        this.success = value;
    }

    @SerializedName("error")
    protected String error;

    public String geterror() {
        return this.error;
    }

    public void seterror(String value) {
        this.error = value;
    }

    @SerializedName("RegisterAsPotentialUserParam")
    protected RegisterAsPotentialUserParam param;

    public RegisterAsPotentialUserParam getParam() {
        return this.param;
    }

    public void setParam(RegisterAsPotentialUserParam param) {
        this.param = param;
    }

}
