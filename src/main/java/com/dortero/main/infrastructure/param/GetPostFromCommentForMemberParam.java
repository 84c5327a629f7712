/*
 * Sends a group_chat_id rather than a post id, along with the common fields copied from the base
 * parameter, and the accessors read or replace that id.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetPostFromCommentForMemberParam extends DorteroBaseParam {
    @SerializedName("group_chat_id")
    protected String group_chat_id;

    public GetPostFromCommentForMemberParam(String group_chat_id, DorteroBaseParam baseParam) {
        super(baseParam);

        this.group_chat_id = group_chat_id;
    }

    public String getgroup_chat_id() {
        return group_chat_id;
    }

    public void setgroup_chat_id(String group_chat_id) {
        this.group_chat_id = group_chat_id;
    }

}
