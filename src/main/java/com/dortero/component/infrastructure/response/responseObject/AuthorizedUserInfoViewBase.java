/*
 * Carries the flat form of a user record: identity, contact, audit, status, language and
 * supervisor ids, group ids and a profile picture URL, each bound to a JSON key by
 * @SerializedName. Gson reads and writes the fields directly, so the accessors serve only Java
 * callers and do no validation or conversion. Nested objects are not included, and related records
 * appear only as id strings.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Neither AuthorizedUser nor AuthorizedUserInfoView extends this class; it repeats the fifteen
 * fields of AuthorizedUser and adds profile_pic_url.
 */
public class AuthorizedUserInfoViewBase implements Serializable{

    /**
     * Read as a string even if the JSON holds a number, since Gson's string adapter accepts
     * numeric tokens, and no format is enforced.
     */
    @SerializedName("authorized_user_id")
    protected String authorized_user_id;

    @SerializedName("user_type_id")
    protected String user_type_id;

    @SerializedName("email")
    protected String email;

    @SerializedName("full_name")
    protected String full_name;

    @SerializedName("mobile_num")
    protected String mobile_num;

    @SerializedName("title")
    protected String title;

    /**
     * Audit timestamps and user references stay as plain strings, so sorting them compares text,
     * and any chronological order depends on the sender's format.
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
     * A Boolean wrapper: absent in JSON means null, which is distinct from false and must be
     * checked before use in a condition.
     */
    @SerializedName("is_deleted")
    protected Boolean is_deleted;

    @SerializedName("is_enable")
    protected Boolean is_enable;

    /**
     * Only the language id is stored, and no default is applied here when it is missing.
     */
    @SerializedName("default_lang_id")
    protected String default_lang_id;

    @SerializedName("supervisor_id")
    protected String supervisor_id;

    /**
     * A list of id strings that is null when the key is absent; duplicates in the JSON array are
     * kept as they appear.
     */
    @SerializedName("user_group_ids")
    protected List<String> user_group_ids;

    @SerializedName("profile_pic_url")
    protected String profile_pic_url;

    public String getauthorized_user_id()
    {
        return this.authorized_user_id;
    }

    public void setauthorized_user_id(String authorized_user_id)
    {
        this.authorized_user_id = authorized_user_id;
    }

    public String getuser_type_id()
    {
        return this.user_type_id;
    }

    public void setuser_type_id(String user_type_id)
    {
        this.user_type_id = user_type_id;
    }

    public String getemail()
    {
        return this.email;
    }

    public void setemail(String email)
    {
        this.email = email;
    }

    public String getfull_name()
    {
        return this.full_name;
    }

    public void setfull_name(String full_name)
    {
        this.full_name = full_name;
    }

    public String getmobile_num()
    {
        return this.mobile_num;
    }

    public void setmobile_num(String mobile_num)
    {
        this.mobile_num = mobile_num;
    }

    public String gettitle()
    {
        return this.title;
    }

    public void settitle(String title)
    {
        this.title = title;
    }

    public String getcreated_at()
    {
        return this.created_at;
    }

    public void setcreated_at(String created_at)
    {
        this.created_at = created_at;
    }

    public String getlast_updated_at()
    {
        return this.last_updated_at;
    }

    public void setlast_updated_at(String last_updated_at)
    {
        this.last_updated_at = last_updated_at;
    }

    public String getcreated_by()
    {
        return this.created_by;
    }

    public void setcreated_by(String created_by)
    {
        this.created_by = created_by;
    }

    public String getlast_updated_by()
    {
        return this.last_updated_by;
    }

    public void setlast_updated_by(String last_updated_by)
    {
        this.last_updated_by = last_updated_by;
    }

    public Boolean getis_deleted()
    {
        return this.is_deleted;
    }

    public void setis_deleted(Boolean is_deleted)
    {
        this.is_deleted = is_deleted;
    }

    public Boolean getis_enable()
    {
        return this.is_enable;
    }

    public void setis_enable(Boolean is_enable)
    {
        this.is_enable = is_enable;
    }

    public String getdefault_lang_id()
    {
        return this.default_lang_id;
    }

    public void setdefault_lang_id(String default_lang_id)
    {
        this.default_lang_id = default_lang_id;
    }

    public String getsupervisor_id()
    {
        return this.supervisor_id;
    }

    public void setsupervisor_id(String supervisor_id)
    {
        this.supervisor_id = supervisor_id;
    }

    public List<String> getuser_group_ids()
    {
        return this.user_group_ids;
    }

    /**
     * Stores the reference passed in, so the caller and this object then share the same list.
     */
    public void setuser_group_ids(List<String> user_group_ids)
    {
        this.user_group_ids = user_group_ids;
    }

    public String getprofile_pic_url()
    {
        return this.profile_pic_url;
    }

    /**
     * Stores the string as given, with no URL check.
     */
    public void setprofile_pic_url(String profile_pic_url)
    {
        this.profile_pic_url = profile_pic_url;
    }

}
