/*
 * Names one chat comment by id for a delete-message request, sent under chat_user_comment_id
 * beside the base param fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class DeleteMessageParam extends DorteroBaseParam
{
    @SerializedName("chat_user_comment_id")
    protected String chat_user_comment_id;

    /**
     * The id is stored as given after the parent constructor runs.
     */
    public DeleteMessageParam(String inputchat_user_comment_id, DorteroBaseParam baseParam)
    {
        super(baseParam);

        chat_user_comment_id = inputchat_user_comment_id;
    }

    public String getchat_user_comment_id()
    {
        return chat_user_comment_id;
    }

    public void setchat_user_comment_id(String inputchat_user_comment_id)
    {
        chat_user_comment_id = inputchat_user_comment_id;
    }
}
