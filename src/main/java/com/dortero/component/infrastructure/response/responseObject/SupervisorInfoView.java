/*
 * Holds a supervisor record exchanged as JSON: ids, contact details, a title, audit stamps and a
 * deletion flag. Gson binds every field through the key in its @SerializedName. The accessors read
 * or overwrite fields directly with no checks, and timestamps stay as the raw strings from the
 * payload.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupervisorInfoView implements Serializable {

	@SerializedName("supervisor_id")
	protected String supervisor_id;

	public String getsupervisor_id() {
		return this.supervisor_id;
	}

	public void setsupervisor_id(String supervisor_id) {
		this.supervisor_id = supervisor_id;
	}

	/**
	 * A separate id from supervisor_id. Both are plain strings, and nothing here checks that they
	 * refer to the same person.
	 */
	@SerializedName("authorized_user_id")
	protected String authorized_user_id;

	public String getauthorized_user_id() {
		return this.authorized_user_id;
	}

	public void setauthorized_user_id(String authorized_user_id) {
		this.authorized_user_id = authorized_user_id;
	}

	/**
	 * Email and mobile number are stored exactly as given, with no format validation or
	 * normalisation.
	 */
	@SerializedName("email")
	protected String email;

	public String getemail() {
		return this.email;
	}

	public void setemail(String email) {
		this.email = email;
	}

	@SerializedName("full_name")
	protected String full_name;

	public String getfull_name() {
		return this.full_name;
	}

	public void setfull_name(String full_name) {
		this.full_name = full_name;
	}

	@SerializedName("mobile_num")
	protected String mobile_num;

	public String getmobile_num() {
		return this.mobile_num;
	}

	public void setmobile_num(String mobile_num) {
		this.mobile_num = mobile_num;
	}

	@SerializedName("title")
	protected String title;

	public String gettitle() {
		return this.title;
	}

	public void settitle(String title) {
		this.title = title;
	}

	/**
	 * Timestamps are kept as strings, not dates, so ordering or comparing them depends on the
	 * format the server sends. Nothing here parses them.
	 */
	@SerializedName("created_at")
	protected String created_at;

	public String getcreated_at() {
		return this.created_at;
	}

	public void setcreated_at(String created_at) {
		this.created_at = created_at;
	}

	@SerializedName("last_updated_at")
	protected String last_updated_at;

	public String getlast_updated_at() {
		return this.last_updated_at;
	}

	public void setlast_updated_at(String last_updated_at) {
		this.last_updated_at = last_updated_at;
	}

	/**
	 * Who created or last updated the record is a string id. It is not resolved to a user object
	 * here.
	 */
	@SerializedName("created_by")
	protected String created_by;

	public String getcreated_by() {
		return this.created_by;
	}

	public void setcreated_by(String created_by) {
		this.created_by = created_by;
	}

	@SerializedName("last_updated_by")
	protected String last_updated_by;

	public String getlast_updated_by() {
		return this.last_updated_by;
	}

	public void setlast_updated_by(String last_updated_by) {
		this.last_updated_by = last_updated_by;
	}

	/**
	 * A primitive boolean defaults to false. If the JSON omits "is_deleted", the record therefore
	 * reads as not deleted rather than unknown.
	 */
	@SerializedName("is_deleted")
	protected boolean is_deleted;

	public boolean getis_deleted() {
		return this.is_deleted;
	}

	public void setis_deleted(boolean is_deleted) {
		this.is_deleted = is_deleted;
	}

 }
