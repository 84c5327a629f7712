/*
 * Carries the reply to scanning a hub QR code for check-in or check-out. Gson fills the success
 * flag, the error text, a check-in/out log view under "info" and the echoed request parameters
 * from their annotated keys. Paired accessors expose each field.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.HubCheckInOutLogInfoView;
import com.dortero.main.infrastructure.param.ScanHubQRCodeToCheckInOutParam;

public class ScanHubQRCodeToCheckInOutResponse extends DorteroQueryResponse {

	@SerializedName("success")
	protected boolean success;

	@SerializedName("error")
	protected String error;

	/**
	 * The log view comes from the "info" key and is null if the reply has none.
	 */
	@SerializedName("info")
	protected HubCheckInOutLogInfoView info;

	/**
	 * The key is the parameter class name, so the JSON must use that exact spelling.
	 */
	@SerializedName("ScanHubQRCodeToCheckInOutParam")
	protected ScanHubQRCodeToCheckInOutParam param;

	public HubCheckInOutLogInfoView getinfo() {
		return this.info;
	}

	public void setinfo( HubCheckInOutLogInfoView info ) {
		this.info = info;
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

	public ScanHubQRCodeToCheckInOutParam getParam() {
		return this.param;
	}

	public void setParam( ScanHubQRCodeToCheckInOutParam param ) {
		this.param = param;
	}

}
