/*
 * Pairs a login id with a passcode in a request body, each under its own JSON key, alongside the
 * fields taken from the base param.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class ForgetPasswordForMemberParam extends DorteroBaseParam
{
	public ForgetPasswordForMemberParam(String login_id, String passcode, DorteroBaseParam param) {
		super(param);
		this.login_id = login_id;
		this.passcode = passcode;
	}

	@SerializedName( "login_id" )
	protected String login_id;

	public String getlogin_id(){
		return login_id;
	}

	public void setlogin_id( String login_id ){
		this.login_id = login_id;
	}


	/**
	 * The passcode is stored and returned as a plain String, with no change made to it in this
	 * class.
	 */
	@SerializedName( "passcode" )
	protected String passcode;

	public String getpasscode(){
		return passcode;
	}

	public void setpasscode( String passcode ){
		this.passcode = passcode;
	}

}
