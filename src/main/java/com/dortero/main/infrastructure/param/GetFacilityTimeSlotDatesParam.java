/*
 * Request body naming a facility and three dates, each written under its own JSON key beside the
 * base param's fields. All are plain strings, and this class does no parsing or ordering check on
 * the dates.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetFacilityTimeSlotDatesParam extends DorteroBaseParam
{
	/**
	 * start_date, end_date and ref_date are three adjacent String parameters, so the compiler
	 * cannot catch them being passed in the wrong order. Check call sites when changing this
	 * signature.
	 */
	public GetFacilityTimeSlotDatesParam(String facility_id, String start_date, String end_date, String ref_date, DorteroBaseParam param) {
		super(param);
		this.facility_id = facility_id;
		this.start_date = start_date;
		this.end_date = end_date;
		this.ref_date = ref_date;
	}

	@SerializedName( "facility_id" )
	protected String facility_id;

	public String getfacility_id(){
		return facility_id;
	}

	public void setfacility_id( String facility_id ){
		this.facility_id = facility_id;
	}


	@SerializedName( "start_date" )
	protected String start_date;

	public String getstart_date(){
		return start_date;
	}

	public void setstart_date( String start_date ){
		this.start_date = start_date;
	}


	@SerializedName( "end_date" )
	protected String end_date;

	public String getend_date(){
		return end_date;
	}

	public void setend_date( String end_date ){
		this.end_date = end_date;
	}


	@SerializedName( "ref_date" )
	protected String ref_date;

	public String getref_date(){
		return ref_date;
	}

	public void setref_date( String ref_date ){
		this.ref_date = ref_date;
	}

}
