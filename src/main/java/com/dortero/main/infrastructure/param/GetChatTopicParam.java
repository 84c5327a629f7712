/*
 * Carries one group chat id under the JSON key group_chat_id, added to the base param. The
 * constructor passes param to DorteroBaseParam before storing the id.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetChatTopicParam extends DorteroBaseParam
{
	public GetChatTopicParam(String group_chat_id, DorteroBaseParam param) {
		super(param);
		this.group_chat_id = group_chat_id;
	}

	@SerializedName( "group_chat_id" )
	protected String group_chat_id;

	public String getgroup_chat_id(){
		return group_chat_id;
	}

	public void setgroup_chat_id( String group_chat_id ){
		this.group_chat_id = group_chat_id;
	}

}
