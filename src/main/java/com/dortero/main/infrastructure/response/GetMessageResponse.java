/*
 * Carries one chat message as Gson parses it from JSON, beside a success flag, an error text and
 * the echoed request parameters.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.ChatUserCommentInfoView;
import com.dortero.main.infrastructure.param.GetMessageParam;

public class GetMessageResponse extends DorteroQueryResponse
{
	public GetMessageResponse ()
	{
		
	}
	
	public ChatUserCommentInfoView getinfo() { return info; }
	public void setinfo(ChatUserCommentInfoView info) { this.info = info; }
	@SerializedName("info")
	protected ChatUserCommentInfoView info;

	public boolean getsuccess() { return success; }
	public void setsuccess(boolean success) { this.success = success; }
	/**
	 * Primitive, so a response without a "success" key reads as false, indistinguishable from an
	 * explicit false.
	 */
	@SerializedName("success")
	protected boolean success;

	public String geterror() { return error; }
	public void seterror(String error) { this.error = error; }
	@SerializedName("error")
	protected String error;

	public GetMessageParam getParam() { return param; }
	public void setParam(GetMessageParam param) { this.param = param; }
	/**
	 * The key is the class name, so it never collides with the inherited "param" key.
	 */
	@SerializedName("GetMessageParam")
	protected GetMessageParam param;

}
