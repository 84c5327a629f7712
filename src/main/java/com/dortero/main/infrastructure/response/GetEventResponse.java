/*
 * Holds the reply to a request for one event as a Gson-mapped object. It carries the success flag,
 * error text and echoed parameters, plus the event's info view and a list of enrollment entries.
 * Unlike the enrollment reply, its list accessors are named getlist and setlist in lowercase. Gson
 * maps the fields by their annotations, whatever the accessor names.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventUserEnrollListInfoView;
import com.dortero.main.infrastructure.param.GetEventParam;

import java.util.List;

public class GetEventResponse extends DorteroQueryResponse {
	@SerializedName("success")
	protected boolean success;
	@SerializedName("error")
	protected String error;
	@SerializedName("GetEventParam")
	protected GetEventParam param;

	/**
	 * Null until set, and then omitted from Gson's default output.
	 */
	@SerializedName("info")
	protected EventInfoView info;
	/**
	 * Set on its own through setlist; nothing here ties its entries to the event in the info view.
	 */
	@SerializedName("list")
	protected List<EventUserEnrollListInfoView> list;

	public EventInfoView getinfo() {
		return info;
	}

	public void setinfo(EventInfoView info) {
		this.info = info;
	}

	public List<EventUserEnrollListInfoView> getlist() {
		return list;
	}

	public void setlist(List<EventUserEnrollListInfoView> list) {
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

	public GetEventParam getParam() {
		return this.param;
	}

	public void setParam(GetEventParam param) {
		this.param = param;
	}
}
