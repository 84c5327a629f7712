/*
 * Holds one access right as four text fields that Gson fills from, or writes to, a JSON object
 * whose keys match each @SerializedName.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Instances sit inside the access_rights list of AuthorizedUserAccessGroupInfoView, and
 * implementing Serializable lets those list elements go through Java serialization; with no
 * serialVersionUID declared, adding or removing a field changes the computed one.
 */
public class AccessRightInfoView implements Serializable{

    @SerializedName("rights_id")
    protected String rights_id;

    @SerializedName("rights_name")
    protected String rights_name;

    @SerializedName("rights_code")
    protected String rights_code;

    @SerializedName("rights_module")
    protected String rights_module;

    public String getrights_id()
    {
        return this.rights_id;
    }

    public void setrights_id(String rights_id)
    {
        this.rights_id = rights_id;
    }

    public String getrights_name()
    {
        return this.rights_name;
    }

    public void setrights_name(String rights_name)
    {
        this.rights_name = rights_name;
    }

    public String getrights_code()
    {
        return this.rights_code;
    }

    public void setrights_code(String rights_code)
    {
        this.rights_code = rights_code;
    }

    public String getrights_module()
    {
        return this.rights_module;
    }

    public void setrights_module(String rights_module)
    {
        this.rights_module = rights_module;
    }

}
