/*
 * Records one approval-log entry for an event, with a rejection reason and who created it and
 * when, as Gson maps it to and from snake_case JSON keys through plain field accessors.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventApprovalLogInfoView implements Serializable {
 	@SerializedName("event_approval_log_id")
	protected String event_approval_log_id;
 	@SerializedName("event_id")
	protected String event_id;
 	/**
 	 * This is null whenever the JSON omits the key, and the class itself does not tie a reason to
 	 * any approval outcome.
 	 */
 	@SerializedName("rejected_reason")
	protected String rejected_reason;
 	@SerializedName("created_at")
	protected String created_at;
 	/**
 	 * Both creation fields are kept as raw strings with no parsing.
 	 */
 	@SerializedName("created_by")
	protected String created_by;
 	/*
	 * Getter and Setters.
	 */
	 
	public String getevent_approval_log_id() {
		return this.event_approval_log_id;
	}

	public void setevent_approval_log_id(String event_approval_log_id) {
		this.event_approval_log_id = event_approval_log_id;
	}

	public String getevent_id() {
		return this.event_id;
	}

	public void setevent_id(String event_id) {
		this.event_id = event_id;
	}

	public String getrejected_reason() {
		return this.rejected_reason;
	}

	public void setrejected_reason(String rejected_reason) {
		this.rejected_reason = rejected_reason;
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
