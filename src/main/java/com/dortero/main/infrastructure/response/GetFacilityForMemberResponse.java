/*
 * Holds the reply to a member's request for one facility: a success flag, an error text, echoed
 * parameters and one facility info view. Gson maps these under the annotated keys, and the
 * accessors only get or set the protected fields.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.main.infrastructure.param.GetFacilityForMemberParam;

public class GetFacilityForMemberResponse extends DorteroQueryResponse {
	@SerializedName("success")
	protected boolean success;
	@SerializedName("error")
	protected String error;
	@SerializedName("GetFacilityForMemberParam")
	protected GetFacilityForMemberParam param;

	/**
	 * Uses the key "info", the same key the event replies use for their own info view.
	 */
	@SerializedName("info")
	protected FacilityInfoView info;

	public FacilityInfoView getinfo() {
		return info;
	}

	public void setinfo(FacilityInfoView info) {
		this.info = info;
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

	public GetFacilityForMemberParam getParam() {
		return this.param;
	}

	public void setParam(GetFacilityForMemberParam param) {
		this.param = param;
	}
}
