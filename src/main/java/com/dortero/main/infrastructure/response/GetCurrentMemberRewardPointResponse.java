/*
 * Holds the reply to a request for the current member's reward points as a Gson-mapped object. It
 * has a success flag, an error text, echoed parameters and one point total. The accessors only
 * assign or return the protected fields.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.GetCurrentMemberRewardPointParam;

public class GetCurrentMemberRewardPointResponse extends DorteroQueryResponse {
	@SerializedName("success")
	protected boolean success;
	@SerializedName("error")
	protected String error;
	@SerializedName("GetCurrentMemberRewardPointParam")
	protected GetCurrentMemberRewardPointParam param;

	/**
	 * A primitive long, so it reads 0 when never set. A reply with no total cannot be told apart
	 * from a member who has zero points.
	 */
	@SerializedName("member_total_point")
	protected long member_total_point;


	public long getmember_total_point() {
		return member_total_point;
	}

	public void setmember_total_point(long member_total_point) {
		this.member_total_point = member_total_point;
	}


	public boolean getsuccess() {
		return this.success;
	}

	public void setsuccess(boolean success) {
		this.success = success;
	}

	public String geterror() {
		return this.error;
	}

	public void seterror(String error) {
		this.error = error;
	}

	public GetCurrentMemberRewardPointParam getParam() {
		return this.param;
	}

	public void setParam(GetCurrentMemberRewardPointParam param) {
		this.param = param;
	}
}
