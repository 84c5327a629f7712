/*
 * Holds the reply to a member's request for the about-us text as a Gson-mapped object. It pairs
 * the success flag, error text and echoed parameters with one string of content. The accessors
 * only get or set the protected fields.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.GetAboutUsForMemberParam;

public class GetAboutUsForMemberResponse extends DorteroQueryResponse {
	@SerializedName("success")
	protected boolean success;
	@SerializedName("error")
	protected String error;
	@SerializedName("GetAboutUsForMemberParam")
	protected GetAboutUsForMemberParam param;

	/**
	 * Null until set; Gson's default output then omits the "content" key.
	 */
	@SerializedName("content")
	protected String content;

	public String getcontent() {
		return content;
	}

	public void setcontent(String content) {
		this.content = content;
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

	public GetAboutUsForMemberParam getParam() {
		return this.param;
	}

	public void setParam(GetAboutUsForMemberParam param) {
		this.param = param;
	}
}
