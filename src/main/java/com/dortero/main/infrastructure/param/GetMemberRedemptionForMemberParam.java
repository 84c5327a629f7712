/*
 * Carries one member redemption id under the JSON key member_redemption_id, beside the base
 * param's fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetMemberRedemptionForMemberParam extends DorteroBaseParam
{
	/**
	 * The id is kept exactly as passed, with no null or format check in this class.
	 */
	public GetMemberRedemptionForMemberParam(String member_redemption_id, DorteroBaseParam param) {
		super(param);
		this.member_redemption_id = member_redemption_id;
	}

	@SerializedName( "member_redemption_id" )
	protected String member_redemption_id;

	public String getmember_redemption_id(){
		return member_redemption_id;
	}

	public void setmember_redemption_id( String member_redemption_id ){
		this.member_redemption_id = member_redemption_id;
	}

}
