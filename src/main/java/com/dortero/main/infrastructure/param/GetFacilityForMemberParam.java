/*
 * Carries one facility id under the JSON key facility_id. The constructor hands the base param to
 * DorteroBaseParam before storing the id.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetFacilityForMemberParam extends DorteroBaseParam
{
	public GetFacilityForMemberParam(String facility_id, DorteroBaseParam param) {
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
