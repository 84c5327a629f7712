/*
 * Carries one post as Gson parses it from JSON, with a success flag, an error text and the echoed
 * request parameters.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.main.infrastructure.param.GetPostForMemberParam;

public class GetPostForMemberResponse extends DorteroQueryResponse
{
	public GetPostForMemberResponse ()
	{
		
	}
	
	public PostInfoView getinfo() { return info; }
	public void setinfo(PostInfoView info) { this.info = info; }
	/**
	 * Null when the "info" key is absent.
	 */
	@SerializedName("info")
	protected PostInfoView info;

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

	public GetPostForMemberParam getParam() { return param; }
	public void setParam(GetPostForMemberParam param) { this.param = param; }
	/**
	 * Hides the base class's public param; getParam returns only this field.
	 */
	@SerializedName("GetPostForMemberParam")
	protected GetPostForMemberParam param;

}
