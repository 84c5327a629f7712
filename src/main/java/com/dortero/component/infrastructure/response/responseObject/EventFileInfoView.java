/*
 * Links an event to an uploaded file. It carries the file's id, a nested FileInfoView object and a
 * description in three language variants, all bound to JSON keys by Gson annotations.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventFileInfoView implements Serializable {
 	@SerializedName("event_files_id")
	protected String event_files_id;
 	@SerializedName("event_id")
	protected String event_id;
 	/**
 	 * The file_id field and the nested file are set independently, so nothing here keeps them in
 	 * agreement.
 	 */
 	@SerializedName("file_id")
	protected String file_id;
 	/**
 	 * Gson builds this nested object from the "file" JSON object using FileInfoView's own field
 	 * mapping. Java serialization of this class succeeds only if FileInfoView is itself
 	 * serializable.
 	 */
 	@SerializedName("file")
	protected FileInfoView file;
 	@SerializedName("file_description_tc")
	protected String file_description_tc;
 	@SerializedName("file_description_sc")
	protected String file_description_sc;
 	@SerializedName("file_description_en")
	protected String file_description_en;
 	/*
	 * Getter and Setters.
	 */
	 
	public String getevent_files_id() {
		return this.event_files_id;
	}

	public void setevent_files_id(String event_files_id) {
		this.event_files_id = event_files_id;
	}

	public String getevent_id() {
		return this.event_id;
	}

	public void setevent_id(String event_id) {
		this.event_id = event_id;
	}

	public String getfile_id() {
		return this.file_id;
	}

	public void setfile_id(String file_id) {
		this.file_id = file_id;
	}

	public FileInfoView getfile() {
		return this.file;
	}

	public void setfile(FileInfoView file) {
		// The reference is stored as given, so later changes to that FileInfoView also show
		// through the getter.
		this.file = file;
	}

	public String getfile_description_tc() {
		return this.file_description_tc;
	}

	public void setfile_description_tc(String file_description_tc) {
		this.file_description_tc = file_description_tc;
	}

	public String getfile_description_sc() {
		return this.file_description_sc;
	}

	public void setfile_description_sc(String file_description_sc) {
		this.file_description_sc = file_description_sc;
	}

	public String getfile_description_en() {
		return this.file_description_en;
	}

	public void setfile_description_en(String file_description_en) {
		this.file_description_en = file_description_en;
	}

}
