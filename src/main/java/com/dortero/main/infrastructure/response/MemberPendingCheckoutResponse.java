/*
 * Holds the result of a pending checkout: the id of the pending checkout record and its time, both
 * as raw strings, plus a success flag, error text and the MemberPendingCheckoutParam under a key
 * equal to its type name.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.MemberPendingCheckoutParam;

public class MemberPendingCheckoutResponse extends DorteroQueryResponse {

    /**
     * Kept as a String, so any id format passes through unchanged; null when the key is absent.
     */
    @SerializedName("hub_member_pending_checkout_id")
    protected String hub_member_pending_checkout_id;

    public String gethub_member_pending_checkout_id() {
        return this.hub_member_pending_checkout_id;
    }

    public void sethub_member_pending_checkout_id(String value) {
        this.hub_member_pending_checkout_id = value;
    }

    /**
     * Stored as the unparsed text from the JSON; no date parsing or time-zone handling happens
     * here, so callers must parse it themselves.
     */
    @SerializedName("pending_checkout_time")
    protected String pending_checkout_time;

    public String getpending_checkout_time() {
        return this.pending_checkout_time;
    }

    public void setpending_checkout_time(String value) {
        this.pending_checkout_time = value;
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

    @SerializedName("MemberPendingCheckoutParam")
    protected MemberPendingCheckoutParam param;

    public MemberPendingCheckoutParam getParam() {
        return this.param;
    }

    public void setParam(MemberPendingCheckoutParam param) {
        this.param = param;
    }

}
