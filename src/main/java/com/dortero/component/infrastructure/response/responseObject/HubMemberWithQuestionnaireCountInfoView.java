/*
 * Pairs a hub member view with a count as one JSON object, keyed by the SerializedName strings
 * because Gson reads and writes the fields directly.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
* Hub Member with Questionnaire Count Information View
**/
public class HubMemberWithQuestionnaireCountInfoView implements Serializable {

	@SerializedName("hub_member")
	protected HubMemberInfoView hub_member;

	public HubMemberInfoView gethub_member()
	{
		return hub_member;
	}

	public void sethub_member(HubMemberInfoView hub_member)
	{
		this.hub_member = hub_member;
	}

	/**
	 * Primitive long: JSON without this key leaves the value at 0, so an absent count cannot be
	 * told apart from a real zero.
	 */
	@SerializedName("incomplete_count")
	protected long incomplete_count;

	public long getincomplete_count()
	{
		return incomplete_count;
	}

	public void setincomplete_count(long incomplete_count)
	{
		this.incomplete_count = incomplete_count;
	}

}
