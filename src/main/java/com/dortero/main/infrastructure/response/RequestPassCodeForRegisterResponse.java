/*
 * Carries the reply to a registration pass-code request. It has a success flag, an error text and
 * the request parameters. Gson maps each of them through its annotated JSON key, and the accessor
 * pairs read or replace them.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.RequestPassCodeForRegisterParam;

public class RequestPassCodeForRegisterResponse extends DorteroQueryResponse {

	@SerializedName("success")
	protected boolean success;

	/**
	 * The error stays null when the reply has no "error" key, so check for null before using it.
	 */
	@SerializedName("error")
	protected String error;

	/**
	 * This field binds only to a key spelled exactly as the parameter class name.
	 */
	@SerializedName("RequestPassCodeForRegisterParam")
	protected RequestPassCodeForRegisterParam param;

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

	public RequestPassCodeForRegisterParam getParam() {
		return this.param;
	}

	public void setParam( RequestPassCodeForRegisterParam param ) {
		this.param = param;
	}

}
