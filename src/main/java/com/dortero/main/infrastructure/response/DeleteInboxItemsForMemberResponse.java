/*
 * Holds the reply to deleting several inbox items: the success flag and error text, the number of
 * items removed under "deleted_count", and the echoed request parameters, all mapped by Gson
 * through their annotated keys.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.DeleteInboxItemsForMemberParam;

public class DeleteInboxItemsForMemberResponse extends DorteroQueryResponse {
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    /**
     * A primitive long, so a missing key leaves 0; for example, a reply without "deleted_count"
     * reads the same as one reporting 0 deletions.
     */
    @SerializedName("deleted_count")
    protected long deleted_count;

    @SerializedName("DeleteInboxItemsForMemberParam")
    protected DeleteInboxItemsForMemberParam param;

    public long getdeleted_count() {
        return this.deleted_count;
    }

    public void setdeleted_count(long deleted_count) {
        this.deleted_count = deleted_count;
    }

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

    public DeleteInboxItemsForMemberParam getParam() {
        return this.param;
    }

    public void setParam(DeleteInboxItemsForMemberParam param) {
        this.param = param;
    }
}
