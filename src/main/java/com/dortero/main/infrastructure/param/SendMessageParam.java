/*
 * Request payload for a chat message, combining the DorteroBaseParam fields with several message
 * fields. These are the target group chat id, a file name and mime type, a voice length in
 * seconds, a parent comment id and text content. The constructor fills all six after super. Each
 * getter and setter reads or replaces a single field. Only the voice length pair converts, between
 * the stored Long and a primitive long.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class SendMessageParam extends DorteroBaseParam  {

    @SerializedName("group_chat_id")
    protected String group_chat_id;

    @SerializedName("file_name")
    protected String file_name;

    @SerializedName("mime_type")
    protected String mime_type;

    /**
     * Boxed Long, so the constructor can leave it null, and with Gson's default settings the key
     * is then omitted.
     */
    @SerializedName("voice_duration_in_sec")
    protected Long voice_duration_in_sec;

    @SerializedName("parent_user_comment_id")
    protected String parent_user_comment_id;

    @SerializedName("content")
    protected String content;

    public SendMessageParam(
                           String group_chat_id
                            , String file_name
                            , String mime_type
                            , Long voice_duration_in_sec
                            , String parent_user_comment_id
                            , String content
                            , DorteroBaseParam param) {
        super(param);
        this.group_chat_id = group_chat_id;
        this.file_name = file_name;
        this.mime_type = mime_type;
        this.voice_duration_in_sec = voice_duration_in_sec;
        this.parent_user_comment_id = parent_user_comment_id;
        this.content = content;
    }

    public String getgroup_chat_id() {
        return this.group_chat_id;
    }

    public void setgroup_chat_id(String group_chat_id) {
        this.group_chat_id = group_chat_id;
    }

    public String getfile_name() {
        return this.file_name;
    }

    public void setfile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getmime_type() {
        return this.mime_type;
    }

    public void setmime_type(String mime_type) {
        this.mime_type = mime_type;
    }

    /**
     * Unboxes the Long, so calling this while the field is null throws NullPointerException; a
     * value must have been set first.
     */
    public long getvoice_duration_in_sec() {
        return this.voice_duration_in_sec;
    }

    /**
     * Takes a primitive, so this setter can never put null back; only the constructor can leave
     * the field null.
     */
    public void setvoice_duration_in_sec(long voice_duration_in_sec) {
        this.voice_duration_in_sec = voice_duration_in_sec;
    }

    public String getparent_user_comment_id() {
        return this.parent_user_comment_id;
    }

    public void setparent_user_comment_id(String parent_user_comment_id) {
        this.parent_user_comment_id = parent_user_comment_id;
    }

    public String getcontent() {
        return this.content;
    }

    public void setcontent(String content) {
        this.content = content;
    }

}
