/*
 * Carries the reply to an image upload. Gson maps a success flag, an error text, a staging-area
 * file entry under "file" and the echoed request parameters from their annotated keys. Getter and
 * setter pairs named after each key read and replace them.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.FileStagingArea;
import com.dortero.main.infrastructure.param.UploadImageParam;

public class UploadImageResponse extends DorteroQueryResponse {

	@SerializedName("success")
	protected boolean success;

	@SerializedName("error")
	protected String error;

	/**
	 * The uploaded file's staging entry comes from "file". It remains null when the reply has no
	 * such key.
	 */
	@SerializedName("file")
	protected FileStagingArea file;

	/**
	 * The JSON key equals the parameter class name.
	 */
	@SerializedName("UploadImageParam")
	protected UploadImageParam param;

	public FileStagingArea getfile() {
		return this.file;
	}

	public void setfile( FileStagingArea file ) {
		this.file = file;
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

	public UploadImageParam getParam() {
		return this.param;
	}

	public void setParam( UploadImageParam param ) {
		this.param = param;
	}

}
