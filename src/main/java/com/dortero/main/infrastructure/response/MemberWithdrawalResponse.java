/*
 * Holds a member withdrawal result as Gson-mapped fields: success flag, error text, and the
 * MemberWithdrawalParam under a key spelled like its type name.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.MemberWithdrawalParam;

public class MemberWithdrawalResponse extends DorteroQueryResponse {

    @SerializedName("success")
    protected boolean success;

    public boolean getsuccess() {
        return this.success;
    }

    public void setsuccess(boolean value) {
        this.success = value;
    }

    /**
     * Null when the JSON carries no "error"; reading it alone does not show success, check the
     * flag too.
     */
    @SerializedName("error")
    protected String error;

    public String geterror() {
        return this.error;
    }

    public void seterror(String value) {
        this.error = value;
    }

    @SerializedName("MemberWithdrawalParam")
    protected MemberWithdrawalParam param;

    public MemberWithdrawalParam getParam() {
        return this.param;
    }

    public void setParam(MemberWithdrawalParam param) {
        this.param = param;
    }

}
