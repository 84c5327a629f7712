/*
 * Carries the reply to uploading post media for a member. Gson fills separate staging-area entries
 * for an image, a video and the video thumbnail, along with the success flag, the error text and
 * the echoed request parameters. Each field is bound by its annotated key and has a matching
 * accessor pair. A reply may carry only some of the media keys, so any entry it omits is null.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.FileStagingArea;
import com.dortero.main.infrastructure.param.UploadPostImageVideoForMemberParam;

public class UploadPostImageVideoForMemberResponse extends DorteroQueryResponse {

	@SerializedName("success")
	protected boolean success;

	@SerializedName("error")
	protected String error;

	/**
	 * The image entry is null when the reply has no "image" key.
	 */
	@SerializedName("image")
	protected FileStagingArea image;

	/**
	 * The video and its thumbnail use separate keys, so one can be present without the other.
	 */
	@SerializedName("video")
	protected FileStagingArea video;

	/**
	 * The key keeps its underscore, and so do the accessors getvideo_thumbnail and
	 * setvideo_thumbnail.
	 */
	@SerializedName("video_thumbnail")
	protected FileStagingArea video_thumbnail;

	/**
	 * Bound to a key spelled as the parameter class name.
	 */
	@SerializedName("UploadPostImageVideoForMemberParam")
	protected UploadPostImageVideoForMemberParam param;

	public FileStagingArea getimage() {
		return this.image;
	}

	public void setimage( FileStagingArea image ) {
		this.image = image;
	}

	public FileStagingArea getvideo() {
		return this.video;
	}

	public void setvideo( FileStagingArea video ) {
		this.video = video;
	}

	public FileStagingArea getvideo_thumbnail() {
		return this.video_thumbnail;
	}

	public void setvideo_thumbnail( FileStagingArea video_thumbnail ) {
		this.video_thumbnail = video_thumbnail;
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

	public UploadPostImageVideoForMemberParam getParam() {
		return this.param;
	}

	public void setParam( UploadPostImageVideoForMemberParam param ) {
		this.param = param;
	}

}
