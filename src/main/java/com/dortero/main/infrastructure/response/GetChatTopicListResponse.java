/*
 * Holds the reply to a request for chat topics as a Gson-mapped object. It carries the success
 * flag, error text, echoed parameters, a list of topic views and a total count. The accessors only
 * assign or return the protected fields.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.main.infrastructure.param.GetChatTopicListParam;

import java.util.List;

public class GetChatTopicListResponse extends DorteroQueryResponse {
	@SerializedName("success")
	protected boolean success;
	@SerializedName("error")
	protected String error;
	@SerializedName("GetChatTopicListParam")
	protected GetChatTopicListParam param;

	@SerializedName("chats")
	protected List<ChatGroupTopicInfoView> chats;
	/**
	 * Kept separately from the chats list, so it can be larger than the list's size. For example,
	 * it could report 45 while the list holds 20 items. It is a primitive long, so it reads 0 when
	 * never set.
	 */
	@SerializedName("total_count")
	protected long total_count;

	public long gettotal_count() {
		return total_count;
	}

	public void settotal_count(long total_count) {
		this.total_count = total_count;
	}

	public List<ChatGroupTopicInfoView> getchats() {
		return chats;
	}

	public void setchats(List<ChatGroupTopicInfoView> chats) {
		this.chats = chats;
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

	public GetChatTopicListParam getParam() {
		return this.param;
	}

	public void setParam(GetChatTopicListParam param) {
		this.param = param;
	}
}
