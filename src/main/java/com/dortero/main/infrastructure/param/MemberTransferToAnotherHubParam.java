/*
 * Sends a hub_member_transfer_id and an is_accept flag with the common fields copied from the base
 * parameter. The constructor stores both values, and the setters can change them before
 * serialization.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class MemberTransferToAnotherHubParam extends DorteroBaseParam {
    @SerializedName("hub_member_transfer_id")
    protected String hub_member_transfer_id;
    /**
     * As a primitive boolean, is_accept is always present in the JSON and is false unless it is
     * set.
     */
    @SerializedName("is_accept")
    protected boolean is_accept;

    public MemberTransferToAnotherHubParam(String hub_member_transfer_id, boolean is_accept, DorteroBaseParam baseParam) {
        super(baseParam);

        this.hub_member_transfer_id = hub_member_transfer_id;
        this.is_accept = is_accept;
    }

    public String gethub_member_transfer_id() {
        return hub_member_transfer_id;
    }

    public void sethub_member_transfer_id(String hub_member_transfer_id) {
        this.hub_member_transfer_id = hub_member_transfer_id;
    }

    public boolean getis_accept() {
        return is_accept;
    }

    public void setis_accept(boolean is_accept) {
        this.is_accept = is_accept;
    }

}
