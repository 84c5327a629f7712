/*
 * Carries one member reward transaction id under the JSON key member_reward_transaction_id, added
 * to the fields of the base param.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetMemberRewardTransactionForMemberParam extends DorteroBaseParam
{
	/**
	 * The superclass constructor runs on param before the id is assigned. The id itself is stored
	 * as given, null included.
	 */
	public GetMemberRewardTransactionForMemberParam(String member_reward_transaction_id, DorteroBaseParam param) {
		super(param);
		this.member_reward_transaction_id = member_reward_transaction_id;
	}

	@SerializedName( "member_reward_transaction_id" )
	protected String member_reward_transaction_id;

	public String getmember_reward_transaction_id(){
		return member_reward_transaction_id;
	}

	public void setmember_reward_transaction_id( String member_reward_transaction_id ){
		this.member_reward_transaction_id = member_reward_transaction_id;
	}

}
