/*
 * Holds the reply to a request for one chat topic: a success flag, an error text, the echoed
 * parameters and one topic view, mapped by Gson under the annotated keys. The accessors only get
 * or set the protected fields.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.main.infrastructure.param.GetChatTopicParam;

public class GetChatTopicResponse extends DorteroQueryResponse {
	@SerializedName("success")
	protected boolean success;
	@SerializedName("error")
	protected String error;
	@SerializedName("GetChatTopicParam")
	protected GetChatTopicParam param;

	/**
	 * Null until set, and then absent from Gson's default output.
	 */
	@SerializedName("chat")
	protected ChatGroupTopicInfoView chat;

	public ChatGroupTopicInfoView getchat() {
		return chat;
	}

	public void setchat(ChatGroupTopicInfoView chat) {
		this.chat = chat;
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

	public GetChatTopicParam getParam() {
		return this.param;
	}

	public void setParam(GetChatTopicParam param) {
		this.param = param;
	}
}
