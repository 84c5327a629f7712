/*
 * Carries the reply to an inbox list query as a Gson-mapped object. It holds a list of
 * notification views, a list of notification type views, two counts, a success flag, error text
 * and the parameter object. Gson ties each field to its JSON key through @SerializedName. The
 * counts are set apart from the list, and nothing in this class checks them against the list's
 * size.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.NotificationInboxInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingNotificationTypeInfoView;
import com.dortero.main.infrastructure.param.GetInboxListForMemberParam;

import java.util.List;

public class GetInboxListForMemberResponse extends DorteroQueryResponse {

	@SerializedName("error")
	 protected String error;

	@SerializedName("GetInboxListForMemberParam")
	 protected GetInboxListForMemberParam param;

	/**
	 * The key says ids, but the elements are whole SettingNotificationTypeInfoView objects rather
	 * than numbers.
	 */
	@SerializedName("inbox_type_ids")
	 protected List<SettingNotificationTypeInfoView> inbox_type_ids;

	@SerializedName("list")
	 protected List<NotificationInboxInfoView> list;

	@SerializedName("success")
	 protected boolean success;

	/**
	 * Set independently of list and of total_unread_count. A caller filling one must fill the
	 * others, since no setter touches any field but its own; an unset count stays 0.
	 */
	@SerializedName("total_count")
	 protected long total_count;

	@SerializedName("total_unread_count")
	 protected long total_unread_count;


	public List<NotificationInboxInfoView> getlist() {
				return list;
	}
	public void setlist(List<NotificationInboxInfoView> list) 
	{
		this.list = list;
	}

	public long gettotal_unread_count() {
		return total_unread_count;
	}
	public void settotal_unread_count(long total_unread_count) 
	{
		this.total_unread_count = total_unread_count;
	}

	public long gettotal_count() {
		return total_count;
	}
	public void settotal_count(long total_count) 
	{
		this.total_count = total_count;
	}

	public List<SettingNotificationTypeInfoView> getinbox_type_ids() {
				return inbox_type_ids;
	}
	public void setinbox_type_ids(List<SettingNotificationTypeInfoView> inbox_type_ids) 
	{
		this.inbox_type_ids = inbox_type_ids;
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

	public GetInboxListForMemberParam getParam()
	{
		return param;
	}

	public void setParam( GetInboxListForMemberParam param )
	{
		this.param = param;
	}


}
