/*
 * Replaces the content of one comment, identified by user_comment_id, for an edit-message request
 * beside the base param fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class EditMessageParam extends DorteroBaseParam
{
    /**
     * Keyed user_comment_id, whereas the delete-message param uses chat_user_comment_id for its
     * id.
     */
    @SerializedName("user_comment_id")
    protected String user_comment_id;

    @SerializedName("content")
    protected String content;

    /**
     * Both values are stored as given, so empty content is not rejected here.
     */
    public EditMessageParam(String inputuser_comment_id, String inputcontent, DorteroBaseParam baseParam)
    {
        super(baseParam);

        user_comment_id = inputuser_comment_id;
        content = inputcontent;
    }

    public String getuser_comment_id()
    {
        return user_comment_id;
    }

    public void setuser_comment_id(String inputuser_comment_id)
    {
        user_comment_id = inputuser_comment_id;
    }

    public String getcontent()
    {
        return content;
    }

    public void setcontent(String inputcontent)
    {
        content = inputcontent;
    }
}
