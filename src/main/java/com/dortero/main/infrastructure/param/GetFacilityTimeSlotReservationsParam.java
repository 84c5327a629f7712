/*
 * Carries only a facility id, under the JSON key facility_id, added to the base param. It has the
 * same facility_id field as GetFacilityTimeSlotDatesParam but no dates.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetFacilityTimeSlotReservationsParam extends DorteroBaseParam
{
	public GetFacilityTimeSlotReservationsParam(String facility_id, DorteroBaseParam param) {
		super(param);
		this.facility_id = facility_id;
	}

	@SerializedName( "facility_id" )
	protected String facility_id;

	public String getfacility_id(){
		return facility_id;
	}

	public void setfacility_id( String facility_id ){
		this.facility_id = facility_id;
	}

}
