/*
 * Carries one event guest's details, namely contact, name, gender, age, an emergency contact and
 * creation metadata, as Gson maps them to and from snake_case JSON keys. Every field has its own
 * getter and setter, and none of them validates or transforms the value.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventGuestUserInfoView implements Serializable {
 	@SerializedName("event_guest_user_id")
	protected String event_guest_user_id;
 	@SerializedName("guest_phone_number")
	protected String guest_phone_number;
 	@SerializedName("guest_email")
	protected String guest_email;
 	@SerializedName("guest_name")
	protected String guest_name;
 	@SerializedName("guest_gender")
	protected String guest_gender;
 	/**
 	 * This is a primitive long: a missing key leaves 0, Gson still accepts a quoted whole number
 	 * such as "42", and a fractional value such as 42.5 makes the whole parse fail.
 	 */
 	@SerializedName("guest_age")
	protected long guest_age;
 	/**
 	 * The three emergency fields are independent, so a record may hold a name without a phone or a
 	 * relationship.
 	 */
 	@SerializedName("emergency_name")
	protected String emergency_name;
 	@SerializedName("emergency_phone")
	protected String emergency_phone;
 	@SerializedName("emergency_relationship")
	protected String emergency_relationship;
 	/**
 	 * Both creation fields are raw strings, kept as whatever text the JSON supplies.
 	 */
 	@SerializedName("created_at")
	protected String created_at;
 	@SerializedName("created_by")
	protected String created_by;
 	/*
	 * Getter and Setters.
	 */
	 
	public String getevent_guest_user_id() {
		return this.event_guest_user_id;
	}

	public void setevent_guest_user_id(String event_guest_user_id) {
		this.event_guest_user_id = event_guest_user_id;
	}

	public String getguest_phone_number() {
		return this.guest_phone_number;
	}

	public void setguest_phone_number(String guest_phone_number) {
		this.guest_phone_number = guest_phone_number;
	}

	public String getguest_email() {
		return this.guest_email;
	}

	public void setguest_email(String guest_email) {
		this.guest_email = guest_email;
	}

	public String getguest_name() {
		return this.guest_name;
	}

	public void setguest_name(String guest_name) {
		this.guest_name = guest_name;
	}

	public String getguest_gender() {
		return this.guest_gender;
	}

	public void setguest_gender(String guest_gender) {
		this.guest_gender = guest_gender;
	}

	public long getguest_age() {
		return this.guest_age;
	}

	public void setguest_age(long guest_age) {
		// Any long is accepted, including negative values, because no range is enforced.
		this.guest_age = guest_age;
	}

	public String getemergency_name() {
		return this.emergency_name;
	}

	public void setemergency_name(String emergency_name) {
		this.emergency_name = emergency_name;
	}

	public String getemergency_phone() {
		return this.emergency_phone;
	}

	public void setemergency_phone(String emergency_phone) {
		this.emergency_phone = emergency_phone;
	}

	public String getemergency_relationship() {
		return this.emergency_relationship;
	}

	public void setemergency_relationship(String emergency_relationship) {
		this.emergency_relationship = emergency_relationship;
	}

	public String getcreated_at() {
		return this.created_at;
	}

	public void setcreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getcreated_by() {
		return this.created_by;
	}

	public void setcreated_by(String created_by) {
		this.created_by = created_by;
	}

}
