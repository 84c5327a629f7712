/*
 * Carries a list of posts with a total count as Gson parses them from JSON, plus a success flag,
 * an error text and the echoed request parameters.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.main.infrastructure.param.GetPostListForMemberParam;

import java.util.List;

public class GetPostListForMemberResponse extends DorteroQueryResponse
{
	public GetPostListForMemberResponse ()
	{
		
	}
	
	public long gettotal_count() { return total_count; }
	public void settotal_count(long total_count) { this.total_count = total_count; }
	/**
	 * Primitive, so an absent key leaves 0; nothing here ties it to the size of list.
	 */
	@SerializedName("total_count")
	protected long total_count;

	public List<PostInfoView> getlist() { return list; }
	public void setlist(List<PostInfoView> list) { this.list = list; }
	/**
	 * Null, not empty, when absent; setlist stores the given list as is.
	 */
	@SerializedName("list")
	protected List<PostInfoView> list;

	public boolean getsuccess() { return success; }
	public void setsuccess(boolean success) { this.success = success; }
	@SerializedName("success")
	protected boolean success;

	public String geterror() { return error; }
	public void seterror(String error) { this.error = error; }
	@SerializedName("error")
	protected String error;

	public GetPostListForMemberParam getParam() { return param; }
	public void setParam(GetPostListForMemberParam param) { this.param = param; }
	/**
	 * Hides the inherited public param; getParam and setParam use only this field.
	 */
	@SerializedName("GetPostListForMemberParam")
	protected GetPostListForMemberParam param;

}
