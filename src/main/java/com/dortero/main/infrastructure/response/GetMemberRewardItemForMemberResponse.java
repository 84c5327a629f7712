/*
 * Carries the reply for one reward item as a Gson-mapped object. It holds a single
 * MemberRewardItemInfoView under member_reward_item, a success flag, error text, and the parameter
 * object under the key GetMemberRewardItemForMemberParam. The accessors only read or assign
 * fields.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoView;
import com.dortero.main.infrastructure.param.GetMemberRewardItemForMemberParam;

public class GetMemberRewardItemForMemberResponse extends DorteroQueryResponse {

	@SerializedName("error")
	 protected String error;

	@SerializedName("GetMemberRewardItemForMemberParam")
	 protected GetMemberRewardItemForMemberParam param;

	/**
	 * Same view type as the entries of the reward item list reply and of the main screen's
	 * reward_item_list, so one view object can fill any of the three.
	 */
	@SerializedName("member_reward_item")
	 protected MemberRewardItemInfoView member_reward_item;

	@SerializedName("success")
	 protected boolean success;


	public MemberRewardItemInfoView getmember_reward_item() {
				return member_reward_item;
	}
	public void setmember_reward_item(MemberRewardItemInfoView member_reward_item) 
	{
		this.member_reward_item = member_reward_item;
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

	public GetMemberRewardItemForMemberParam getParam()
	{
		return param;
	}

	public void setParam( GetMemberRewardItemForMemberParam param )
	{
		this.param = param;
	}


}
