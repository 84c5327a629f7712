/*
 * Holds the reply to a request for the current member's profile as a Gson-mapped object. Next to
 * the success flag, error text and echoed parameters, it carries the member's info view and a list
 * of muted notification channels. The accessors only get or set the protected fields, and Gson
 * uses the annotated keys.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingMuteNotificationChannelInfoView;
import com.dortero.main.infrastructure.param.GetCurrentMemberProfileParam;

import java.util.List;

public class GetCurrentMemberProfileResponse extends DorteroQueryResponse {
	@SerializedName("success")
	protected boolean success;
	@SerializedName("error")
	protected String error;
	@SerializedName("GetCurrentMemberProfileParam")
	protected GetCurrentMemberProfileParam param;

	@SerializedName("user")
	protected HubMemberInfoView user;
	/**
	 * The field name matches the snake-case JSON key "muted_channels". Its accessors are named
	 * getmuted_channels and setmuted_channels accordingly.
	 */
	@SerializedName("muted_channels")
	protected List<SettingMuteNotificationChannelInfoView> muted_channels;


	public HubMemberInfoView getuser() {
		return user;
	}

	public void setuser(HubMemberInfoView user) {
		this.user = user;
	}

	public List<SettingMuteNotificationChannelInfoView> getmuted_channels() {
		return muted_channels;
	}

	/**
	 * Stores the given list reference without copying it, so later edits by the caller appear in
	 * the reply.
	 */
	public void setmuted_channels(List<SettingMuteNotificationChannelInfoView> muted_channels) {
		this.muted_channels = muted_channels;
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

	public GetCurrentMemberProfileParam getParam() {
		return this.param;
	}

	public void setParam(GetCurrentMemberProfileParam param) {
		this.param = param;
	}
}
