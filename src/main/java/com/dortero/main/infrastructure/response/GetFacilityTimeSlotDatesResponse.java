/*
 * Holds the reply to a request for a facility's time-slot dates as a Gson-mapped object. It
 * carries the success flag, error text and echoed parameters, plus the facility's info view and
 * its list of dates. The accessors only get or set the protected fields.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotDate;
import com.dortero.main.infrastructure.param.GetFacilityTimeSlotDatesParam;

import java.util.List;

public class GetFacilityTimeSlotDatesResponse extends DorteroQueryResponse {
	@SerializedName("success")
	protected boolean success;
	@SerializedName("error")
	protected String error;
	@SerializedName("GetFacilityTimeSlotDatesParam")
	protected GetFacilityTimeSlotDatesParam param;

	/**
	 * Set independently of the dates, so this class does not check that both belong to the same
	 * facility.
	 */
	@SerializedName("info")
	protected FacilityInfoView info;

	/**
	 * The list is kept by reference and is null until set. It is then left out of Gson's default
	 * output.
	 */
	@SerializedName("dates")
	protected List<FacilityTimeSlotDate> dates;

	public FacilityInfoView getinfo() {
		return info;
	}

	public void setinfo(FacilityInfoView info) {
		this.info = info;
	}

	public List<FacilityTimeSlotDate> getdates() {
		return dates;
	}

	public void setdates(List<FacilityTimeSlotDate> dates) {
		this.dates = dates;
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

	public GetFacilityTimeSlotDatesParam getParam() {
		return this.param;
	}

	public void setParam(GetFacilityTimeSlotDatesParam param) {
		this.param = param;
	}
}
