/*
 * Request payload carrying one post id alongside the DorteroBaseParam fields; the constructor
 * passes the base param to super and stores the id.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class RemovePostForMemberParam extends DorteroBaseParam  {

    @SerializedName("post_id")
    protected String post_id;

    public RemovePostForMemberParam(
                           String post_id,
                           DorteroBaseParam param) {
        super(param);
        this.post_id = post_id;
    }

    public String getpost_id() {
        return this.post_id;
    }

    public void setpost_id(String post_id) {
        this.post_id = post_id;
    }

}
