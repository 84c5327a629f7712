/*
 * Carries one chat comment enriched for display: it repeats every key of the flat ChatUserComment
 * record and adds resolved author views, reply counts and the last replier, the replied-to
 * message, allowed actions, the system comment type and read state. Gson fills the fields from the
 * annotated keys; nested objects arrive fully built in the same JSON rather than being looked up
 * here. This view does not inherit from ChatUserComment, so the shared keys exist twice and must
 * be kept matching by hand. The accessors only read and assign.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization writes each non-null nested view along with this object, so every nested type
 * must be Serializable or writeObject throws NotSerializableException. Gson, by contrast, needs no
 * such marker and reads the fields directly, so the odd accessor names play no part in mapping.
 */
public class ChatUserCommentInfoView implements Serializable {

			@SerializedName("chat_user_comment_id")
			protected String chat_user_comment_id;

			/**
			 * An id only; the parent comment itself is not nested, though is_parent_deleted
			 * reports on it separately.
			 */
			@SerializedName("parent_chat_user_comment_id")
			protected String parent_chat_user_comment_id;

			@SerializedName("member_id")
			protected String member_id;

			@SerializedName("user_id")
			protected String user_id;

			@SerializedName("group_chat_id")
			protected String group_chat_id;

			@SerializedName("content")
			protected String content;

			/**
			 * Raw timestamp text, stored without parsing.
			 */
			@SerializedName("created_at")
			protected String created_at;

			@SerializedName("last_updated_at")
			protected String last_updated_at;

			@SerializedName("created_by")
			protected String created_by;

			@SerializedName("last_updated_by")
			protected String last_updated_by;

			@SerializedName("img_url")
			protected String img_url;

			@SerializedName("video_url")
			protected String video_url;

			@SerializedName("voice_url")
			protected String voice_url;

			@SerializedName("file_url")
			protected String file_url;

			/**
			 * Primitive long: a missing key leaves 0, so no-value and a real zero cannot be told
			 * apart.
			 */
			@SerializedName("voice_duration_in_sec")
			protected long voice_duration_in_sec;

			@SerializedName("file_name")
			protected String file_name;

			@SerializedName("mime_type")
			protected String mime_type;

			/**
			 * Same 0-on-absence rule; long allows values above the int range.
			 */
			@SerializedName("file_size")
			protected long file_size;

			/**
			 * Boxed Boolean flags in this class stay null when their key is missing, so compare
			 * with Boolean.TRUE.equals(...) rather than unboxing.
			 */
			@SerializedName("is_system")
			protected Boolean is_system;

			@SerializedName("is_deleted")
			protected Boolean is_deleted;

			@SerializedName("deleted_at")
			protected String deleted_at;

			@SerializedName("deleted_by")
			protected String deleted_by;

			@SerializedName("system_comment_type_id")
			protected String system_comment_type_id;

			/**
			 * Separate from is_deleted: this flag is read from its own key, and each is null when
			 * its key is missing.
			 */
			@SerializedName("is_parent_deleted")
			protected Boolean is_parent_deleted;

			/**
			 * Two author slots with different view types, beside user_id and member_id above. The
			 * class does not check that a filled slot matches the id stored in those fields.
			 */
			@SerializedName("worker")
			protected AuthorizedUserInfoView worker;

			@SerializedName("hub_member")
			protected HubMemberInfoView hub_member;

			/**
			 * Primitive long: 0 when the key is absent, so missing reply data and a comment with
			 * zero replies look the same.
			 */
			@SerializedName("reply_comment_count")
			protected long reply_comment_count;

			@SerializedName("last_replied_at")
			protected String last_replied_at;

			/**
			 * The last replier again gets one slot per participant type; either, both or neither
			 * may be filled by the JSON.
			 */
			@SerializedName("last_replied_by_member")
			protected HubMemberInfoView last_replied_by_member;

			@SerializedName("last_replied_by_worker")
			protected AuthorizedUserInfoView last_replied_by_worker;

			/**
			 * Typed as the flat ChatUserComment, so the nested message carries only ids and plain
			 * values, with no author views or reply_message of its own. Nesting therefore stops at
			 * one level; Gson will not recurse further for this field.
			 */
			@SerializedName("reply_message")
			protected ChatUserComment reply_message;

			@SerializedName("reply_worker")
			protected AuthorizedUserInfoView reply_worker;

			@SerializedName("reply_hub_member")
			protected HubMemberInfoView reply_hub_member;

			@SerializedName("user_comment_allow_action")
			protected UserCommentAllowAction user_comment_allow_action;

			/**
			 * Holds a resolved object next to system_comment_type_id; nothing here keeps the two
			 * in step.
			 */
			@SerializedName("system_comment_type")
			protected SettingSystemCommentTypeInfoView system_comment_type;

			/**
			 * Kept as raw text and null when absent; no read logic runs in this class.
			 */
			@SerializedName("read_at")
			protected String read_at;

			/**
			 * A display string held alongside deleted_by; neither is derived from the other here.
			 */
			@SerializedName("deleted_by_name")
			protected String deleted_by_name;

			/**
			 * is_deleted_comment and is_deleted are distinct JSON keys read independently; a
			 * payload may set either, both or neither, and each stays null when missing.
			 */
			@SerializedName("is_deleted_comment")
			protected Boolean is_deleted_comment;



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
        public Boolean getis_parent_deleted() {
                        return this.is_parent_deleted;
    }

        public void setis_parent_deleted(Boolean is_parent_deleted) {
                        this.is_parent_deleted = is_parent_deleted;
    }
        /**
         * Returns the nested author view itself, not a copy.
         */
        public AuthorizedUserInfoView getworker() {
                        return this.worker;
    }

        public void setworker(AuthorizedUserInfoView worker) {
                        this.worker = worker;
    }
        public HubMemberInfoView gethub_member() {
                        return this.hub_member;
    }

        public void sethub_member(HubMemberInfoView hub_member) {
                        this.hub_member = hub_member;
    }
        /**
         * Primitive read; never null, 0 when the key was absent.
         */
        public long getreply_comment_count() {
                        return this.reply_comment_count;
    }

        public void setreply_comment_count(long reply_comment_count) {
                        this.reply_comment_count = reply_comment_count;
    }
        public String getlast_replied_at() {
                        return this.last_replied_at;
    }

        public void setlast_replied_at(String last_replied_at) {
                        this.last_replied_at = last_replied_at;
    }
        public HubMemberInfoView getlast_replied_by_member() {
                        return this.last_replied_by_member;
    }

        public void setlast_replied_by_member(HubMemberInfoView last_replied_by_member) {
                        this.last_replied_by_member = last_replied_by_member;
    }
        public AuthorizedUserInfoView getlast_replied_by_worker() {
                        return this.last_replied_by_worker;
    }

        public void setlast_replied_by_worker(AuthorizedUserInfoView last_replied_by_worker) {
                        this.last_replied_by_worker = last_replied_by_worker;
    }
        /**
         * Returns the nested flat record itself, so changes made through the result alter this
         * view.
         */
        public ChatUserComment getreply_message() {
                        return this.reply_message;
    }

        /**
         * Stores the given record by reference; passing null clears it, and Gson then omits the
         * key on output by default.
         */
        public void setreply_message(ChatUserComment reply_message) {
                        this.reply_message = reply_message;
    }
        public AuthorizedUserInfoView getreply_worker() {
                        return this.reply_worker;
    }

        public void setreply_worker(AuthorizedUserInfoView reply_worker) {
                        this.reply_worker = reply_worker;
    }
        public HubMemberInfoView getreply_hub_member() {
                        return this.reply_hub_member;
    }

        public void setreply_hub_member(HubMemberInfoView reply_hub_member) {
                        this.reply_hub_member = reply_hub_member;
    }
        public UserCommentAllowAction getuser_comment_allow_action() {
                        return this.user_comment_allow_action;
    }

        public void setuser_comment_allow_action(UserCommentAllowAction user_comment_allow_action) {
                        this.user_comment_allow_action = user_comment_allow_action;
    }
        public SettingSystemCommentTypeInfoView getsystem_comment_type() {
                        return this.system_comment_type;
    }

        public void setsystem_comment_type(SettingSystemCommentTypeInfoView system_comment_type) {
                        this.system_comment_type = system_comment_type;
    }
        public String getread_at() {
                        return this.read_at;
    }

        public void setread_at(String read_at) {
                        this.read_at = read_at;
    }
        public String getdeleted_by_name() {
                        return this.deleted_by_name;
    }

        public void setdeleted_by_name(String deleted_by_name) {
                        this.deleted_by_name = deleted_by_name;
    }
        public Boolean getis_deleted_comment() {
                        return this.is_deleted_comment;
    }

        public void setis_deleted_comment(Boolean is_deleted_comment) {
                        this.is_deleted_comment = is_deleted_comment;
    }
}
