/*
 * Holds the reply to a request for a list of events as a Gson-mapped object. It carries the
 * success flag, error text, echoed parameters, a total count and the events on this reply. The
 * accessors only get or set the protected fields.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.main.infrastructure.param.GetEventListParam;

import java.util.List;

public class GetEventListResponse extends DorteroQueryResponse {
	@SerializedName("success")
	protected boolean success;
	@SerializedName("error")
	protected String error;
	@SerializedName("GetEventListParam")
	protected GetEventListParam param;

	/**
	 * Set independently of the list, so it may exceed the list's size. For example, it could be
	 * 100 while the list holds 10. It defaults to 0 when never set.
	 */
	@SerializedName("total_count")
	protected long total_count;
	@SerializedName("list")
	protected List<EventInfoView> list;

	public long gettotal_count() {
		return total_count;
	}

	public void settotal_count(long total_count) {
		this.total_count = total_count;
	}

	public List<EventInfoView> getlist() {
		return list;
	}

	public void setlist(List<EventInfoView> list) {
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

	public GetEventListParam getParam() {
		return this.param;
	}

	public void setParam(GetEventListParam param) {
		this.param = param;
	}
}
