/*
 * Carries the reply for a single redemption as a Gson-mapped object: one MemberRedemptionView
 * under member_redemption, a success flag, error text and the parameter object. It holds the same
 * view type that the redemption list reply holds many of. The accessors only read or assign
 * fields.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.main.infrastructure.param.GetMemberRedemptionForMemberParam;

public class GetMemberRedemptionForMemberResponse extends DorteroQueryResponse {

	@SerializedName("error")
	 protected String error;

	@SerializedName("GetMemberRedemptionForMemberParam")
	 protected GetMemberRedemptionForMemberParam param;

	@SerializedName("member_redemption")
	 protected MemberRedemptionView member_redemption;

	/**
	 * Primitive boolean, so it stays false unless set, and a missing JSON success key reads as
	 * false.
	 */
	@SerializedName("success")
	 protected boolean success;


	public MemberRedemptionView getmember_redemption() {
				return member_redemption;
	}
	public void setmember_redemption(MemberRedemptionView member_redemption) 
	{
		this.member_redemption = member_redemption;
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

	public GetMemberRedemptionForMemberParam getParam()
	{
		return param;
	}

	public void setParam( GetMemberRedemptionForMemberParam param )
	{
		this.param = param;
	}


}
