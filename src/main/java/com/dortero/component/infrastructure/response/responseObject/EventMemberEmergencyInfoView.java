/*
 * Carries one emergency contact record for an event participant as a Gson-mapped object, with each
 * field bound to its snake_case JSON key. The participant is embedded as a full HubMemberInfoView,
 * while the event and time slot are referenced only by id strings. The accessors read and replace
 * fields without copying or checking them.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventMemberEmergencyInfoView implements Serializable {
	@SerializedName("event_member_emergency_id")
	protected String event_member_emergency_id;

	/**
	 * A nested object rather than an id. sethub_member swaps the whole reference, and changes made
	 * to that object afterwards show through gethub_member.
	 */
	@SerializedName("hub_member")
	protected HubMemberInfoView hub_member;

	@SerializedName("event_id")
	protected String event_id;

	@SerializedName("event_time_slot_id")
	protected String event_time_slot_id;

	@SerializedName("emergency_name")
	protected String emergency_name;

	/**
	 * Held as text, so leading zeros and symbols are kept as given; no format check is made.
	 */
	@SerializedName("emergency_phone")
	protected String emergency_phone;

	@SerializedName("emergency_relationship")
	protected String emergency_relationship;

	/**
	 * Only creation audit fields exist here; there is no last-updated pair.
	 */
	@SerializedName("created_at")
	protected String created_at;

	@SerializedName("created_by")
	protected String created_by;

	public EventMemberEmergencyInfoView() {
	}

	public String getevent_member_emergency_id() {
		return this.event_member_emergency_id;
	}

	public void setevent_member_emergency_id(String event_member_emergency_id){
		this.event_member_emergency_id = event_member_emergency_id;
	}

	public HubMemberInfoView gethub_member() {
		return this.hub_member;
	}

	public void sethub_member(HubMemberInfoView hub_member){
		this.hub_member = hub_member;
	}

	public String getevent_id() {
		return this.event_id;
	}

	public void setevent_id(String event_id){
		this.event_id = event_id;
	}

	public String getevent_time_slot_id() {
		return this.event_time_slot_id;
	}

	public void setevent_time_slot_id(String event_time_slot_id){
		this.event_time_slot_id = event_time_slot_id;
	}

	public String getemergency_name() {
		return this.emergency_name;
	}

	public void setemergency_name(String emergency_name){
		this.emergency_name = emergency_name;
	}

	public String getemergency_phone() {
		return this.emergency_phone;
	}

	public void setemergency_phone(String emergency_phone){
		this.emergency_phone = emergency_phone;
	}

	public String getemergency_relationship() {
		return this.emergency_relationship;
	}

	public void setemergency_relationship(String emergency_relationship){
		this.emergency_relationship = emergency_relationship;
	}

	public String getcreated_at() {
		return this.created_at;
	}

	public void setcreated_at(String created_at){
		this.created_at = created_at;
	}

	public String getcreated_by() {
		return this.created_by;
	}

	public void setcreated_by(String created_by){
		this.created_by = created_by;
	}

}
