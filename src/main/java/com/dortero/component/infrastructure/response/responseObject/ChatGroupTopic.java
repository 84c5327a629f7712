/*
 * Describes one chat topic: id, title, description, image URL, group and enable flags, a topic
 * type id, and audit and last-comment fields, all mapped by Gson through @SerializedName keys.
 * Values pass through the accessors unchanged, and timestamps and user references stay as JSON
 * strings.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatGroupTopic implements Serializable{

    @SerializedName("group_chat_id")
    protected String group_chat_id;

    @SerializedName("title")
    protected String title;

    /**
     * Bound to the JSON key desc; renaming the field is safe only while this annotation keeps that
     * key.
     */
    @SerializedName("desc")
    protected String desc;

    @SerializedName("img_url")
    protected String img_url;

    /**
     * Boxed flags: an absent key leaves null, which is distinct from false, so check for null
     * before unboxing.
     */
    @SerializedName("is_group")
    protected Boolean is_group;

    @SerializedName("is_enable")
    protected Boolean is_enable;

    /**
     * Holds only the type id string, and no lookup or range check happens here.
     */
    @SerializedName("topic_type_id")
    protected String topic_type_id;

    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("created_by")
    protected String created_by;

    /**
     * Uses the key updated_at, not the last_updated_at used by the user and access group classes,
     * so JSON shaped like those would leave this field null.
     */
    @SerializedName("updated_at")
    protected String updated_at;

    /**
     * Pairs with updated_at yet keeps the last_updated_by key; the two are set independently, and
     * nothing here keeps them consistent.
     */
    @SerializedName("last_updated_by")
    protected String last_updated_by;

    /**
     * Last-comment time and author arrive as separate strings; either may be null, for example
     * when its key is absent, and neither is derived from the other.
     */
    @SerializedName("last_comment_at")
    protected String last_comment_at;

    @SerializedName("last_comment_by")
    protected String last_comment_by;

    public String getgroup_chat_id()
    {
        return this.group_chat_id;
    }

    public void setgroup_chat_id(String group_chat_id)
    {
        this.group_chat_id = group_chat_id;
    }

    public String gettitle()
    {
        return this.title;
    }

    public void settitle(String title)
    {
        this.title = title;
    }

    public String getdesc()
    {
        return this.desc;
    }

    public void setdesc(String desc)
    {
        this.desc = desc;
    }

    public String getimg_url()
    {
        return this.img_url;
    }

    public void setimg_url(String img_url)
    {
        this.img_url = img_url;
    }

    public Boolean getis_group()
    {
        return this.is_group;
    }

    public void setis_group(Boolean is_group)
    {
        this.is_group = is_group;
    }

    public Boolean getis_enable()
    {
        return this.is_enable;
    }

    public void setis_enable(Boolean is_enable)
    {
        this.is_enable = is_enable;
    }

    public String gettopic_type_id()
    {
        return this.topic_type_id;
    }

    public void settopic_type_id(String topic_type_id)
    {
        this.topic_type_id = topic_type_id;
    }

    public String getcreated_at()
    {
        return this.created_at;
    }

    public void setcreated_at(String created_at)
    {
        this.created_at = created_at;
    }

    public String getcreated_by()
    {
        return this.created_by;
    }

    public void setcreated_by(String created_by)
    {
        this.created_by = created_by;
    }

    public String getupdated_at()
    {
        return this.updated_at;
    }

    public void setupdated_at(String updated_at)
    {
        this.updated_at = updated_at;
    }

    public String getlast_updated_by()
    {
        return this.last_updated_by;
    }

    public void setlast_updated_by(String last_updated_by)
    {
        this.last_updated_by = last_updated_by;
    }

    public String getlast_comment_at()
    {
        return this.last_comment_at;
    }

    public void setlast_comment_at(String last_comment_at)
    {
        this.last_comment_at = last_comment_at;
    }

    public String getlast_comment_by()
    {
        return this.last_comment_by;
    }

    public void setlast_comment_by(String last_comment_by)
    {
        this.last_comment_by = last_comment_by;
    }

}
