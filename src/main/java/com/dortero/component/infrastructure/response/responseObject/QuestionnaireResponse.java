/*
 * Holds one questionnaire response record as Gson maps it to and from JSON: String identifiers, a
 * status string, three Boolean flags and created and updated audit strings. Each field is bound to
 * the key in its @SerializedName, and each method reads or replaces a single field with no checks,
 * so fields stay null until set or filled from JSON.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so any change to the field list changes the derived
 * identifier and older serialized forms stop reading back.
 */
public class QuestionnaireResponse implements Serializable {
	/**
	 * Wire keys come from the annotation strings, so these must match the JSON exactly; field
	 * renames alone do not change the format.
	 */
	@SerializedName("questionnaire_response_id")
	protected String questionnaire_response_id;

	@SerializedName("questionnaire_code")
	protected String questionnaire_code;

	@SerializedName("hub_member_id")
	protected String hub_member_id;

	@SerializedName("authorized_user_id")
	protected String authorized_user_id;

	@SerializedName("questionnaire_template_id")
	protected String questionnaire_template_id;

	/**
	 * Boxed Boolean, so an absent key leaves null, which is neither true nor false; using it in an
	 * if or with ! unboxes it and throws NullPointerException when null.
	 */
	@SerializedName("is_completed")
	protected Boolean is_completed;

	/**
	 * Free-form String; this class defines no set of allowed status values.
	 */
	@SerializedName("status")
	protected String status;

	/**
	 * Timestamps are plain Strings with no parsing or format check, so comparing or ordering them
	 * depends on the text format the JSON carries.
	 */
	@SerializedName("created_at")
	protected String created_at;

	@SerializedName("last_updated_at")
	protected String last_updated_at;

	@SerializedName("created_by")
	protected String created_by;

	@SerializedName("last_updated_by")
	protected String last_updated_by;

	@SerializedName("is_enable")
	protected Boolean is_enable;

	@SerializedName("is_generate_from_hku")
	protected Boolean is_generate_from_hku;

	@SerializedName("related_event_id")
	protected String related_event_id;

	@SerializedName("related_member_id")
	protected String related_member_id;

	public String getquestionnaire_response_id() {
		return this.questionnaire_response_id;
	}

	public void setquestionnaire_response_id(String questionnaire_response_id) {
		this.questionnaire_response_id=questionnaire_response_id;
	}
	public String getquestionnaire_code() {
		return this.questionnaire_code;
	}

	public void setquestionnaire_code(String questionnaire_code) {
		this.questionnaire_code=questionnaire_code;
	}
	public String gethub_member_id() {
		return this.hub_member_id;
	}

	public void sethub_member_id(String hub_member_id) {
		this.hub_member_id=hub_member_id;
	}
	public String getauthorized_user_id() {
		return this.authorized_user_id;
	}

	public void setauthorized_user_id(String authorized_user_id) {
		this.authorized_user_id=authorized_user_id;
	}
	public String getquestionnaire_template_id() {
		return this.questionnaire_template_id;
	}

	public void setquestionnaire_template_id(String questionnaire_template_id) {
		this.questionnaire_template_id=questionnaire_template_id;
	}
	/**
	 * Returns the boxed value; Boolean.TRUE.equals(getis_completed()) treats null as false without
	 * risking an unboxing failure.
	 */
	public Boolean getis_completed() {
		return this.is_completed;
	}

	public void setis_completed(Boolean is_completed) {
		this.is_completed=is_completed;
	}
	public String getstatus() {
		return this.status;
	}

	public void setstatus(String status) {
		this.status=status;
	}
	public String getcreated_at() {
		return this.created_at;
	}

	public void setcreated_at(String created_at) {
		this.created_at=created_at;
	}
	public String getlast_updated_at() {
		return this.last_updated_at;
	}

	public void setlast_updated_at(String last_updated_at) {
		this.last_updated_at=last_updated_at;
	}
	public String getcreated_by() {
		return this.created_by;
	}

	public void setcreated_by(String created_by) {
		this.created_by=created_by;
	}
	public String getlast_updated_by() {
		return this.last_updated_by;
	}

	public void setlast_updated_by(String last_updated_by) {
		this.last_updated_by=last_updated_by;
	}
	/**
	 * May return null, like the other Boolean getters, so unboxing it directly can throw.
	 */
	public Boolean getis_enable() {
		return this.is_enable;
	}

	public void setis_enable(Boolean is_enable) {
		this.is_enable=is_enable;
	}
	public Boolean getis_generate_from_hku() {
		return this.is_generate_from_hku;
	}

	public void setis_generate_from_hku(Boolean is_generate_from_hku) {
		this.is_generate_from_hku=is_generate_from_hku;
	}
	public String getrelated_event_id() {
		return this.related_event_id;
	}

	public void setrelated_event_id(String related_event_id) {
		this.related_event_id=related_event_id;
	}
	public String getrelated_member_id() {
		return this.related_member_id;
	}

	public void setrelated_member_id(String related_member_id) {
		this.related_member_id=related_member_id;
	}
	}
