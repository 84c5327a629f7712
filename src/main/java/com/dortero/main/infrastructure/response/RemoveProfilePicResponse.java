/*
 * Holds the result of removing a profile picture: success flag, error text, and the
 * RemoveProfilePicParam under a key matching its type name.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.RemoveProfilePicParam;

public class RemoveProfilePicResponse extends DorteroQueryResponse {

    /**
     * Primitive boolean, so an omitted key reads as false, same as an explicit failure.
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

    @SerializedName("RemoveProfilePicParam")
    protected RemoveProfilePicParam param;

    public RemoveProfilePicParam getParam() {
        return this.param;
    }

    public void setParam(RemoveProfilePicParam param) {
        this.param = param;
    }

}
