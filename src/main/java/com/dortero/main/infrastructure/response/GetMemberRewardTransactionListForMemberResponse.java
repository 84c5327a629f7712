/*
 * Carries the reply for a list of reward transactions as a Gson-mapped object. It holds
 * MemberRewardTransactionInfoView entries, a total count, a member point total, a success flag,
 * error text and the parameter object. @SerializedName fixes each JSON key, so changing an
 * annotation string changes the key in the JSON. The accessors only read or assign, with no
 * checks.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardTransactionInfoView;
import com.dortero.main.infrastructure.param.GetMemberRewardTransactionListForMemberParam;

import java.util.List;

public class GetMemberRewardTransactionListForMemberResponse extends DorteroQueryResponse {

	@SerializedName("error")
	 protected String error;

	@SerializedName("GetMemberRewardTransactionListForMemberParam")
	 protected GetMemberRewardTransactionListForMemberParam param;

	@SerializedName("list")
	 protected List<MemberRewardTransactionInfoView> list;

	/**
	 * Carried next to the list; nothing here sums the transactions, so it holds only what the
	 * caller set or what the JSON supplied.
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

	public List<MemberRewardTransactionInfoView> getlist() {
				return list;
	}
	/**
	 * Stores the given reference without copying it.
	 */
	public void setlist(List<MemberRewardTransactionInfoView> list) 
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

	public GetMemberRewardTransactionListForMemberParam getParam()
	{
		return param;
	}

	public void setParam( GetMemberRewardTransactionListForMemberParam param )
	{
		this.param = param;
	}


}
