/*
 * Carries the reply to validating a member registration. It has a success flag, an error text and
 * the echoed request parameters. Gson binds each through its annotated JSON key, and matching
 * accessor pairs read or set them.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.ValidateMemberRegistrationParam;

public class ValidateMemberRegistrationResponse extends DorteroQueryResponse {

	@SerializedName("success")
	protected boolean success;

	/**
	 * This is null unless the reply includes an "error" key.
	 */
	@SerializedName("error")
	protected String error;

	/**
	 * The key is the parameter class name, so any renaming must happen on both sides.
	 */
	@SerializedName("ValidateMemberRegistrationParam")
	protected ValidateMemberRegistrationParam param;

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

	public ValidateMemberRegistrationParam getParam() {
		return this.param;
	}

	public void setParam( ValidateMemberRegistrationParam param ) {
		this.param = param;
	}

}
