/*
 * Records when one participant last read a chat comment, as a flat JSON record whose fields Gson
 * maps by the annotated keys. It links a group, a comment and a reader by string ids only, with no
 * nested objects. The accessors are plain reads and writes.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatUserCommentReadStatus implements Serializable {

			@SerializedName("chat_user_comment_read_status_id")
			protected String chat_user_comment_read_status_id;

			@SerializedName("group_chat_id")
			protected String group_chat_id;

			@SerializedName("chat_user_comment_id")
			protected String chat_user_comment_id;

			/**
			 * user_id and member_id are both present; this class does not require that only one be
			 * set.
			 */
			@SerializedName("user_id")
			protected String user_id;

			@SerializedName("member_id")
			protected String member_id;

			/**
			 * Kept as raw text; no parsing or comparison of read times happens here.
			 */
			@SerializedName("last_read_at")
			protected String last_read_at;

			/**
			 * Boxed Boolean: null when the key is missing, so unboxing it directly can throw
			 * NullPointerException.
			 */
			@SerializedName("is_deleted")
			protected Boolean is_deleted;

			@SerializedName("deleted_at")
			protected String deleted_at;

			@SerializedName("created_at")
			protected String created_at;



        public String getchat_user_comment_read_status_id() {
                        return this.chat_user_comment_read_status_id;
    }

        public void setchat_user_comment_read_status_id(String chat_user_comment_read_status_id) {
                        this.chat_user_comment_read_status_id = chat_user_comment_read_status_id;
    }
        public String getgroup_chat_id() {
                        return this.group_chat_id;
    }

        public void setgroup_chat_id(String group_chat_id) {
                        this.group_chat_id = group_chat_id;
    }
        public String getchat_user_comment_id() {
                        return this.chat_user_comment_id;
    }

        public void setchat_user_comment_id(String chat_user_comment_id) {
                        this.chat_user_comment_id = chat_user_comment_id;
    }
        public String getuser_id() {
                        return this.user_id;
    }

        public void setuser_id(String user_id) {
                        this.user_id = user_id;
    }
        public String getmember_id() {
                        return this.member_id;
    }

        public void setmember_id(String member_id) {
                        this.member_id = member_id;
    }
        public String getlast_read_at() {
                        return this.last_read_at;
    }

        public void setlast_read_at(String last_read_at) {
                        this.last_read_at = last_read_at;
    }
        /**
         * Returns the stored Boolean as is, null included.
         */
        public Boolean getis_deleted() {
                        return this.is_deleted;
    }

        public void setis_deleted(Boolean is_deleted) {
                        this.is_deleted = is_deleted;
    }
        public String getdeleted_at() {
                        return this.deleted_at;
    }

        public void setdeleted_at(String deleted_at) {
                        this.deleted_at = deleted_at;
    }
        public String getcreated_at() {
                        return this.created_at;
    }

        public void setcreated_at(String created_at) {
                        this.created_at = created_at;
    }
}
