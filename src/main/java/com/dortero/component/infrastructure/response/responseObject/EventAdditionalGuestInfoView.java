/*
 * Describes one extra guest attached to an event session as Gson maps it from snake_case JSON
 * keys. Every field is a String with a matching getter and setter, and none of them checks its
 * value.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventAdditionalGuestInfoView implements Serializable {
 	@SerializedName("event_additional_guest_id")
	protected String event_additional_guest_id;
 	@SerializedName("event_id")
	protected String event_id;
 	@SerializedName("event_session_id")
	protected String event_session_id;
 	/**
 	 * Two separate owner references are held side by side, and nothing here requires that exactly
 	 * one of them is set.
 	 */
 	@SerializedName("belong_hub_member_id")
	protected String belong_hub_member_id;
 	@SerializedName("belong_guest_id")
	protected String belong_guest_id;
 	@SerializedName("name")
	protected String name;
 	/**
 	 * Age is kept as text: under Gson a JSON number such as 30 is read in as the string "30", and
 	 * no range check is applied.
 	 */
 	@SerializedName("age")
	protected String age;
 	@SerializedName("gender_id")
	protected String gender_id;
 	/*
	 * Getter and Setters.
	 */
	 
	public String getevent_additional_guest_id() {
		return this.event_additional_guest_id;
	}

	public void setevent_additional_guest_id(String event_additional_guest_id) {
		this.event_additional_guest_id = event_additional_guest_id;
	}

	public String getevent_id() {
		return this.event_id;
	}

	public void setevent_id(String event_id) {
		this.event_id = event_id;
	}

	public String getevent_session_id() {
		return this.event_session_id;
	}

	public void setevent_session_id(String event_session_id) {
		this.event_session_id = event_session_id;
	}

	public String getbelong_hub_member_id() {
		return this.belong_hub_member_id;
	}

	public void setbelong_hub_member_id(String belong_hub_member_id) {
		this.belong_hub_member_id = belong_hub_member_id;
	}

	public String getbelong_guest_id() {
		return this.belong_guest_id;
	}

	public void setbelong_guest_id(String belong_guest_id) {
		this.belong_guest_id = belong_guest_id;
	}

	public String getname() {
		return this.name;
	}

	public void setname(String name) {
		this.name = name;
	}

	public String getage() {
		return this.age;
	}

	public void setage(String age) {
		// The setter stores the given text unchanged, including null or an empty string.
		this.age = age;
	}

	public String getgender_id() {
		return this.gender_id;
	}

	public void setgender_id(String gender_id) {
		this.gender_id = gender_id;
	}

}
