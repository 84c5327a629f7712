/*
 * Holds the reply to attending an event: a success flag, an error text and the echoed parameters,
 * each bound by Gson to its annotated JSON key.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.AttendEventParam;

public class AttendEventResponse extends DorteroQueryResponse {
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    /**
     * Filled only from the key "AttendEventParam"; otherwise null.
     */
    @SerializedName("AttendEventParam")
    protected AttendEventParam param;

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

    public AttendEventParam getParam() {
        return this.param;
    }

    public void setParam(AttendEventParam param) {
        this.param = param;
    }
}
