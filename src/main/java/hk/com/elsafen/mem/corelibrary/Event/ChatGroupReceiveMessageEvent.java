/*
 * Holds three string fields about a received group chat message. Plain getters and setters expose
 * them with no validation, so any field stays null until it is set.
 */
package hk.com.elsafen.mem.corelibrary.Event;

public class ChatGroupReceiveMessageEvent {
    String group_chat_id;
    String title;
    String user_comment_id;

    public String getGroup_chat_id() {
        return group_chat_id;
    }

    public void setGroup_chat_id(String group_chat_id) {
        this.group_chat_id = group_chat_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser_comment_id() {
        return user_comment_id;
    }

    public void setUser_comment_id(String user_comment_id) {
        this.user_comment_id = user_comment_id;
    }


}
