/*
 * Holds five transaction fields for Gson under their @SerializedName keys: member id, points, item
 * id, scan time and reason. These match the first five fields of MemberRewardTransaction and
 * MemberRewardTransactionInfoView, but this class carries no transaction id, type or creation
 * data.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberRewardTransactionInfo implements Serializable {
	@SerializedName("member_id")
	protected String member_id;
	/**
	 * A missing reward_point key leaves this primitive at 0, so a 0 cannot show whether a value
	 * was actually sent.
	 */
	@SerializedName("reward_point")
	protected long reward_point;
	@SerializedName("member_reward_item_id")
	protected String member_reward_item_id;
	/**
	 * scanned_at stays a raw string, and nothing here parses or validates its format.
	 */
	@SerializedName("scanned_at")
	protected String scanned_at;
	@SerializedName("transaction_reason")
	protected String transaction_reason;

	public MemberRewardTransactionInfo(){}

	public String getmember_id(){
		return member_id;
	}

	public void setmember_id(String member_id){
		this.member_id = member_id;
	}

	public long getreward_point(){
		return reward_point;
	}

	public void setreward_point(long reward_point){
		this.reward_point = reward_point;
	}

	public String getmember_reward_item_id(){
		return member_reward_item_id;
	}

	public void setmember_reward_item_id(String member_reward_item_id){
		this.member_reward_item_id = member_reward_item_id;
	}

	public String getscanned_at(){
		return scanned_at;
	}

	public void setscanned_at(String scanned_at){
		this.scanned_at = scanned_at;
	}

	public String gettransaction_reason(){
		return transaction_reason;
	}

	public void settransaction_reason(String transaction_reason){
		this.transaction_reason = transaction_reason;
	}
}
