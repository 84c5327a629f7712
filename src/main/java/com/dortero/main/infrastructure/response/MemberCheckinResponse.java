/*
 * Holds a member check-in result as Gson-mapped fields: success flag, error text, and the
 * MemberCheckinParam under a key matching its type name.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.MemberCheckinParam;

public class MemberCheckinResponse extends DorteroQueryResponse {

    /**
     * Defaults to false when the JSON omits it, so callers cannot tell a missing flag from a
     * reported failure.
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

    @SerializedName("MemberCheckinParam")
    protected MemberCheckinParam param;

    public MemberCheckinParam getParam() {
        return this.param;
    }

    public void setParam(MemberCheckinParam param) {
        this.param = param;
    }

}
