/*
 * Holds the result of reading messages: the group chat as a ChatGroupTopicInfoView, a list of
 * per-user comment read statuses, a success flag, an error text, and the ReadMessagesParam under a
 * key equal to its type name. Apart from that last key and type, its JSON shape is identical to
 * ReadChatTopicResponse.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.component.infrastructure.response.responseObject.ChatUserCommentReadStatusInfoView;
import com.dortero.main.infrastructure.param.ReadMessagesParam;

import java.util.List;

public class ReadMessagesResponse extends DorteroQueryResponse {

    @SerializedName("group_chat")
    protected ChatGroupTopicInfoView group_chat;

    public ChatGroupTopicInfoView getgroup_chat() {
        return this.group_chat;
    }

    public void setgroup_chat(ChatGroupTopicInfoView value) {
        this.group_chat = value;
    }

    /**
     * Each element is built as a ChatUserCommentReadStatusInfoView from the declared generic type;
     * an absent key leaves null.
     */
    @SerializedName("chat_user_comment_read_statuses")
    protected List<ChatUserCommentReadStatusInfoView> chat_user_comment_read_statuses;

    public List<ChatUserCommentReadStatusInfoView> getchat_user_comment_read_statuses() {
        return this.chat_user_comment_read_statuses;
    }

    /**
     * Keeps the given list reference, so the caller and this object share it.
     */
    public void setchat_user_comment_read_statuses(List<ChatUserCommentReadStatusInfoView> value) {
        this.chat_user_comment_read_statuses = value;
    }

    @SerializedName("success")
    protected boolean success;

    public boolean getsuccess() {
        return this.success;
    }

    public void setsuccess(boolean value) {
        this.success = value;
    }

    @SerializedName("error")
    protected String error;

    public String geterror() {
        return this.error;
    }

    public void seterror(String value) {
        this.error = value;
    }

    @SerializedName("ReadMessagesParam")
    protected ReadMessagesParam param;

    public ReadMessagesParam getParam() {
        return this.param;
    }

    public void setParam(ReadMessagesParam param) {
        this.param = param;
    }

}
