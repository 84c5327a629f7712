/*
 * Request payload that adds one group chat id to whatever DorteroBaseParam carries, handing the
 * base param to super before storing the id.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class ReadChatTopicParam extends DorteroBaseParam  {

    /**
     * The annotation pins the JSON key, so renaming the field keeps the wire name.
     */
    @SerializedName("group_chat_id")
    protected String group_chat_id;

    public ReadChatTopicParam(
                           String group_chat_id,
                           DorteroBaseParam param) {
        super(param);
        this.group_chat_id = group_chat_id;
    }

    public String getgroup_chat_id() {
        return this.group_chat_id;
    }

    public void setgroup_chat_id(String group_chat_id) {
        this.group_chat_id = group_chat_id;
    }

}
