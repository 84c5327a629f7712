/*
 * Carries one inbox id under the JSON key inbox_id, added to the base param's fields. The id is
 * stored as passed.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetInboxDetailForMemberParam extends DorteroBaseParam
{
	public GetInboxDetailForMemberParam(String inbox_id, DorteroBaseParam param) {
		super(param);
		this.inbox_id = inbox_id;
	}

	@SerializedName( "inbox_id" )
	protected String inbox_id;

	public String getinbox_id(){
		return inbox_id;
	}

	public void setinbox_id( String inbox_id ){
		this.inbox_id = inbox_id;
	}

}
