/*
 * Carries the body of an event enrollment request: one event id, a list of session ids and a list
 * of AdditionalGuestInfo entries, added to what the base param holds. Each @SerializedName sets
 * the JSON key to the same snake_case name, so renaming a Java field does not change the wire
 * name.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.AdditionalGuestInfo;

import java.util.List;

public class EnrollEventParam extends DorteroBaseParam
{
	/**
	 * Hands param to the superclass constructor first. It then stores both lists by reference, so
	 * later changes to the caller's lists show up in this object.
	 */
	public EnrollEventParam(String event_id, List<String> event_session_ids, List<AdditionalGuestInfo> additional_guests, DorteroBaseParam param) {
		super(param);
		this.event_id = event_id;
		this.event_session_ids = event_session_ids;
		this.additional_guests = additional_guests;
	}

	@SerializedName( "event_id" )
	protected String event_id;

	public String getevent_id(){
		return event_id;
	}

	public void setevent_id( String event_id ){
		this.event_id = event_id;
	}


	@SerializedName( "event_session_ids" )
	protected List<String> event_session_ids;

	public List<String> getevent_session_ids(){
		return event_session_ids;
	}

	public void setevent_session_ids( List<String> event_session_ids ){
		this.event_session_ids = event_session_ids;
	}


	@SerializedName( "additional_guests" )
	protected List<AdditionalGuestInfo> additional_guests;

	public List<AdditionalGuestInfo> getadditional_guests(){
		return additional_guests;
	}

	public void setadditional_guests( List<AdditionalGuestInfo> additional_guests ){
		this.additional_guests = additional_guests;
	}

}
