/*
 * Requests one post by post_id and adds that single field to the common fields that the base copy
 * constructor copies.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetPostForMemberParam extends DorteroBaseParam {
    @SerializedName("post_id")
    protected String post_id;

    public GetPostForMemberParam(String post_id, DorteroBaseParam baseParam) {
        super(baseParam);

        this.post_id = post_id;
    }

    public String getpost_id() {
        return post_id;
    }

    public void setpost_id(String post_id) {
        this.post_id = post_id;
    }

}
