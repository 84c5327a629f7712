/*
 * Carries the outcome of a member password reset. Besides the success flag and error text, it can
 * hold the member's info view and a JSON web token. Gson fills all of these by their annotated
 * keys, along with the echoed request parameters. Callers use the lower-case accessor pairs, such
 * as gettoken or getuser, to read or change them.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;
import com.dortero.component.infrastructure.response.responseObject.JsonWebToken;
import com.dortero.main.infrastructure.param.ResetPasswordForMemberParam;

public class ResetPasswordForMemberResponse extends DorteroQueryResponse {

	@SerializedName("success")
	protected boolean success;

	@SerializedName("error")
	protected String error;

	/**
	 * The object field keeps null when the reply has no "user" key, for example on a failed reset.
	 */
	@SerializedName("user")
	protected HubMemberInfoView user;

	/**
	 * Read from the "token" key. Like user, it is null unless the reply includes it.
	 */
	@SerializedName("token")
	protected JsonWebToken token;

	/**
	 * The key matches the parameter class name word for word.
	 */
	@SerializedName("ResetPasswordForMemberParam")
	protected ResetPasswordForMemberParam param;

	public JsonWebToken gettoken() {
		return this.token;
	}

	public void settoken( JsonWebToken token ) {
		this.token = token;
	}

	public HubMemberInfoView getuser() {
		return this.user;
	}

	public void setuser( HubMemberInfoView user ) {
		this.user = user;
	}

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

	public ResetPasswordForMemberParam getParam() {
		return this.param;
	}

	public void setParam( ResetPasswordForMemberParam param ) {
		this.param = param;
	}

}
