/*
 * Holds one stored quota row for an event: the hub and tier it applies to, the capacity allowed,
 * its own id and the owning event's id, all mapped to JSON keys by Gson annotations. The accessors
 * only read or replace fields.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventQuotaInfoView implements Serializable {
	@SerializedName("event_quota_id")
	protected String event_quota_id;

	@SerializedName("event_id")
	protected String event_id;

	@SerializedName("hub_id")
	protected String hub_id;

	@SerializedName("tier_level_id")
	protected String tier_level_id;

	/**
	 * A long that reads 0 when the key is missing, so a zero capacity and an omitted one look the
	 * same.
	 */
	@SerializedName("allow_capacity")
	protected long allow_capacity;

	public EventQuotaInfoView() {
	}

	public String getevent_quota_id() {
		return this.event_quota_id;
	}

	public void setevent_quota_id(String event_quota_id){
		this.event_quota_id = event_quota_id;
	}

	public String getevent_id() {
		return this.event_id;
	}

	public void setevent_id(String event_id){
		this.event_id = event_id;
	}

	public String gethub_id() {
		return this.hub_id;
	}

	public void sethub_id(String hub_id){
		this.hub_id = hub_id;
	}

	public String gettier_level_id() {
		return this.tier_level_id;
	}

	public void settier_level_id(String tier_level_id){
		this.tier_level_id = tier_level_id;
	}

	public long getallow_capacity() {
		return this.allow_capacity;
	}

	public void setallow_capacity(long allow_capacity){
		this.allow_capacity = allow_capacity;
	}

}
