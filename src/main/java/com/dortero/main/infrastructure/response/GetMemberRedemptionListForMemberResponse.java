/*
 * Carries the reply for a list of redemptions as a Gson-mapped object. It holds the
 * MemberRedemptionView list, a total count, a member point total, a success flag, error text and
 * the parameter object. Fields map to JSON keys through @SerializedName. The two longs are stored
 * apart from the list and are never derived from it here.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.main.infrastructure.param.GetMemberRedemptionListForMemberParam;

import java.util.List;

public class GetMemberRedemptionListForMemberResponse extends DorteroQueryResponse {

	@SerializedName("error")
	 protected String error;

	@SerializedName("GetMemberRedemptionListForMemberParam")
	 protected GetMemberRedemptionListForMemberParam param;

	@SerializedName("list")
	 protected List<MemberRedemptionView> list;

	/**
	 * A point total carried next to the list; nothing in this class computes it from the list's
	 * entries.
	 */
	@SerializedName("member_total_point")
	 protected long member_total_point;

	@SerializedName("success")
	 protected boolean success;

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

	public List<MemberRedemptionView> getlist() {
				return list;
	}
	/**
	 * Stores the caller's reference; the list is not copied.
	 */
	public void setlist(List<MemberRedemptionView> list) 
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

	public GetMemberRedemptionListForMemberParam getParam()
	{
		return param;
	}

	public void setParam( GetMemberRedemptionListForMemberParam param )
	{
		this.param = param;
	}


}
