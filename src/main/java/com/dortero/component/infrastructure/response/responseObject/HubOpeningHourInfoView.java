/*
 * Describes one opening-hour session of a hub: a session type label in three language variants,
 * start and end strings, a list of Boolean flags and a sort key. Gson maps every field through its
 * SerializedName key, so the Java field names can change without touching the JSON.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
* Hub Opening Hour Information View
**/
public class HubOpeningHourInfoView implements Serializable {

	@SerializedName("hub_opening_hour_id")
	protected String hub_opening_hour_id;

	public String gethub_opening_hour_id()
	{
		return hub_opening_hour_id;
	}

	public void sethub_opening_hour_id(String hub_opening_hour_id)
	{
		this.hub_opening_hour_id = hub_opening_hour_id;
	}

	@SerializedName("hub_id")
	protected String hub_id;

	public String gethub_id()
	{
		return hub_id;
	}

	public void sethub_id(String hub_id)
	{
		this.hub_id = hub_id;
	}

	@SerializedName("session_type_en")
	protected String session_type_en;

	public String getsession_type_en()
	{
		return session_type_en;
	}

	public void setsession_type_en(String session_type_en)
	{
		this.session_type_en = session_type_en;
	}

	@SerializedName("session_type_tc")
	protected String session_type_tc;

	public String getsession_type_tc()
	{
		return session_type_tc;
	}

	public void setsession_type_tc(String session_type_tc)
	{
		this.session_type_tc = session_type_tc;
	}

	@SerializedName("session_type_sc")
	protected String session_type_sc;

	public String getsession_type_sc()
	{
		return session_type_sc;
	}

	public void setsession_type_sc(String session_type_sc)
	{
		this.session_type_sc = session_type_sc;
	}

	/**
	 * Start and end stay as raw strings; nothing here parses them or checks that start comes
	 * before end.
	 */
	@SerializedName("start_at")
	protected String start_at;

	public String getstart_at()
	{
		return start_at;
	}

	public void setstart_at(String start_at)
	{
		this.start_at = start_at;
	}

	@SerializedName("end_at")
	protected String end_at;

	public String getend_at()
	{
		return end_at;
	}

	public void setend_at(String end_at)
	{
		this.end_at = end_at;
	}

	/**
	 * Wrapper Booleans, so single entries may be null as well as the list itself.
	 */
	@SerializedName("open_at")
	protected java.util.List<Boolean> open_at;

	public java.util.List<Boolean> getopen_at()
	{
		return open_at;
	}

	/**
	 * Stores the caller's list reference without copying it, so later changes to that list, or to
	 * the one returned by the getter, show through this object.
	 */
	public void setopen_at(java.util.List<Boolean> open_at)
	{
		this.open_at = open_at;
	}

	@SerializedName("ordering")
	protected long ordering;

	public long getordering()
	{
		return ordering;
	}

	public void setordering(long ordering)
	{
		this.ordering = ordering;
	}

}
