/*
 * Holds the reply to changing a member's settings: a success flag, an error text and the echoed
 * parameters, each bound by Gson to its annotated JSON key.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.ChangeSettingsForMemberParam;

public class ChangeSettingsForMemberResponse extends DorteroQueryResponse {
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    /**
     * Filled only from the key "ChangeSettingsForMemberParam"; otherwise null.
     */
    @SerializedName("ChangeSettingsForMemberParam")
    protected ChangeSettingsForMemberParam param;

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

    public ChangeSettingsForMemberParam getParam() {
        return this.param;
    }

    public void setParam(ChangeSettingsForMemberParam param) {
        this.param = param;
    }
}
