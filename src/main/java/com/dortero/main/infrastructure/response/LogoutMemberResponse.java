/*
 * Carries the outcome of a member logout as a Gson-mapped object: a success flag, an error text,
 * and the LogoutMemberParam stored under a JSON key spelled exactly like that type name.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.LogoutMemberParam;

public class LogoutMemberResponse extends DorteroQueryResponse {

    /**
     * Gson reads and writes this field directly, not through the getter; a payload without
     * "success" leaves it at false.
     */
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

    @SerializedName("LogoutMemberParam")
    protected LogoutMemberParam param;

    public LogoutMemberParam getParam() {
        return this.param;
    }

    public void setParam(LogoutMemberParam param) {
        this.param = param;
    }

}
