/*
 * Carries two permission flags for a user comment, can_delete and can_reply, mapped from JSON by
 * @SerializedName.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCommentAllowAction implements Serializable {

	/**
	 * A boxed Boolean stays null when the key is absent. Unboxing that null into a boolean throws
	 * NullPointerException, so compare with Boolean.TRUE.equals(...).
	 */
	@SerializedName("can_delete")
	protected Boolean can_delete;

	public Boolean getcan_delete() {
		return this.can_delete;
	}

	public void setcan_delete(Boolean can_delete) {
		this.can_delete = can_delete;
	}

	@SerializedName("can_reply")
	protected Boolean can_reply;

	public Boolean getcan_reply() {
		return this.can_reply;
	}

	public void setcan_reply(Boolean can_reply) {
		this.can_reply = can_reply;
	}

 }
