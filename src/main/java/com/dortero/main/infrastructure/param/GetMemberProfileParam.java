/*
 * Carries one hub member id under the JSON key hub_member_id, added to the base param. The
 * constructor passes param to DorteroBaseParam before storing the id.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetMemberProfileParam extends DorteroBaseParam
{
	public GetMemberProfileParam(String hub_member_id, DorteroBaseParam param) {
		super(param);
		this.hub_member_id = hub_member_id;
	}

	@SerializedName( "hub_member_id" )
	protected String hub_member_id;

	public String gethub_member_id(){
		return hub_member_id;
	}

	public void sethub_member_id( String hub_member_id ){
		this.hub_member_id = hub_member_id;
	}

}
