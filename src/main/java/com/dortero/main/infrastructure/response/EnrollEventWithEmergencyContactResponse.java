/*
 * Holds the reply to an event enrollment that includes emergency-contact details, as a Gson-mapped
 * object. Its layout matches the plain enrollment reply: success flag, error text, echoed
 * parameters, event info and the enrollment list. Only the parameter type and its JSON key differ.
 * The accessors only get and set the protected fields, so the values Gson writes come straight
 * from those fields.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventUserEnrollListInfoView;
import com.dortero.main.infrastructure.param.EnrollEventWithEmergencyContactParam;

import java.util.List;

public class EnrollEventWithEmergencyContactResponse extends DorteroQueryResponse {
	@SerializedName("success")
	protected boolean success;
	@SerializedName("error")
	protected String error;
	/**
	 * The key repeats the parameter type's name, so this reply is told apart from the plain
	 * enrollment reply by this key alone.
	 */
	@SerializedName("EnrollEventWithEmergencyContactParam")
	protected EnrollEventWithEmergencyContactParam param;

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
	 * The list is kept by reference, so mutating it after the call also changes this reply.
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

	public EnrollEventWithEmergencyContactParam getParam() {
		return this.param;
	}

	public void setParam(EnrollEventWithEmergencyContactParam param) {
		this.param = param;
	}
}
