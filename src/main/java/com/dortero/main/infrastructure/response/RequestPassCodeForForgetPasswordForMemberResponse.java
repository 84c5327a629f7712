/*
 * Holds the result of requesting a passcode for a forgotten password: success flag, error text,
 * and the RequestPassCodeForForgetPasswordForMemberParam under a JSON key identical to that type
 * name.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.RequestPassCodeForForgetPasswordForMemberParam;

public class RequestPassCodeForForgetPasswordForMemberResponse extends DorteroQueryResponse {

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
     * The key is matched verbatim, capital letters included; a payload without it leaves this
     * field null.
     */
    @SerializedName("RequestPassCodeForForgetPasswordForMemberParam")
    protected RequestPassCodeForForgetPasswordForMemberParam param;

    public RequestPassCodeForForgetPasswordForMemberParam getParam() {
        return this.param;
    }

    public void setParam(RequestPassCodeForForgetPasswordForMemberParam param) {
        this.param = param;
    }

}
