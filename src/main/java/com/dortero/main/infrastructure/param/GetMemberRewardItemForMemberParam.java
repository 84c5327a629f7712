/*
 * Carries one member reward item id under the JSON key member_reward_item_id, added to the base
 * param.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetMemberRewardItemForMemberParam extends DorteroBaseParam
{
	/**
	 * Passes param to DorteroBaseParam first, then stores the id without any check.
	 */
	public GetMemberRewardItemForMemberParam(String member_reward_item_id, DorteroBaseParam param) {
		super(param);
		this.member_reward_item_id = member_reward_item_id;
	}

	@SerializedName( "member_reward_item_id" )
	protected String member_reward_item_id;

	public String getmember_reward_item_id(){
		return member_reward_item_id;
	}

	public void setmember_reward_item_id( String member_reward_item_id ){
		this.member_reward_item_id = member_reward_item_id;
	}

}
