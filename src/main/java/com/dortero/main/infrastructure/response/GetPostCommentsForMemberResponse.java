/*
 * Carries the comments of a post as Gson parses them from JSON, with a success flag, an error text
 * and the echoed request parameters; unlike the message list it has no total count.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.ChatUserCommentInfoView;
import com.dortero.main.infrastructure.param.GetPostCommentsForMemberParam;

import java.util.List;

public class GetPostCommentsForMemberResponse extends DorteroQueryResponse
{
	public GetPostCommentsForMemberResponse ()
	{
		
	}
	
	public List<ChatUserCommentInfoView> getlist() { return list; }
	public void setlist(List<ChatUserCommentInfoView> list) { this.list = list; }
	/**
	 * Null when "list" is absent; the setter stores the caller's list without copying it.
	 */
	@SerializedName("list")
	protected List<ChatUserCommentInfoView> list;

	public boolean getsuccess() { return success; }
	public void setsuccess(boolean success) { this.success = success; }
	@SerializedName("success")
	protected boolean success;

	public String geterror() { return error; }
	public void seterror(String error) { this.error = error; }
	@SerializedName("error")
	protected String error;

	public GetPostCommentsForMemberParam getParam() { return param; }
	public void setParam(GetPostCommentsForMemberParam param) { this.param = param; }
	/**
	 * Read from key "GetPostCommentsForMemberParam", separate from the base "param" key.
	 */
	@SerializedName("GetPostCommentsForMemberParam")
	protected GetPostCommentsForMemberParam param;

}
