/*
 * Holds one system setting: an id, a key, and three text values distinguished by the suffixes en,
 * tc and sc, each mapped to a JSON key by @SerializedName.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BasicSystemSettingInfoView implements Serializable{

    @SerializedName("basic_setting_id")
    protected String basic_setting_id;

    /**
     * The key is stored as plain text, and nothing here enforces that keys are unique across
     * settings.
     */
    @SerializedName("key")
    protected String key;

    /**
     * The three value fields are independent; a missing one stays null and no other value is
     * substituted for it.
     */
    @SerializedName("value_en")
    protected String value_en;

    @SerializedName("value_tc")
    protected String value_tc;

    @SerializedName("value_sc")
    protected String value_sc;

    public String getbasic_setting_id()
    {
        return this.basic_setting_id;
    }

    public void setbasic_setting_id(String basic_setting_id)
    {
        this.basic_setting_id = basic_setting_id;
    }

    public String getkey()
    {
        return this.key;
    }

    public void setkey(String key)
    {
        this.key = key;
    }

    public String getvalue_en()
    {
        return this.value_en;
    }

    public void setvalue_en(String value_en)
    {
        this.value_en = value_en;
    }

    public String getvalue_tc()
    {
        return this.value_tc;
    }

    public void setvalue_tc(String value_tc)
    {
        this.value_tc = value_tc;
    }

    public String getvalue_sc()
    {
        return this.value_sc;
    }

    public void setvalue_sc(String value_sc)
    {
        this.value_sc = value_sc;
    }

}
