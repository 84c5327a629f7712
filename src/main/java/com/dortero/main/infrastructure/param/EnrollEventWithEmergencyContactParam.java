/*
 * Builds an enrollment request that also carries an emergency contact. The constructor first
 * passes the base param to DorteroBaseParam and then sets six fields. Gson writes each field under
 * the JSON key named in its @SerializedName. The setters let a caller change one field after
 * construction without rebuilding the object.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.AdditionalGuestInfo;

import java.util.List;

/**
 * The same enrollment body as EnrollEventParam plus three emergency contact strings. It extends
 * DorteroBaseParam directly, so changes to EnrollEventParam never reach this class.
 */
public class EnrollEventWithEmergencyContactParam extends DorteroBaseParam
{
	/**
	 * The three contact strings come between event_id and the lists, and all three are String.
	 * Swapping contact_name, contact_phone and relationship at a call site still compiles.
	 */
	public EnrollEventWithEmergencyContactParam(String event_id, String contact_name, String contact_phone, String relationship, List<String> event_session_ids, List<AdditionalGuestInfo> additional_guests, DorteroBaseParam param) {
		super(param);
		this.event_id = event_id;
		this.contact_name = contact_name;
		this.contact_phone = contact_phone;
		this.relationship = relationship;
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


	/**
	 * The contact fields are plain strings with no format check in this class, so a phone number
	 * is kept exactly as passed.
	 */
	@SerializedName( "contact_name" )
	protected String contact_name;

	public String getcontact_name(){
		return contact_name;
	}

	public void setcontact_name( String contact_name ){
		this.contact_name = contact_name;
	}


	@SerializedName( "contact_phone" )
	protected String contact_phone;

	public String getcontact_phone(){
		return contact_phone;
	}

	public void setcontact_phone( String contact_phone ){
		this.contact_phone = contact_phone;
	}


	@SerializedName( "relationship" )
	protected String relationship;

	public String getrelationship(){
		return relationship;
	}

	public void setrelationship( String relationship ){
		this.relationship = relationship;
	}


	/**
	 * Both lists keep the references the caller passed, not copies.
	 */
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
