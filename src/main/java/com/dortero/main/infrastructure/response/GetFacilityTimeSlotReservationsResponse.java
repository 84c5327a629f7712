/*
 * Holds the reply to a facility time-slot reservations query as a Gson-mapped object. Each field
 * carries a @SerializedName key, so Gson reads and writes JSON under those keys rather than under
 * the Java field names. A success flag and error text sit beside the facility info, the
 * reservation list and the parameter object, which is stored under the key
 * GetFacilityTimeSlotReservationsParam. Getters and setters only read and assign fields, with no
 * checks and no copies.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotReservationView;
import com.dortero.main.infrastructure.param.GetFacilityTimeSlotReservationsParam;

import java.util.List;

public class GetFacilityTimeSlotReservationsResponse extends DorteroQueryResponse {

	@SerializedName("error")
	 protected String error;

	@SerializedName("info")
	 protected FacilityInfoView info;

	@SerializedName("GetFacilityTimeSlotReservationsParam")
	 protected GetFacilityTimeSlotReservationsParam param;

	@SerializedName("reservations")
	 protected List<FacilityTimeSlotReservationView> reservations;

	/**
	 * Primitive boolean, so it reads false until a setter runs or a JSON success value is read
	 * into it.
	 */
	@SerializedName("success")
	 protected boolean success;


	public FacilityInfoView getinfo() {
				return info;
	}
	public void setinfo(FacilityInfoView info) 
	{
		this.info = info;
	}

	public List<FacilityTimeSlotReservationView> getreservations() {
				return reservations;
	}
	public void setreservations(List<FacilityTimeSlotReservationView> reservations) 
	{
		this.reservations = reservations;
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

	public GetFacilityTimeSlotReservationsParam getParam()
	{
		return param;
	}

	public void setParam( GetFacilityTimeSlotReservationsParam param )
	{
		this.param = param;
	}


}
