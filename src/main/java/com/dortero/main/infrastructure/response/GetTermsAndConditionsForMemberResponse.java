/*
 * Carries terms and conditions text as Gson parses it from JSON, with a success flag, an error
 * text and the echoed request parameters.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.GetTermsAndConditionsForMemberParam;

public class GetTermsAndConditionsForMemberResponse extends DorteroQueryResponse
{
	public GetTermsAndConditionsForMemberResponse ()
	{
		
	}
	
	public String getcontent() { return content; }
	public void setcontent(String content) { this.content = content; }
	/**
	 * Null when "content" is absent.
	 */
	@SerializedName("content")
	protected String content;

	public boolean getsuccess() { return success; }
	public void setsuccess(boolean success) { this.success = success; }
	/**
	 * Primitive, so an absent key reads as false, the same as an explicit false.
	 */
	@SerializedName("success")
	protected boolean success;

	public String geterror() { return error; }
	public void seterror(String error) { this.error = error; }
	@SerializedName("error")
	protected String error;

	public GetTermsAndConditionsForMemberParam getParam() { return param; }
	public void setParam(GetTermsAndConditionsForMemberParam param) { this.param = param; }
	/**
	 * Hides the inherited public param; getParam returns only this field.
	 */
	@SerializedName("GetTermsAndConditionsForMemberParam")
	protected GetTermsAndConditionsForMemberParam param;

}
