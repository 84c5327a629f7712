/*
 * Carries the reply to a member-login pass-code request. Gson fills or writes each field under the
 * JSON key in its annotation: a success flag, an error text and the request parameters sent back.
 * Callers then use the paired accessors.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.RequestPassCodeForLoginMemberParam;

public class RequestPassCodeForLoginMemberResponse extends DorteroQueryResponse {

	/**
	 * Gson binds the "success" key here; if the key is missing, the primitive keeps its default of
	 * false.
	 */
	@SerializedName("success")
	protected boolean success;

	@SerializedName("error")
	protected String error;

	/**
	 * The JSON key is the parameter class name, so both sides must agree on that exact spelling or
	 * the field stays null.
	 */
	@SerializedName("RequestPassCodeForLoginMemberParam")
	protected RequestPassCodeForLoginMemberParam param;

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

	public RequestPassCodeForLoginMemberParam getParam() {
		return this.param;
	}

	public void setParam( RequestPassCodeForLoginMemberParam param ) {
		this.param = param;
	}

}
