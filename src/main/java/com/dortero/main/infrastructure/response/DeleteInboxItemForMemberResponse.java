/*
 * Holds the reply to deleting one inbox item for a member: a success flag, an error text and the
 * echoed parameters, each bound by Gson to its annotated JSON key.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.DeleteInboxItemForMemberParam;

public class DeleteInboxItemForMemberResponse extends DorteroQueryResponse {
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    /**
     * Filled only from the key "DeleteInboxItemForMemberParam"; otherwise null.
     */
    @SerializedName("DeleteInboxItemForMemberParam")
    protected DeleteInboxItemForMemberParam param;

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

    public DeleteInboxItemForMemberParam getParam() {
        return this.param;
    }

    public void setParam(DeleteInboxItemForMemberParam param) {
        this.param = param;
    }
}
