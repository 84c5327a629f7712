package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

/**
 * Sends the hub_id along with the common fields copied from the base parameter, and the accessors
 * read or replace that id.
 */
public class MemberCheckoutParam extends DorteroBaseParam {
    @SerializedName("hub_id")
    protected String hub_id;

    public MemberCheckoutParam(String hub_id, DorteroBaseParam baseParam) {
        super(baseParam);

        this.hub_id = hub_id;
    }

    public String gethub_id() {
        return hub_id;
    }

    public void sethub_id(String hub_id) {
        this.hub_id = hub_id;
    }

}
