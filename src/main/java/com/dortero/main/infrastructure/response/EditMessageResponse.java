/*
 * Maps the reply to editing a chat message: the success flag and error text, the chat group topic
 * under "group_chat", the edited comment under "comment", and the request parameters. Gson fills
 * each field from its annotated key, and the accessors only read or replace them.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.component.infrastructure.response.responseObject.ChatUserCommentInfoView;
import com.dortero.main.infrastructure.param.EditMessageParam;

public class EditMessageResponse extends DorteroQueryResponse {
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    /**
     * Set independently of comment; either may be null on its own.
     */
    @SerializedName("group_chat")
    protected ChatGroupTopicInfoView group_chat;

    @SerializedName("comment")
    protected ChatUserCommentInfoView comment;

    /**
     * Read from and written to the key "EditMessageForWorkerParam", not the parameter class name,
     * so a payload that nests the parameters under "EditMessageParam" leaves this null.
     */
    @SerializedName("EditMessageForWorkerParam")
    protected EditMessageParam param;

    public ChatGroupTopicInfoView getgroup_chat() {
        return this.group_chat;
    }

    public void setgroup_chat(ChatGroupTopicInfoView group_chat) {
        this.group_chat = group_chat;
    }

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

    public EditMessageParam getParam() {
        return this.param;
    }

    public void setParam(EditMessageParam param) {
        this.param = param;
    }
}
