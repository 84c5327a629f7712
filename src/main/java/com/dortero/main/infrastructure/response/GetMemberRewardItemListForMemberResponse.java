/*
 * Carries the reply for a list of reward items as a Gson-mapped object. It has the same shape as
 * the redemption and transaction list replies: a list, total_count, member_total_point, success,
 * error and the parameter object. Each field's JSON key comes from its @SerializedName annotation,
 * not from its Java name. The accessors only read or assign.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoView;
import com.dortero.main.infrastructure.param.GetMemberRewardItemListForMemberParam;

import java.util.List;

public class GetMemberRewardItemListForMemberResponse extends DorteroQueryResponse {

	@SerializedName("error")
	 protected String error;

	@SerializedName("GetMemberRewardItemListForMemberParam")
	 protected GetMemberRewardItemListForMemberParam param;

	@SerializedName("list")
	 protected List<MemberRewardItemInfoView> list;

	@SerializedName("member_total_point")
	 protected long member_total_point;

	@SerializedName("success")
	 protected boolean success;

	/**
	 * Set independently of list. For example, a list of 10 entries may travel with a total_count
	 * of 10 or with any other value the caller stores, since nothing here compares them.
	 */
	@SerializedName("total_count")
	 protected long total_count;


	public long gettotal_count() {
		return total_count;
	}
	public void settotal_count(long total_count) 
	{
		this.total_count = total_count;
	}

	public long getmember_total_point() {
		return member_total_point;
	}
	public void setmember_total_point(long member_total_point) 
	{
		this.member_total_point = member_total_point;
	}

	public List<MemberRewardItemInfoView> getlist() {
				return list;
	}
	public void setlist(List<MemberRewardItemInfoView> list) 
	{
		this.list = list;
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

	public GetMemberRewardItemListForMemberParam getParam()
	{
		return param;
	}

	public void setParam( GetMemberRewardItemListForMemberParam param )
	{
		this.param = param;
	}


}
