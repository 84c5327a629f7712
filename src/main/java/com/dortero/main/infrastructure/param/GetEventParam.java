/*
 * Carries a single event id under the JSON key event_id, added to the fields supplied by the base
 * param passed to the constructor.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetEventParam extends DorteroBaseParam
{
	public GetEventParam(String event_id, DorteroBaseParam param) {
		super(param);
		this.event_id = event_id;
	}

	@SerializedName( "event_id" )
	protected String event_id;

	public String getevent_id(){
		return event_id;
	}

	public void setevent_id( String event_id ){
		this.event_id = event_id;
	}

}
