/*
 * Holds the reply to an event enrollment as a Gson-mapped object. It carries a success flag, an
 * error text, the request parameters echoed back, the event's details and its list of enrollments.
 * Every field is protected and has a plain getter and setter with no checks. Gson reads and writes
 * the fields themselves under their annotated keys, not through these accessors.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventUserEnrollListInfoView;
import com.dortero.main.infrastructure.param.EnrollEventParam;

import java.util.List;

public class EnrollEventResponse extends DorteroQueryResponse {
	@SerializedName("success")
	protected boolean success;
	@SerializedName("error")
	protected String error;
	/**
	 * The JSON key here is the parameter type's name rather than a short lowercase word. Renaming
	 * the field keeps the key; editing the annotation changes what clients receive.
	 */
	@SerializedName("EnrollEventParam")
	protected EnrollEventParam param;

	@SerializedName("info")
	protected EventInfoView info;
	@SerializedName("list")
	protected List<EventUserEnrollListInfoView> list;

	public EventInfoView getinfo() {
		return info;
	}

	public void setinfo(EventInfoView info) {
		this.info = info;
	}

	public List<EventUserEnrollListInfoView> getList() {
		return list;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list show up in this
	 * reply.
	 */
	public void setList(List<EventUserEnrollListInfoView> list) {
		this.list = list;
	}

	public boolean getsuccess() {
		return this.success;
	}

	public void setsuccess(boolean success) {
		this.success = success;
	}

	public String geterror() {
		return this.error;
	}

	public void seterror(String error) {
		this.error = error;
	}

	public EnrollEventParam getParam() {
		return this.param;
	}

	public void setParam(EnrollEventParam param) {
		this.param = param;
	}
}
