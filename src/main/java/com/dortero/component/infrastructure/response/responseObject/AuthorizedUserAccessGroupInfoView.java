/*
 * Describes one access group: its id and title, the access rights listed for it as
 * AccessRightInfoView entries, a nested data_group object, audit strings and a deletion flag, all
 * mapped by Gson through each @SerializedName key. Getters and setters pass values straight
 * through with no copying or checks.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AuthorizedUserAccessGroupInfoView implements Serializable{

    @SerializedName("authorized_user_access_group_id")
    protected String authorized_user_access_group_id;

    @SerializedName("title")
    protected String title;

    /**
     * Each array element becomes one AccessRightInfoView, and Gson builds an ArrayList for a List
     * field; a missing key leaves the field null.
     */
    @SerializedName("access_rights")
    protected List<AccessRightInfoView> access_rights;

    /**
     * Deserialized as a single HubInfoView object, not a list, under the key data_group.
     */
    @SerializedName("data_group")
    protected HubInfoView data_group;

    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("last_updated_at")
    protected String last_updated_at;

    @SerializedName("created_by")
    protected String created_by;

    @SerializedName("last_updated_by")
    protected String last_updated_by;

    /**
     * A primitive boolean, unlike the Boolean used for is_deleted in the user classes, so an
     * absent or null JSON value leaves it false and it is never null when written out.
     */
    @SerializedName("is_deleted")
    protected boolean is_deleted;

    public String getauthorized_user_access_group_id()
    {
        return this.authorized_user_access_group_id;
    }

    public void setauthorized_user_access_group_id(String authorized_user_access_group_id)
    {
        this.authorized_user_access_group_id = authorized_user_access_group_id;
    }

    public String gettitle()
    {
        return this.title;
    }

    public void settitle(String title)
    {
        this.title = title;
    }

    public List<AccessRightInfoView> getaccess_rights()
    {
        return this.access_rights;
    }

    /**
     * Keeps the passed list itself, so edits made to it afterwards are visible through
     * getaccess_rights.
     */
    public void setaccess_rights(List<AccessRightInfoView> access_rights)
    {
        this.access_rights = access_rights;
    }

    public HubInfoView getdata_group()
    {
        return this.data_group;
    }

    public void setdata_group(HubInfoView data_group)
    {
        this.data_group = data_group;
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

    public boolean getis_deleted()
    {
        return this.is_deleted;
    }

    public void setis_deleted(boolean is_deleted)
    {
        this.is_deleted = is_deleted;
    }

}
