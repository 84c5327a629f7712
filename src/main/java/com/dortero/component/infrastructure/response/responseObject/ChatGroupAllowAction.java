/*
 * Carries three allow flags for a chat group (edit, disable, enable), each a Boolean bound by Gson
 * to its JSON key.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatGroupAllowAction implements Serializable{

    /**
     * Each flag is null when its key is absent, so treat null separately from false, because
     * unboxing a null flag throws NullPointerException; nothing ties can_disable to can_enable.
     */
    @SerializedName("can_edit")
    protected Boolean can_edit;

    @SerializedName("can_disable")
    protected Boolean can_disable;

    @SerializedName("can_enable")
    protected Boolean can_enable;

    public Boolean getcan_edit()
    {
        return this.can_edit;
    }

    public void setcan_edit(Boolean can_edit)
    {
        this.can_edit = can_edit;
    }

    public Boolean getcan_disable()
    {
        return this.can_disable;
    }

    public void setcan_disable(Boolean can_disable)
    {
        this.can_disable = can_disable;
    }

    public Boolean getcan_enable()
    {
        return this.can_enable;
    }

    public void setcan_enable(Boolean can_enable)
    {
        this.can_enable = can_enable;
    }

}
