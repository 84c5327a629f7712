package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.GetCopyRightParam;

public class GetCopyRightResponse extends DorteroQueryResponse {
	@SerializedName("success")
	protected boolean success;
	@SerializedName("error")
	protected String error;
	@SerializedName("GetCopyRightParam")
	protected GetCopyRightParam param;

	/**
	 * Stays null until set; Gson's default output then leaves out the "content" key.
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

	public GetCopyRightParam getParam() {
		return this.param;
	}

	public void setParam(GetCopyRightParam param) {
		this.param = param;
	}
}
