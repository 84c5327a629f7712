/*
 * Carries one notification inbox entry between JSON and Java through Gson, mapping each field to
 * its snake_case key with @SerializedName. An entry holds a title and a content text, each in
 * three language variants, plus an opaque content_json string, four status flags, and audit fields
 * for creation and last update. Gson or a caller fills it through the no-argument constructor and
 * the setters, and other code reads it back through the matching getters, which return stored
 * values unchanged. The accessors are ordered differently from the fields, but each pair reads and
 * writes only its own field.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationInboxInfoView implements Serializable {

    @SerializedName("action_id")
    protected String action_id;

    @SerializedName("content_en")
    protected String content_en;

    /**
     * Kept as a plain string: any JSON text inside stays unparsed here, and code that needs its
     * structure must decode it separately.
     */
    @SerializedName("content_json")
    protected String content_json;

    @SerializedName("content_sc")
    protected String content_sc;

    /**
     * The _en, _sc and _tc variants of content and title are independent fields. Nothing here
     * falls back from one to another, so a variant absent from the JSON is simply null.
     */
    @SerializedName("content_tc")
    protected String content_tc;

    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("created_by")
    protected String created_by;

    /**
     * The four flags are primitive booleans, so a missing key or a new instance gives false, not
     * null. After Gson parsing, an explicit false and an absent key leave the object in the same
     * state.
     */
    @SerializedName("is_deleted")
    protected boolean is_deleted;

    @SerializedName("is_member")
    protected boolean is_member;

    @SerializedName("is_read")
    protected boolean is_read;

    @SerializedName("is_used")
    protected boolean is_used;

    /**
     * Last-update time and user are stored separately from created_at and created_by. They are
     * plain strings with no format or ordering enforced by this class.
     */
    @SerializedName("last_updated_at")
    protected String last_updated_at;

    @SerializedName("last_updated_by")
    protected String last_updated_by;

    @SerializedName("message_type_id")
    protected String message_type_id;

    @SerializedName("notification_inbox_id")
    protected String notification_inbox_id;

    @SerializedName("title_en")
    protected String title_en;

    @SerializedName("title_sc")
    protected String title_sc;

    @SerializedName("title_tc")
    protected String title_tc;

    @SerializedName("user_id")
    protected String user_id;

    /**
     * Leaves all strings null and all four flags false until Gson or the setters assign them.
     */
    public NotificationInboxInfoView() {

    }

    public String getnotification_inbox_id() {
        return notification_inbox_id;
    }

    public void setnotification_inbox_id(String notification_inbox_id) {
        this.notification_inbox_id = notification_inbox_id;
    }

    /**
     * Returns the primitive flag directly, so it cannot throw on unboxing the way a Boolean getter
     * could.
     */
    public boolean getis_member() {
        return is_member;
    }

    public void setis_member(boolean is_member) {
        this.is_member = is_member;
    }

    public String getuser_id() {
        return user_id;
    }

    public void setuser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getmessage_type_id() {
        return message_type_id;
    }

    public void setmessage_type_id(String message_type_id) {
        this.message_type_id = message_type_id;
    }

    public String gettitle_en() {
        return title_en;
    }

    public void settitle_en(String title_en) {
        this.title_en = title_en;
    }

    public String gettitle_tc() {
        return title_tc;
    }

    public void settitle_tc(String title_tc) {
        this.title_tc = title_tc;
    }

    public String gettitle_sc() {
        return title_sc;
    }

    public void settitle_sc(String title_sc) {
        this.title_sc = title_sc;
    }

    public String getcontent_en() {
        return content_en;
    }

    public void setcontent_en(String content_en) {
        this.content_en = content_en;
    }

    public String getcontent_tc() {
        return content_tc;
    }

    public void setcontent_tc(String content_tc) {
        this.content_tc = content_tc;
    }

    public String getcontent_sc() {
        return content_sc;
    }

    public void setcontent_sc(String content_sc) {
        this.content_sc = content_sc;
    }

    public String getcontent_json() {
        return content_json;
    }

    public void setcontent_json(String content_json) {
        this.content_json = content_json;
    }

    public boolean getis_read() {
        return is_read;
    }

    public void setis_read(boolean is_read) {
        this.is_read = is_read;
    }

    public boolean getis_deleted() {
        return is_deleted;
    }

    public void setis_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public boolean getis_used() {
        return is_used;
    }

    public void setis_used(boolean is_used) {
        this.is_used = is_used;
    }

    public String getaction_id() {
        return action_id;
    }

    public void setaction_id(String action_id) {
        this.action_id = action_id;
    }

    public String getcreated_at() {
        return created_at;
    }

    public void setcreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getlast_updated_at() {
        return last_updated_at;
    }

    public void setlast_updated_at(String last_updated_at) {
        this.last_updated_at = last_updated_at;
    }

    public String getcreated_by() {
        return created_by;
    }

    public void setcreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getlast_updated_by() {
        return last_updated_by;
    }

    public void setlast_updated_by(String last_updated_by) {
        this.last_updated_by = last_updated_by;
    }

}
