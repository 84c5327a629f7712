/*
 * Carries the reply to verifying a forgotten-password pass code for a member. It holds a success
 * flag, an error text and the echoed request parameters. Gson maps each by the JSON key in its
 * annotation, and paired accessors read or replace each value.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.VerifyPasscodeForForgetPasswordForMemberParam;

public class VerifyPasscodeForForgetPasswordForMemberResponse extends DorteroQueryResponse {

	/**
	 * Defaults to false when the reply does not include "success".
	 */
	@SerializedName("success")
	protected boolean success;

	@SerializedName("error")
	protected String error;

	/**
	 * The key is the long parameter class name, which must match the JSON exactly.
	 */
	@SerializedName("VerifyPasscodeForForgetPasswordForMemberParam")
	protected VerifyPasscodeForForgetPasswordForMemberParam param;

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

	public VerifyPasscodeForForgetPasswordForMemberParam getParam() {
		return this.param;
	}

	public void setParam( VerifyPasscodeForForgetPasswordForMemberParam param ) {
		this.param = param;
	}

}
