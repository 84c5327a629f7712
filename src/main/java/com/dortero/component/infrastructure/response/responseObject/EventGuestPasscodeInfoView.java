/*
 * Holds one passcode issued for an event guest, with its code, target contact, flags and
 * timestamps, mapped to JSON keys by Gson and exposed through plain getters and setters.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventGuestPasscodeInfoView implements Serializable {
 	@SerializedName("event_guest_passcode_id")
	protected String event_guest_passcode_id;
 	@SerializedName("content")
	protected String content;
 	/**
 	 * This is a primitive boolean, so a missing key leaves it false and it cannot report an absent
 	 * value.
 	 */
 	@SerializedName("is_phone")
	protected boolean is_phone;
 	@SerializedName("code")
	protected String code;
 	/**
 	 * Unlike is_phone, this flag is a String: a JSON true or false arrives as the text "true" or
 	 * "false", and a null value leaves it null.
 	 */
 	@SerializedName("is_removed")
	protected String is_removed;
 	@SerializedName("created_at")
	protected String created_at;
 	/**
 	 * Expiry is stored as text only, and nothing here compares it with the current time.
 	 */
 	@SerializedName("expired_at")
	protected String expired_at;
 	/*
	 * Getter and Setters.
	 */
	 
	public String getevent_guest_passcode_id() {
		return this.event_guest_passcode_id;
	}

	public void setevent_guest_passcode_id(String event_guest_passcode_id) {
		this.event_guest_passcode_id = event_guest_passcode_id;
	}

	public String getcontent() {
		return this.content;
	}

	public void setcontent(String content) {
		this.content = content;
	}

	public boolean getis_phone() {
		return this.is_phone;
	}

	public void setis_phone(boolean is_phone) {
		this.is_phone = is_phone;
	}

	public String getcode() {
		return this.code;
	}

	public void setcode(String code) {
		this.code = code;
	}

	public String getis_removed() {
		return this.is_removed;
	}

	public void setis_removed(String is_removed) {
		this.is_removed = is_removed;
	}

	public String getcreated_at() {
		return this.created_at;
	}

	public void setcreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getexpired_at() {
		return this.expired_at;
	}

	public void setexpired_at(String expired_at) {
		this.expired_at = expired_at;
	}

}
