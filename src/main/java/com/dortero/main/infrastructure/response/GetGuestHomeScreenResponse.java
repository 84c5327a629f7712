/*
 * Carries the guest home screen reply as a Gson-mapped object with lists of events and news, a
 * success flag, error text and the parameter object. Gson binds JSON keys to fields through
 * @SerializedName, so the keys are fixed by the annotations and a field can be renamed without
 * changing the JSON. The accessors do nothing but read or assign.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsView;
import com.dortero.main.infrastructure.param.GetGuestHomeScreenParam;

import java.util.List;

public class GetGuestHomeScreenResponse extends DorteroQueryResponse {

	@SerializedName("error")
	 protected String error;

	@SerializedName("event_list")
	 protected List<EventInfoView> event_list;

	@SerializedName("GetGuestHomeScreenParam")
	 protected GetGuestHomeScreenParam param;

	/**
	 * The JSON key is news_list while the field is mynews_list; the annotation ties them together,
	 * and getnews_list and setnews_list reach this field.
	 */
	@SerializedName("news_list")
	 protected List<WebsiteNewsView> mynews_list;

	@SerializedName("success")
	 protected boolean success;


	public List<WebsiteNewsView> getnews_list() {
				return mynews_list;
	}
	public void setnews_list(List<WebsiteNewsView> mynews_list) 
	{
		this.mynews_list = mynews_list;
	}

	public List<EventInfoView> getevent_list() {
				return event_list;
	}
	public void setevent_list(List<EventInfoView> event_list) 
	{
		this.event_list = event_list;
	}

	public boolean getsuccess() {
				return success;
	}
	public void setsuccess(boolean success) 
	{
		this.success = success;
	}

	public String geterror() {
				return error;
	}
	public void seterror(String error) 
	{
		this.error = error;
	}

	public GetGuestHomeScreenParam getParam()
	{
		return param;
	}

	public void setParam( GetGuestHomeScreenParam param )
	{
		this.param = param;
	}


}
