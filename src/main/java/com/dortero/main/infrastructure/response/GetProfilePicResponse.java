/*
 * Carries a profile picture URL as Gson parses it from JSON, with a success flag, an error text
 * and the echoed request parameters.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.GetProfilePicParam;

public class GetProfilePicResponse extends DorteroQueryResponse
{
	public GetProfilePicResponse ()
	{
		
	}
	
	public String getprofile_pic_url() { return profile_pic_url; }
	public void setprofile_pic_url(String profile_pic_url) { this.profile_pic_url = profile_pic_url; }
	/**
	 * Held as a plain string; nothing here checks that it is a well-formed URL, and it is null
	 * when absent.
	 */
	@SerializedName("profile_pic_url")
	protected String profile_pic_url;

	public boolean getsuccess() { return success; }
	public void setsuccess(boolean success) { this.success = success; }
	@SerializedName("success")
	protected boolean success;

	public String geterror() { return error; }
	public void seterror(String error) { this.error = error; }
	@SerializedName("error")
	protected String error;

	public GetProfilePicParam getParam() { return param; }
	public void setParam(GetProfilePicParam param) { this.param = param; }
	/**
	 * Hides the inherited public param field.
	 */
	@SerializedName("GetProfilePicParam")
	protected GetProfilePicParam param;

}
