/*
 * Sends hub_member_withdrawn_id, withdraw_reason_id and an is_accept flag with the common fields
 * copied from the base parameter. The base copy constructor runs first, then the three values are
 * stored as passed, and the plain setters can replace any of them before the object is serialized.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class MemberWithdrawalParam extends DorteroBaseParam {
    @SerializedName("hub_member_withdrawn_id")
    protected String hub_member_withdrawn_id;
    /**
     * The reason id is passed through unchecked, so a null value is allowed here.
     */
    @SerializedName("withdraw_reason_id")
    protected String withdraw_reason_id;
    /**
     * is_accept is a primitive, so it is always serialized and defaults to false.
     */
    @SerializedName("is_accept")
    protected boolean is_accept;

    public MemberWithdrawalParam(String hub_member_withdrawn_id, String withdraw_reason_id, boolean is_accept, DorteroBaseParam baseParam) {
        super(baseParam);

        this.hub_member_withdrawn_id = hub_member_withdrawn_id;
        this.withdraw_reason_id = withdraw_reason_id;
        this.is_accept = is_accept;
    }

    public String gethub_member_withdrawn_id() {
        return hub_member_withdrawn_id;
    }

    public void sethub_member_withdrawn_id(String hub_member_withdrawn_id) {
        this.hub_member_withdrawn_id = hub_member_withdrawn_id;
    }

    public String getwithdraw_reason_id() {
        return withdraw_reason_id;
    }

    public void setwithdraw_reason_id(String withdraw_reason_id) {
        this.withdraw_reason_id = withdraw_reason_id;
    }

    public boolean getis_accept() {
        return is_accept;
    }

    public void setis_accept(boolean is_accept) {
        this.is_accept = is_accept;
    }

}
