/*
 * Maps the reply to deleting a chat message: the success flag and error text, the chat group topic
 * under "group_chat", the affected comment under "comment", and the echoed request parameters.
 * Gson fills each field from its annotated key, and the accessors only read or replace them.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.component.infrastructure.response.responseObject.ChatUserCommentInfoView;
import com.dortero.main.infrastructure.param.DeleteMessageParam;

public class DeleteMessageResponse extends DorteroQueryResponse {
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    /**
     * Gson sets this and comment independently, so either can be null while the other is filled.
     */
    @SerializedName("group_chat")
    protected ChatGroupTopicInfoView group_chat;

    @SerializedName("comment")
    protected ChatUserCommentInfoView comment;

    /**
     * Null unless an object sits under the key "DeleteMessageParam".
     */
    @SerializedName("DeleteMessageParam")
    protected DeleteMessageParam param;

    public ChatGroupTopicInfoView getgroup_chat() {
        return this.group_chat;
    }

    public void setgroup_chat(ChatGroupTopicInfoView group_chat) {
        this.group_chat = group_chat;
    }

    /**
     * Returns the stored comment view, or null when "comment" was absent.
     */
    public ChatUserCommentInfoView getcomment() {
        return this.comment;
    }

    public void setcomment(ChatUserCommentInfoView comment) {
        this.comment = comment;
    }

    public boolean getsuccess() {
        return this.success;
    }

    public void setsuccess(boolean success) {
        this.success = success;
    }

    public String geterror() {
        return this.error;
    }

    public void seterror(String error) {
        this.error = error;
    }

    public DeleteMessageParam getParam() {
        return this.param;
    }

    public void setParam(DeleteMessageParam param) {
        this.param = param;
    }
}
