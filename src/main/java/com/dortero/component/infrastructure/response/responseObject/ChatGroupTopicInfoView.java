/*
 * Holds one chat group's data as it travels as JSON: Gson fills each protected field from the key
 * named in its @SerializedName annotation, and writes the same keys back out. Nested values are
 * other response view types, so a whole group is read or written in one pass, including its
 * members, workers, last comment, picture and allowed actions. The get/set pairs only read and
 * assign fields, with no checks, defaults or copies.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson maps by field, not by accessor, so the lower-case names such as getgroup_chat_id have no
 * effect on the JSON. Renaming a Java field while keeping its annotation changes nothing on the
 * wire, but changing an annotation value changes the key. Java serialization also writes every
 * non-null nested view held here, so each nested type must itself be Serializable or writeObject
 * throws NotSerializableException.
 */
public class ChatGroupTopicInfoView implements Serializable {

			@SerializedName("group_chat_id")
			protected String group_chat_id;

			@SerializedName("title")
			protected String title;

			@SerializedName("desc")
			protected String desc;

			@SerializedName("img_url")
			protected String img_url;

			/**
			 * Boxed Boolean: when the key is missing Gson leaves it null rather than false.
			 * Callers must handle three states before unboxing, or a NullPointerException follows.
			 */
			@SerializedName("is_group")
			protected Boolean is_group;

			@SerializedName("is_enable")
			protected Boolean is_enable;

			@SerializedName("topic_type_id")
			protected String topic_type_id;

			/**
			 * Timestamps in this view are kept as raw strings; no parsing or format check happens
			 * in this class, so whatever text the JSON holds is stored as is.
			 */
			@SerializedName("created_at")
			protected String created_at;

			@SerializedName("created_by")
			protected String created_by;

			@SerializedName("updated_at")
			protected String updated_at;

			@SerializedName("last_updated_by")
			protected String last_updated_by;

			@SerializedName("last_comment_at")
			protected String last_comment_at;

			@SerializedName("last_comment_by")
			protected String last_comment_by;

			@SerializedName("last_comment_id")
			protected String last_comment_id;

			/**
			 * Group participants come in two lists with different view types. A missing key leaves
			 * the list null, not empty, so iterate only after a null check.
			 */
			@SerializedName("group_members")
			protected List<HubMemberChatView> group_members;

			@SerializedName("group_workers")
			protected List<AuthorizedUserInfoViewBase> group_workers;

			/**
			 * The author of the last comment has two typed slots, one per participant type, next
			 * to the id in last_comment_by. Nothing in this class ties them together or checks
			 * that they agree with last_comment.
			 */
			@SerializedName("last_comment_worker")
			protected AuthorizedUserInfoViewBase last_comment_worker;

			@SerializedName("last_comment_member")
			protected HubMemberChatView last_comment_member;

			@SerializedName("last_comment")
			protected ChatUserCommentInfoView last_comment;

			/**
			 * Primitive long: a missing key leaves it at 0, so an absent count and a real zero
			 * look the same. On output Gson writes it even when 0, while null object fields are
			 * left out by default.
			 */
			@SerializedName("unread_count")
			protected long unread_count;

			@SerializedName("chat_group_pic")
			protected FileInfoView chat_group_pic;

			@SerializedName("chat_group_allow_action")
			protected ChatGroupAllowAction chat_group_allow_action;

			/**
			 * Another boxed flag with the same null-when-absent rule as is_group.
			 */
			@SerializedName("is_group_user")
			protected Boolean is_group_user;



        public String getgroup_chat_id() {
                        return this.group_chat_id;
    }

        public void setgroup_chat_id(String group_chat_id) {
                        this.group_chat_id = group_chat_id;
    }
        public String gettitle() {
                        return this.title;
    }

        public void settitle(String title) {
                        this.title = title;
    }
        public String getdesc() {
                        return this.desc;
    }

        public void setdesc(String desc) {
                        this.desc = desc;
    }
        public String getimg_url() {
                        return this.img_url;
    }

        public void setimg_url(String img_url) {
                        this.img_url = img_url;
    }
        public Boolean getis_group() {
                        return this.is_group;
    }

        public void setis_group(Boolean is_group) {
                        this.is_group = is_group;
    }
        public Boolean getis_enable() {
                        return this.is_enable;
    }

        public void setis_enable(Boolean is_enable) {
                        this.is_enable = is_enable;
    }
        public String gettopic_type_id() {
                        return this.topic_type_id;
    }

        public void settopic_type_id(String topic_type_id) {
                        this.topic_type_id = topic_type_id;
    }
        public String getcreated_at() {
                        return this.created_at;
    }

        public void setcreated_at(String created_at) {
                        this.created_at = created_at;
    }
        public String getcreated_by() {
                        return this.created_by;
    }

        public void setcreated_by(String created_by) {
                        this.created_by = created_by;
    }
        public String getupdated_at() {
                        return this.updated_at;
    }

        public void setupdated_at(String updated_at) {
                        this.updated_at = updated_at;
    }
        public String getlast_updated_by() {
                        return this.last_updated_by;
    }

        public void setlast_updated_by(String last_updated_by) {
                        this.last_updated_by = last_updated_by;
    }
        public String getlast_comment_at() {
                        return this.last_comment_at;
    }

        public void setlast_comment_at(String last_comment_at) {
                        this.last_comment_at = last_comment_at;
    }
        public String getlast_comment_by() {
                        return this.last_comment_by;
    }

        public void setlast_comment_by(String last_comment_by) {
                        this.last_comment_by = last_comment_by;
    }
        public String getlast_comment_id() {
                        return this.last_comment_id;
    }

        public void setlast_comment_id(String last_comment_id) {
                        this.last_comment_id = last_comment_id;
    }
        /**
         * Returns the held list itself, not a copy, so adding or removing entries through the
         * result changes this view.
         */
        public List<HubMemberChatView> getgroup_members() {
                        return this.group_members;
    }

        /**
         * Stores the caller's list reference as is; later changes the caller makes to that list
         * show up here too.
         */
        public void setgroup_members(List<HubMemberChatView> group_members) {
                        this.group_members = group_members;
    }
        /**
         * Same rule as group_members: the stored list is handed out directly and may be null.
         */
        public List<AuthorizedUserInfoViewBase> getgroup_workers() {
                        return this.group_workers;
    }

        public void setgroup_workers(List<AuthorizedUserInfoViewBase> group_workers) {
                        this.group_workers = group_workers;
    }
        public AuthorizedUserInfoViewBase getlast_comment_worker() {
                        return this.last_comment_worker;
    }

        public void setlast_comment_worker(AuthorizedUserInfoViewBase last_comment_worker) {
                        this.last_comment_worker = last_comment_worker;
    }
        public HubMemberChatView getlast_comment_member() {
                        return this.last_comment_member;
    }

        public void setlast_comment_member(HubMemberChatView last_comment_member) {
                        this.last_comment_member = last_comment_member;
    }
        /**
         * Returns the nested comment view itself; edits through it change this group view's data.
         */
        public ChatUserCommentInfoView getlast_comment() {
                        return this.last_comment;
    }

        public void setlast_comment(ChatUserCommentInfoView last_comment) {
                        this.last_comment = last_comment;
    }
        /**
         * Primitive read, so it never returns null; see the field for the 0 default.
         */
        public long getunread_count() {
                        return this.unread_count;
    }

        public void setunread_count(long unread_count) {
                        this.unread_count = unread_count;
    }
        public FileInfoView getchat_group_pic() {
                        return this.chat_group_pic;
    }

        public void setchat_group_pic(FileInfoView chat_group_pic) {
                        this.chat_group_pic = chat_group_pic;
    }
        public ChatGroupAllowAction getchat_group_allow_action() {
                        return this.chat_group_allow_action;
    }

        public void setchat_group_allow_action(ChatGroupAllowAction chat_group_allow_action) {
                        this.chat_group_allow_action = chat_group_allow_action;
    }
        public Boolean getis_group_user() {
                        return this.is_group_user;
    }

        public void setis_group_user(Boolean is_group_user) {
                        this.is_group_user = is_group_user;
    }
}
