/*
 * Holds the reply to a forgotten login ID request: a success flag, an error text and the echoed
 * parameters, each behind a plain getter and setter.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.ForgotLoginIDParam;

public class ForgotLoginIDResponse extends DorteroQueryResponse {
	/**
	 * A primitive, so it is false until set, and a reply nobody fills in reports failure.
	 */
	@SerializedName("success")
	protected boolean success;
	@SerializedName("error")
	protected String error;
	@SerializedName("ForgotLoginIDParam")
	protected ForgotLoginIDParam param;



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

	public ForgotLoginIDParam getParam() {
		return this.param;
	}

	public void setParam(ForgotLoginIDParam param) {
		this.param = param;
	}
}
