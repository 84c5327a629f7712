/*
 * Carries a login result as Gson parses it from JSON: a token, the member's info, a first-login
 * flag, a success flag, an error text and the echoed request parameters. Gson binds by field and
 * key, so the getter names, including the capitalized one here, do not affect parsing.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;
import com.dortero.component.infrastructure.response.responseObject.JsonWebToken;
import com.dortero.main.infrastructure.param.LoginMemberParam;

public class LoginMemberResponse extends DorteroQueryResponse
{
	public LoginMemberResponse ()
	{
		
	}
	
	public JsonWebToken gettoken() { return token; }
	public void settoken(JsonWebToken token) { this.token = token; }
	/**
	 * Null when "token" is absent; nothing here checks its contents.
	 */
	@SerializedName("token")
	protected JsonWebToken token;

	public HubMemberInfoView getuser() { return user; }
	public void setuser(HubMemberInfoView user) { this.user = user; }
	/**
	 * Null when the "user" key is absent.
	 */
	@SerializedName("user")
	protected HubMemberInfoView user;

	/**
	 * Primitive, so a missing key reads as false. LoginMemberWithPasscodeResponse's getter name
	 * differs in case.
	 */
	public boolean getIs_first_time_login_created_by_worker() { return is_first_time_login_created_by_worker; }
	public void setIs_first_time_login_created_by_worker(boolean is_first_time_login_created_by_worker) { this.is_first_time_login_created_by_worker = is_first_time_login_created_by_worker; }
	@SerializedName("is_first_time_login_created_by_worker")
	protected boolean is_first_time_login_created_by_worker;

	public boolean getsuccess() { return success; }
	public void setsuccess(boolean success) { this.success = success; }
	/**
	 * Primitive, so an absent key reads as false.
	 */
	@SerializedName("success")
	protected boolean success;

	public String geterror() { return error; }
	public void seterror(String error) { this.error = error; }
	@SerializedName("error")
	protected String error;

	public LoginMemberParam getParam() { return param; }
	public void setParam(LoginMemberParam param) { this.param = param; }
	/**
	 * Hides the inherited public param; getParam returns only this field.
	 */
	@SerializedName("LoginMemberParam")
	protected LoginMemberParam param;

}
