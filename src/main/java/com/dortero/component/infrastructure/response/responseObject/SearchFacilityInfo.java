/*
 * Carries facility search criteria, namely a keyword, category and hub id lists, location text and
 * an is_enable flag, mapped to JSON keys by Gson, which fills the fields directly; the accessors
 * pass values through unchanged.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class  SearchFacilityInfo implements Serializable {

    @SerializedName("keyword")
    protected String keyword;

    @SerializedName("facility_category_ids")
    protected List<String> facility_category_ids;

    @SerializedName("hub_ids")
    protected List<String> hub_ids;

    @SerializedName("location")
    protected String location;

    /**
     * is_enable is a Boolean wrapper, so null marks a missing key and is distinct from false.
     */
    @SerializedName("is_enable")
    protected Boolean is_enable;

    
    public String getkeyword()
    {
        return keyword;
    }

    public void setkeyword(String keyword)
    {
        this.keyword = keyword;
    }
    

    /**
     * Returns the stored list reference, so changes by the caller alter this object, and null
     * comes back when the key was absent.
     */
    public List<String> getfacility_category_ids()
    {
        return facility_category_ids;
    }

    public void setfacility_category_ids(List<String> facility_category_ids)
    {
        this.facility_category_ids = facility_category_ids;
    }
    

    public List<String> gethub_ids()
    {
        return hub_ids;
    }

    public void sethub_ids(List<String> hub_ids)
    {
        this.hub_ids = hub_ids;
    }
    
    public String getlocation()
    {
        return location;
    }

    public void setlocation(String location)
    {
        this.location = location;
    }
    

    public Boolean getis_enable()
    {
        return is_enable;
    }

    public void setis_enable(Boolean is_enable)
    {
        this.is_enable = is_enable;
    }
    

}
