/*
 * Holds the result of reading a chat topic: the group chat as a ChatGroupTopicInfoView, a list of
 * per-user comment read statuses, a success flag, an error text, and the ReadChatTopicParam under
 * a key equal to its type name. Its fields and JSON keys match ReadMessagesResponse apart from the
 * param type and key.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.component.infrastructure.response.responseObject.ChatUserCommentReadStatusInfoView;
import com.dortero.main.infrastructure.param.ReadChatTopicParam;

import java.util.List;

public class ReadChatTopicResponse extends DorteroQueryResponse {

    @SerializedName("group_chat")
    protected ChatGroupTopicInfoView group_chat;

    public ChatGroupTopicInfoView getgroup_chat() {
        return this.group_chat;
    }

    public void setgroup_chat(ChatGroupTopicInfoView value) {
        this.group_chat = value;
    }

    /**
     * Elements come from the generic declaration; missing key gives null rather than an empty
     * list, so iterate only after a null check.
     */
    @SerializedName("chat_user_comment_read_statuses")
    protected List<ChatUserCommentReadStatusInfoView> chat_user_comment_read_statuses;

    public List<ChatUserCommentReadStatusInfoView> getchat_user_comment_read_statuses() {
        return this.chat_user_comment_read_statuses;
    }

    /**
     * Keeps the given list reference rather than a copy.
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

    @SerializedName("ReadChatTopicParam")
    protected ReadChatTopicParam param;

    public ReadChatTopicParam getParam() {
        return this.param;
    }

    public void setParam(ReadChatTopicParam param) {
        this.param = param;
    }

}
