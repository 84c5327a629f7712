/*
 * Carries the reply holding one notification inbox entry as a Gson-mapped object: a single
 * NotificationInboxInfoView under the key info, a success flag, error text and the parameter
 * object. The accessors only read or assign fields.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.NotificationInboxInfoView;
import com.dortero.main.infrastructure.param.GetInboxDetailForMemberParam;

public class GetInboxDetailForMemberResponse extends DorteroQueryResponse {

	@SerializedName("error")
	 protected String error;

	@SerializedName("GetInboxDetailForMemberParam")
	 protected GetInboxDetailForMemberParam param;

	@SerializedName("info")
	 protected NotificationInboxInfoView info;

	/**
	 * Primitive boolean, so a JSON body without a success key leaves it false after Gson reads it.
	 */
	@SerializedName("success")
	 protected boolean success;


	public NotificationInboxInfoView getinfo() {
				return info;
	}
	public void setinfo(NotificationInboxInfoView info) 
	{
		this.info = info;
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

	public GetInboxDetailForMemberParam getParam()
	{
		return param;
	}

	public void setParam( GetInboxDetailForMemberParam param )
	{
		this.param = param;
	}


}
