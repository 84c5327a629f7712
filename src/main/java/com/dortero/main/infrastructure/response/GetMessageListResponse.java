/*
 * Carries a chat message list as Gson parses it from JSON: the messages, a total count, ids of
 * deleted messages, the group chat, a success flag, an error text and the echoed request
 * parameters. Gson binds fields by their @SerializedName keys, so the lowercase getter and setter
 * names play no part in parsing.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.component.infrastructure.response.responseObject.ChatUserCommentInfoView;
import com.dortero.main.infrastructure.param.GetMessageListParam;

import java.util.List;

public class GetMessageListResponse extends DorteroQueryResponse
{
	public GetMessageListResponse ()
	{
		
	}
	
	public long gettotal_count() { return total_count; }
	public void settotal_count(long total_count) { this.total_count = total_count; }
	/**
	 * Primitive long, so an absent "total_count" key leaves 0.
	 */
	@SerializedName("total_count")
	protected long total_count;

	public List<ChatUserCommentInfoView> getlist() { return list; }
	public void setlist(List<ChatUserCommentInfoView> list) { this.list = list; }
	/**
	 * Left null, not empty, when "list" is absent; setlist keeps the given list itself rather than
	 * a copy.
	 */
	@SerializedName("list")
	protected List<ChatUserCommentInfoView> list;

	public List<String> getdeleted_message_ids() { return deleted_message_ids; }
	public void setdeleted_message_ids(List<String> deleted_message_ids) { this.deleted_message_ids = deleted_message_ids; }
	@SerializedName("deleted_message_ids")
	protected List<String> deleted_message_ids;

	public ChatGroupTopicInfoView getgroup_chat() { return group_chat; }
	public void setgroup_chat(ChatGroupTopicInfoView group_chat) { this.group_chat = group_chat; }
	@SerializedName("group_chat")
	protected ChatGroupTopicInfoView group_chat;

	public boolean getsuccess() { return success; }
	public void setsuccess(boolean success) { this.success = success; }
	@SerializedName("success")
	protected boolean success;

	public String geterror() { return error; }
	public void seterror(String error) { this.error = error; }
	@SerializedName("error")
	protected String error;

	public GetMessageListParam getParam() { return param; }
	public void setParam(GetMessageListParam param) { this.param = param; }
	/**
	 * Keyed by the parameter class name, not "param", so it is a second field beside the inherited
	 * public param, which getParam and setParam never touch.
	 */
	@SerializedName("GetMessageListParam")
	protected GetMessageListParam param;

}
