/*
 * Carries the reply to updating a member's notification token. It holds a success flag, an error
 * text and the request parameters. Gson reads and writes each one by the JSON key in its
 * annotation, and callers use the accessor pairs.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.UpdateMemberNotificationTokenParam;

public class UpdateMemberNotificationTokenResponse extends DorteroQueryResponse {

	/**
	 * If the reply has no "success" key, Gson leaves this at false.
	 */
	@SerializedName("success")
	protected boolean success;

	@SerializedName("error")
	protected String error;

	/**
	 * The key is the parameter class name, spelled exactly.
	 */
	@SerializedName("UpdateMemberNotificationTokenParam")
	protected UpdateMemberNotificationTokenParam param;

	public boolean getsuccess() {
		return this.success;
	}

	public void setsuccess( boolean success ) {
		this.success = success;
	}

	public String geterror() {
		return this.error;
	}

	public void seterror( String error ) {
		this.error = error;
	}

	public UpdateMemberNotificationTokenParam getParam() {
		return this.param;
	}

	public void setParam( UpdateMemberNotificationTokenParam param ) {
		this.param = param;
	}

}
