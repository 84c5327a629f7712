/*
 * Holds the reply to cancelling a member's pending checkout: a success flag, an error text and the
 * echoed parameters, each mapped by Gson to its annotated JSON key.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.CancelMemberPendingCheckoutParam;

public class CancelMemberPendingCheckoutResponse extends DorteroQueryResponse {
    /**
     * Defaults to false if the reply omits "success".
     */
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    @SerializedName("CancelMemberPendingCheckoutParam")
    protected CancelMemberPendingCheckoutParam param;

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

    public CancelMemberPendingCheckoutParam getParam() {
        return this.param;
    }

    public void setParam(CancelMemberPendingCheckoutParam param) {
        this.param = param;
    }
}
