/*
 * Carries a member profile reply as a Gson-mapped object: one HubMemberDetailInfoView under the
 * key user, a success flag, error text and the parameter object. The accessors only read or assign
 * fields.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.HubMemberDetailInfoView;
import com.dortero.main.infrastructure.param.GetMemberProfileParam;

public class GetMemberProfileResponse extends DorteroQueryResponse {

	@SerializedName("error")
	 protected String error;

	@SerializedName("GetMemberProfileParam")
	 protected GetMemberProfileParam param;

	@SerializedName("success")
	 protected boolean success;

	/**
	 * Null until it is set or read from JSON, so callers of getuser should expect null when the
	 * reply has no user key.
	 */
	@SerializedName("user")
	 protected HubMemberDetailInfoView user;


	public HubMemberDetailInfoView getuser() {
				return user;
	}
	public void setuser(HubMemberDetailInfoView user) 
	{
		this.user = user;
	}

	public boolean getsuccess() {
				return success;
	}
	public void setsuccess(boolean success) 
	{
		this.success = success;
	}

	public String geterror() {
				return error;
	}
	public void seterror(String error) 
	{
		this.error = error;
	}

	public GetMemberProfileParam getParam()
	{
		return param;
	}

	public void setParam( GetMemberProfileParam param )
	{
		this.param = param;
	}


}
