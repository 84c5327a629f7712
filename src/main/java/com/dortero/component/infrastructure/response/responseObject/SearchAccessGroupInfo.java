/*
 * Wraps a single search value, access_group_name, as a String bound to the same JSON key by Gson;
 * it stays null when absent or never set.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class  SearchAccessGroupInfo implements Serializable {

    @SerializedName("access_group_name")
    protected String access_group_name;

    
    public String getaccess_group_name()
    {
        return access_group_name;
    }

    public void setaccess_group_name(String access_group_name)
    {
        this.access_group_name = access_group_name;
    }
    

}
