/*
 * Holds the reply to a member's request for a list of facilities as a Gson-mapped object. It
 * carries the success flag, error text, echoed parameters, a total count and the facility views
 * for this reply. The accessors only assign or return the protected fields, and list references
 * are stored as given.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.main.infrastructure.param.GetFacilityListForMemberParam;

import java.util.List;

public class GetFacilityListForMemberResponse extends DorteroQueryResponse {
	@SerializedName("success")
	protected boolean success;
	@SerializedName("error")
	protected String error;
	@SerializedName("GetFacilityListForMemberParam")
	protected GetFacilityListForMemberParam param;

	/**
	 * Kept apart from the list, so it can be larger than the number of views sent. For example, it
	 * could be 30 while the list holds 10. It is 0 when never set.
	 */
	@SerializedName("total_count")
	protected long total_count;
	@SerializedName("list")
	protected List<FacilityInfoView> list;

	public long gettotal_count() {
		return total_count;
	}

	public void settotal_count(long total_count) {
		this.total_count = total_count;
	}

	public List<FacilityInfoView> getlist() {
		return list;
	}

	public void setlist(List<FacilityInfoView> list) {
		this.list = list;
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

	public GetFacilityListForMemberParam getParam() {
		return this.param;
	}

	public void setParam(GetFacilityListForMemberParam param) {
		this.param = param;
	}
}
