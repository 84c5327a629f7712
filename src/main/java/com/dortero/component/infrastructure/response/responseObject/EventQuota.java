/*
 * Carries a hub and tier pairing with a capacity, using the same three JSON keys as
 * EventQuotaInfoView but without the quota and event ids. No constructor is declared, so the
 * implicit public no-argument one is used, and an omitted capacity reads as 0.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventQuota implements Serializable {
    @SerializedName("hub_id")
    protected String hub_id;

    @SerializedName("tier_level_id")
    protected String tier_level_id;

    @SerializedName("allow_capacity")
    protected long allow_capacity;

    public String gethub_id() {
        return this.hub_id;
    }

    public void sethub_id(String hub_id) {
        this.hub_id = hub_id;
    }

    public String gettier_level_id() {
        return this.tier_level_id;
    }

    public void settier_level_id(String tier_level_id) {
        this.tier_level_id = tier_level_id;
    }

    public long getallow_capacity() {
        return this.allow_capacity;
    }

    public void setallow_capacity(long allow_capacity) {
        this.allow_capacity = allow_capacity;
    }
}
