/*
 * Carries read statuses of chat messages as Gson parses them from JSON, with a total count, a
 * success flag, an error text and the echoed request parameters.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.ChatUserCommentReadStatusInfoView;
import com.dortero.main.infrastructure.param.GetMessageReadStatusesParam;

import java.util.List;

public class GetMessageReadStatusesResponse extends DorteroQueryResponse
{
	public GetMessageReadStatusesResponse ()
	{
		
	}
	
	public long gettotal_count() { return total_count; }
	public void settotal_count(long total_count) { this.total_count = total_count; }
	/**
	 * Primitive, so an absent key leaves 0, while an absent "list" leaves that field null.
	 */
	@SerializedName("total_count")
	protected long total_count;

	public List<ChatUserCommentReadStatusInfoView> getlist() { return list; }
	public void setlist(List<ChatUserCommentReadStatusInfoView> list) { this.list = list; }
	@SerializedName("list")
	protected List<ChatUserCommentReadStatusInfoView> list;

	public boolean getsuccess() { return success; }
	public void setsuccess(boolean success) { this.success = success; }
	@SerializedName("success")
	protected boolean success;

	public String geterror() { return error; }
	public void seterror(String error) { this.error = error; }
	@SerializedName("error")
	protected String error;

	public GetMessageReadStatusesParam getParam() { return param; }
	public void setParam(GetMessageReadStatusesParam param) { this.param = param; }
	/**
	 * This subclass field hides the base class's public param; getParam reads only this one,
	 * filled from key "GetMessageReadStatusesParam".
	 */
	@SerializedName("GetMessageReadStatusesParam")
	protected GetMessageReadStatusesParam param;

}
