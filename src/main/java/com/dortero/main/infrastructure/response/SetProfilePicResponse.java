/*
 * Carries the reply to setting a profile picture. Gson maps a success flag, an error text, the
 * picture URL string and the echoed request parameters from their annotated JSON keys. Paired
 * getters and setters expose each field.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.SetProfilePicParam;

public class SetProfilePicResponse extends DorteroQueryResponse {

	@SerializedName("success")
	protected boolean success;

	@SerializedName("error")
	protected String error;

	/**
	 * A plain string read from "profile_pic_url". It is null when that key is missing.
	 */
	@SerializedName("profile_pic_url")
	protected String profile_pic_url;

	/**
	 * This binds only when the JSON key equals the parameter class name.
	 */
	@SerializedName("SetProfilePicParam")
	protected SetProfilePicParam param;

	public String getprofile_pic_url() {
		return this.profile_pic_url;
	}

	public void setprofile_pic_url( String profile_pic_url ) {
		this.profile_pic_url = profile_pic_url;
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

	public SetProfilePicParam getParam() {
		return this.param;
	}

	public void setParam( SetProfilePicParam param ) {
		this.param = param;
	}

}
