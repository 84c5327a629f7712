/*
 * Carries an access token string and a long expiry field, read and written by Gson under the keys
 * given in the SerializedName annotations.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JsonWebToken implements Serializable {

	@SerializedName("access_token")
	protected String access_token;

	public String getaccess_token()
	{
		return access_token;
	}

	public void setaccess_token(String access_token)
	{
		this.access_token = access_token;
	}

	/**
	 * Primitive long, so a missing key yields 0 rather than null.
	 */
	@SerializedName("expires_in_secs")
	protected long expires_in_secs;

	public long getexpires_in_secs()
	{
		return expires_in_secs;
	}

	public void setexpires_in_secs(long expires_in_secs)
	{
		this.expires_in_secs = expires_in_secs;
	}

}
