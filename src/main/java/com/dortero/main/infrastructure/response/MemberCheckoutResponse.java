/*
 * Holds a member checkout result as Gson-mapped fields: success flag, error text, and the
 * MemberCheckoutParam under a key spelled like its type name.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.MemberCheckoutParam;

public class MemberCheckoutResponse extends DorteroQueryResponse {

    @SerializedName("success")
    protected boolean success;

    public boolean getsuccess() {
        return this.success;
    }

    public void setsuccess(boolean value) {
        this.success = value;
    }

    /**
     * Null unless the payload has an "error" key; Gson sets it by reflection, bypassing seterror.
     */
    @SerializedName("error")
    protected String error;

    public String geterror() {
        return this.error;
    }

    public void seterror(String value) {
        this.error = value;
    }

    @SerializedName("MemberCheckoutParam")
    protected MemberCheckoutParam param;

    public MemberCheckoutParam getParam() {
        return this.param;
    }

    public void setParam(MemberCheckoutParam param) {
        this.param = param;
    }

}
