/*
 * Requests a single message by its chat_user_comment_id and adds that one field to the common
 * fields that the super call copies from the base parameter.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetMessageParam extends DorteroBaseParam {
    @SerializedName("chat_user_comment_id")
    protected String chat_user_comment_id;

    public GetMessageParam(String chat_user_comment_id, DorteroBaseParam baseParam) {
        super(baseParam);

        this.chat_user_comment_id = chat_user_comment_id;
    }

    public String getchat_user_comment_id() {
        return chat_user_comment_id;
    }

    public void setchat_user_comment_id(String chat_user_comment_id) {
        this.chat_user_comment_id = chat_user_comment_id;
    }

}
