/*
 * Holds the result of moving a member to another hub: success flag, error text, and the
 * MemberTransferToAnotherHubParam under a key equal to its type name.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.MemberTransferToAnotherHubParam;

public class MemberTransferToAnotherHubResponse extends DorteroQueryResponse {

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

    /**
     * Gson looks up the key "MemberTransferToAnotherHubParam" verbatim; if the key is absent this
     * stays null.
     */
    @SerializedName("MemberTransferToAnotherHubParam")
    protected MemberTransferToAnotherHubParam param;

    public MemberTransferToAnotherHubParam getParam() {
        return this.param;
    }

    public void setParam(MemberTransferToAnotherHubParam param) {
        this.param = param;
    }

}
