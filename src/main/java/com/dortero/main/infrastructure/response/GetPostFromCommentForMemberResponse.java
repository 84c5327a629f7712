/*
 * Carries one post as Gson parses it from JSON, with a success flag, an error text and the echoed
 * request parameters; its fields match GetPostForMemberResponse but its parameter type differs.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.main.infrastructure.param.GetPostFromCommentForMemberParam;

public class GetPostFromCommentForMemberResponse extends DorteroQueryResponse
{
	public GetPostFromCommentForMemberResponse ()
	{
		
	}
	
	public PostInfoView getinfo() { return info; }
	public void setinfo(PostInfoView info) { this.info = info; }
	/**
	 * Null when "info" is absent.
	 */
	@SerializedName("info")
	protected PostInfoView info;

	public boolean getsuccess() { return success; }
	public void setsuccess(boolean success) { this.success = success; }
	@SerializedName("success")
	protected boolean success;

	public String geterror() { return error; }
	public void seterror(String error) { this.error = error; }
	@SerializedName("error")
	protected String error;

	public GetPostFromCommentForMemberParam getParam() { return param; }
	public void setParam(GetPostFromCommentForMemberParam param) { this.param = param; }
	/**
	 * Keyed by the parameter class name, so Gson keeps it apart from the inherited "param" key.
	 */
	@SerializedName("GetPostFromCommentForMemberParam")
	protected GetPostFromCommentForMemberParam param;

}
