/*
 * Carries the reply to sending a chat message. Gson binds five annotated fields: a success flag,
 * an error text, the group topic view under "group_chat", the posted comment view under "comment",
 * and the echoed request parameters. The accessor names copy the JSON keys, underscores included,
 * so getgroup_chat reads the topic.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.component.infrastructure.response.responseObject.ChatUserCommentInfoView;
import com.dortero.main.infrastructure.param.SendMessageParam;

public class SendMessageResponse extends DorteroQueryResponse {

	@SerializedName("success")
	protected boolean success;

	@SerializedName("error")
	protected String error;

	/**
	 * The field name keeps the JSON key's underscore, and its accessors follow the same form.
	 */
	@SerializedName("group_chat")
	protected ChatGroupTopicInfoView group_chat;

	/**
	 * The comment view stays null unless the reply carries a "comment" key.
	 */
	@SerializedName("comment")
	protected ChatUserCommentInfoView comment;

	/**
	 * Keyed by the full parameter class name instead of a short label.
	 */
	@SerializedName("SendMessageParam")
	protected SendMessageParam param;

	public ChatGroupTopicInfoView getgroup_chat() {
		return this.group_chat;
	}

	public void setgroup_chat( ChatGroupTopicInfoView group_chat ) {
		this.group_chat = group_chat;
	}

	public ChatUserCommentInfoView getcomment() {
		return this.comment;
	}

	public void setcomment( ChatUserCommentInfoView comment ) {
		this.comment = comment;
	}

	public boolean getsuccess() {
		return this.success;
	}

	public void setsuccess( boolean success ) {
		this.success = success;
	}

	public String geterror() {
		return this.error;
	}

	public void seterror( String error ) {
		this.error = error;
	}

	public SendMessageParam getParam() {
		return this.param;
	}

	public void setParam( SendMessageParam param ) {
		this.param = param;
	}

}
