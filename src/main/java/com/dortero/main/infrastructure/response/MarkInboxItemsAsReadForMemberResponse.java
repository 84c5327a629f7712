/*
 * Carries the outcome of marking inbox items as read: how many were marked, a success flag, an
 * error text, and the MarkInboxItemsAsReadForMemberParam under a JSON key equal to its type name.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.MarkInboxItemsAsReadForMemberParam;

public class MarkInboxItemsAsReadForMemberResponse extends DorteroQueryResponse {

    /**
     * Primitive long, so a payload without "read_count" yields 0, the same value as a call that
     * marked nothing.
     */
    @SerializedName("read_count")
    protected long read_count;

    public long getread_count() {
        return this.read_count;
    }

    public void setread_count(long value) {
        this.read_count = value;
    }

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

    /**
     * Unlike the snake_case keys above, this key is the capitalized type name; renaming the Java
     * field keeps the wire name, changing the annotation breaks it.
     */
    @SerializedName("MarkInboxItemsAsReadForMemberParam")
    protected MarkInboxItemsAsReadForMemberParam param;

    public MarkInboxItemsAsReadForMemberParam getParam() {
        return this.param;
    }

    public void setParam(MarkInboxItemsAsReadForMemberParam param) {
        this.param = param;
    }

}
