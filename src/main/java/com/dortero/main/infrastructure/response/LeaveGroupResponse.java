/*
 * Carries a group chat's info as Gson parses it from JSON, with a success flag, an error text and
 * the echoed request parameters.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.main.infrastructure.param.LeaveGroupParam;

public class LeaveGroupResponse extends DorteroQueryResponse
{
	public LeaveGroupResponse ()
	{
		
	}
	
	public ChatGroupTopicInfoView getgroup_chat() { return group_chat; }
	public void setgroup_chat(ChatGroupTopicInfoView group_chat) { this.group_chat = group_chat; }
	/**
	 * Null when the "group_chat" key is absent.
	 */
	@SerializedName("group_chat")
	protected ChatGroupTopicInfoView group_chat;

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

	public LeaveGroupParam getParam() { return param; }
	public void setParam(LeaveGroupParam param) { this.param = param; }
	/**
	 * Keyed by the parameter class name, so it is kept apart from the inherited "param" key.
	 */
	@SerializedName("LeaveGroupParam")
	protected LeaveGroupParam param;

}
