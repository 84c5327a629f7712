/*
 * Holds the set of actions allowed on a post as seven boxed Boolean flags, each bound to a JSON
 * key by @SerializedName for Gson. Each getter returns its flag as stored, and each setter
 * overwrites it without regard to the others, so can_enable and can_disable, for example, may both
 * be true at once.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostAllowedAction implements Serializable {

    /**
     * Every flag is a Boolean object, so an absent key leaves it null. Testing it directly with if
     * (getcan_edit()) then throws NullPointerException, while Boolean.TRUE.equals(getcan_edit())
     * treats null as not allowed.
     */
    @SerializedName("can_edit")
    protected Boolean can_edit;

    @SerializedName("can_approve")
    protected Boolean can_approve;

    @SerializedName("can_reject")
    protected Boolean can_reject;

    @SerializedName("can_remove")
    protected Boolean can_remove;

    @SerializedName("can_enable")
    protected Boolean can_enable;

    @SerializedName("can_disable")
    protected Boolean can_disable;

    @SerializedName("can_share")
    protected Boolean can_share;

    public PostAllowedAction() {

    }

    public Boolean getcan_edit() {
        return can_edit;
    }

    public void setcan_edit(Boolean can_edit) {
        this.can_edit = can_edit;
    }

    public Boolean getcan_approve() {
        return can_approve;
    }

    public void setcan_approve(Boolean can_approve) {
        this.can_approve = can_approve;
    }

    public Boolean getcan_reject() {
        return can_reject;
    }

    public void setcan_reject(Boolean can_reject) {
        this.can_reject = can_reject;
    }

    public Boolean getcan_remove() {
        return can_remove;
    }

    public void setcan_remove(Boolean can_remove) {
        this.can_remove = can_remove;
    }

    public Boolean getcan_enable() {
        return can_enable;
    }

    public void setcan_enable(Boolean can_enable) {
        this.can_enable = can_enable;
    }

    public Boolean getcan_disable() {
        return can_disable;
    }

    public void setcan_disable(Boolean can_disable) {
        this.can_disable = can_disable;
    }

    public Boolean getcan_share() {
        return can_share;
    }

    public void setcan_share(Boolean can_share) {
        this.can_share = can_share;
    }

}
