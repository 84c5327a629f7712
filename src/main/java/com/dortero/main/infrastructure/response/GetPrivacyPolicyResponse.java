/*
 * Carries privacy policy text as Gson parses it from JSON, with a success flag, an error text and
 * the echoed request parameters.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.GetPrivacyPolicyParam;

public class GetPrivacyPolicyResponse extends DorteroQueryResponse
{
	public GetPrivacyPolicyResponse ()
	{
		
	}
	
	public String getcontent() { return content; }
	public void setcontent(String content) { this.content = content; }
	/**
	 * Null when the "content" key is absent.
	 */
	@SerializedName("content")
	protected String content;

	public boolean getsuccess() { return success; }
	public void setsuccess(boolean success) { this.success = success; }
	@SerializedName("success")
	protected boolean success;

	public String geterror() { return error; }
	public void seterror(String error) { this.error = error; }
	@SerializedName("error")
	protected String error;

	public GetPrivacyPolicyParam getParam() { return param; }
	public void setParam(GetPrivacyPolicyParam param) { this.param = param; }
	/**
	 * The key is the class name, distinct from the base "param" key, so Gson fills both fields
	 * separately.
	 */
	@SerializedName("GetPrivacyPolicyParam")
	protected GetPrivacyPolicyParam param;

}
