/*
 * Carries a single chat comment as a flat record: every field is a plain value or an id string,
 * and Gson maps each one to the JSON key in its annotation. Related rows such as the parent
 * comment, the group and the author are referenced only by id, never as nested objects. The
 * accessors are bare reads and writes with no validation.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ChatUserCommentInfoView repeats every key of this class under the same names without extending
 * it. A key added, renamed or retyped here has to be changed there by hand, or the two will read
 * the same JSON differently.
 */
public class ChatUserComment implements Serializable {

			@SerializedName("chat_user_comment_id")
			protected String chat_user_comment_id;

			/**
			 * Links to another comment only by its id. This class neither resolves nor checks the
			 * link, and a missing key leaves it null.
			 */
			@SerializedName("parent_chat_user_comment_id")
			protected String parent_chat_user_comment_id;

			/**
			 * Both member_id and user_id are kept side by side. Which one is filled depends on
			 * whoever builds the JSON; no rule here requires exactly one.
			 */
			@SerializedName("member_id")
			protected String member_id;

			@SerializedName("user_id")
			protected String user_id;

			@SerializedName("group_chat_id")
			protected String group_chat_id;

			@SerializedName("content")
			protected String content;

			/**
			 * Timestamps stay plain strings, so no ordering or time-zone handling happens in this
			 * record.
			 */
			@SerializedName("created_at")
			protected String created_at;

			@SerializedName("last_updated_at")
			protected String last_updated_at;

			@SerializedName("created_by")
			protected String created_by;

			@SerializedName("last_updated_by")
			protected String last_updated_by;

			/**
			 * The four media URL fields are independent. Nothing here limits a comment to one
			 * attachment kind or checks that a URL matches mime_type.
			 */
			@SerializedName("img_url")
			protected String img_url;

			@SerializedName("video_url")
			protected String video_url;

			@SerializedName("voice_url")
			protected String voice_url;

			@SerializedName("file_url")
			protected String file_url;

			/**
			 * Primitive long, so a missing key reads as 0 seconds, the same as a real zero value.
			 */
			@SerializedName("voice_duration_in_sec")
			protected long voice_duration_in_sec;

			@SerializedName("file_name")
			protected String file_name;

			@SerializedName("mime_type")
			protected String mime_type;

			/**
			 * Primitive long with the same 0-on-absence rule; long holds values beyond the
			 * 2147483647 ceiling of int.
			 */
			@SerializedName("file_size")
			protected long file_size;

			/**
			 * Boxed Boolean, null when absent; writing if (getis_system()) unboxes it and throws
			 * NullPointerException in that case.
			 */
			@SerializedName("is_system")
			protected Boolean is_system;

			/**
			 * The deleted flag, time and actor are separate keys with no link enforced between
			 * them, so a true flag with a null deleted_at can be stored.
			 */
			@SerializedName("is_deleted")
			protected Boolean is_deleted;

			@SerializedName("deleted_at")
			protected String deleted_at;

			@SerializedName("deleted_by")
			protected String deleted_by;

			/**
			 * Held as an id string only; this record does not load the matching type object.
			 */
			@SerializedName("system_comment_type_id")
			protected String system_comment_type_id;



        public String getchat_user_comment_id() {
                        return this.chat_user_comment_id;
    }

        public void setchat_user_comment_id(String chat_user_comment_id) {
                        this.chat_user_comment_id = chat_user_comment_id;
    }
        public String getparent_chat_user_comment_id() {
                        return this.parent_chat_user_comment_id;
    }

        public void setparent_chat_user_comment_id(String parent_chat_user_comment_id) {
                        this.parent_chat_user_comment_id = parent_chat_user_comment_id;
    }
        public String getmember_id() {
                        return this.member_id;
    }

        public void setmember_id(String member_id) {
                        this.member_id = member_id;
    }
        public String getuser_id() {
                        return this.user_id;
    }

        public void setuser_id(String user_id) {
                        this.user_id = user_id;
    }
        public String getgroup_chat_id() {
                        return this.group_chat_id;
    }

        public void setgroup_chat_id(String group_chat_id) {
                        this.group_chat_id = group_chat_id;
    }
        public String getcontent() {
                        return this.content;
    }

        public void setcontent(String content) {
                        this.content = content;
    }
        public String getcreated_at() {
                        return this.created_at;
    }

        public void setcreated_at(String created_at) {
                        this.created_at = created_at;
    }
        public String getlast_updated_at() {
                        return this.last_updated_at;
    }

        public void setlast_updated_at(String last_updated_at) {
                        this.last_updated_at = last_updated_at;
    }
        public String getcreated_by() {
                        return this.created_by;
    }

        public void setcreated_by(String created_by) {
                        this.created_by = created_by;
    }
        public String getlast_updated_by() {
                        return this.last_updated_by;
    }

        public void setlast_updated_by(String last_updated_by) {
                        this.last_updated_by = last_updated_by;
    }
        public String getimg_url() {
                        return this.img_url;
    }

        public void setimg_url(String img_url) {
                        this.img_url = img_url;
    }
        public String getvideo_url() {
                        return this.video_url;
    }

        public void setvideo_url(String video_url) {
                        this.video_url = video_url;
    }
        public String getvoice_url() {
                        return this.voice_url;
    }

        public void setvoice_url(String voice_url) {
                        this.voice_url = voice_url;
    }
        public String getfile_url() {
                        return this.file_url;
    }

        public void setfile_url(String file_url) {
                        this.file_url = file_url;
    }
        /**
         * Returns the primitive value, so callers never see null here.
         */
        public long getvoice_duration_in_sec() {
                        return this.voice_duration_in_sec;
    }

        public void setvoice_duration_in_sec(long voice_duration_in_sec) {
                        this.voice_duration_in_sec = voice_duration_in_sec;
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
        public long getfile_size() {
                        return this.file_size;
    }

        public void setfile_size(long file_size) {
                        this.file_size = file_size;
    }
        public Boolean getis_system() {
                        return this.is_system;
    }

        public void setis_system(Boolean is_system) {
                        this.is_system = is_system;
    }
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
        public String getdeleted_by() {
                        return this.deleted_by;
    }

        public void setdeleted_by(String deleted_by) {
                        this.deleted_by = deleted_by;
    }
        public String getsystem_comment_type_id() {
                        return this.system_comment_type_id;
    }

        public void setsystem_comment_type_id(String system_comment_type_id) {
                        this.system_comment_type_id = system_comment_type_id;
    }
}
