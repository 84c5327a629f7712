/*
 * Holds the reply to a member's forgotten-password request as a Gson-mapped object. Besides the
 * success flag, error text and echoed parameters, it can carry a JSON web token and the member's
 * profile view. The accessors only read or assign the protected fields, and Gson maps each field
 * under its annotated key.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;
import com.dortero.component.infrastructure.response.responseObject.JsonWebToken;
import com.dortero.main.infrastructure.param.ForgetPasswordForMemberParam;

public class ForgetPasswordForMemberResponse extends DorteroQueryResponse {
	@SerializedName("success")
	protected boolean success;
	@SerializedName("error")
	protected String error;
	@SerializedName("ForgetPasswordForMemberParam")
	protected ForgetPasswordForMemberParam param;

	/**
	 * Stays null until set, and Gson by default leaves null fields out of the JSON it writes, so a
	 * reply without a token simply has no "token" key.
	 */
	@SerializedName("token")
	protected JsonWebToken token;
	@SerializedName("user")
	protected HubMemberInfoView user;
	public JsonWebToken gettoken() {
		return token;
	}

	public void settoken(JsonWebToken token) {
		this.token = token;
	}

	public HubMemberInfoView getuser() {
		return user;
	}

	public void setuser(HubMemberInfoView user) {
		this.user = user;
	}


	public boolean getsuccess() {
		return this.success;
	}

	public void setsuccess(boolean success) {
		this.success = success;
	}

	public String geterror() {
		return this.error;
	}

	public void seterror(String error) {
		this.error = error;
	}

	public ForgetPasswordForMemberParam getParam() {
		return this.param;
	}

	public void setParam(ForgetPasswordForMemberParam param) {
		this.param = param;
	}
}
