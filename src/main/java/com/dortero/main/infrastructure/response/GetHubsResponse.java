/*
 * Carries the reply listing hubs as a Gson-mapped object: a hub list, a success flag, error text
 * and the parameter object stored under the key GetHubsParam. The accessors only read or assign
 * fields.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.HubInfoView;
import com.dortero.main.infrastructure.param.GetHubsParam;

import java.util.List;

public class GetHubsResponse extends DorteroQueryResponse {

	@SerializedName("error")
	 protected String error;

	@SerializedName("GetHubsParam")
	 protected GetHubsParam param;

	@SerializedName("hubs")
	 protected List<HubInfoView> hubs;

	@SerializedName("success")
	 protected boolean success;


	public List<HubInfoView> gethubs() {
				return hubs;
	}
	/**
	 * Keeps the caller's list reference as it is, so later changes to that list show up in this
	 * response.
	 */
	public void sethubs(List<HubInfoView> hubs) 
	{
		this.hubs = hubs;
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

	public GetHubsParam getParam()
	{
		return param;
	}

	public void setParam( GetHubsParam param )
	{
		this.param = param;
	}


}
