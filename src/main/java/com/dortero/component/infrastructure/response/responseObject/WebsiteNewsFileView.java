/*
 * Describes one file attached to a news item in JSON: the owning news id, a file id, a nested file
 * object, the id of the link row, and description strings in four forms. Gson fills each field by
 * its @SerializedName key, and the accessors only read or replace fields.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WebsiteNewsFileView implements Serializable {

	/**
	 * The field is mynews_id, while the JSON key and accessors use news_id. The same split applies
	 * to mynews_file_id below.
	 */
	@SerializedName("news_id")
	protected String mynews_id;

	public String getnews_id() {
		return this.mynews_id;
	}

	public void setnews_id(String mynews_id) {
		this.mynews_id = mynews_id;
	}

	@SerializedName("file_id")
	protected String file_id;

	public String getfile_id() {
		return this.file_id;
	}

	public void setfile_id(String file_id) {
		this.file_id = file_id;
	}

	@SerializedName("file_description")
	protected String file_description;

	public String getfile_description() {
		return this.file_description;
	}

	public void setfile_description(String file_description) {
		this.file_description = file_description;
	}

	/**
	 * Only java.io.Serializable is imported, not java.io.File, so this File resolves to a type in
	 * this same package. Gson parses the nested "file" JSON object into it, and the field stays
	 * null if the key is absent.
	 */
	@SerializedName("file")
	protected File file;

	public File getfile() {
		return this.file;
	}

	public void setfile(File file) {
		this.file = file;
	}

	/**
	 * news_file_id identifies the link between news and file, separate from file_id and news_id.
	 */
	@SerializedName("news_file_id")
	protected String mynews_file_id;

	public String getnews_file_id() {
		return this.mynews_file_id;
	}

	public void setnews_file_id(String mynews_file_id) {
		this.mynews_file_id = mynews_file_id;
	}

	/**
	 * There are four description strings: plain, tc, sc and en. Each is set independently, and
	 * none falls back to another when null.
	 */
	@SerializedName("file_description_tc")
	protected String file_description_tc;

	public String getfile_description_tc() {
		return this.file_description_tc;
	}

	public void setfile_description_tc(String file_description_tc) {
		this.file_description_tc = file_description_tc;
	}

	@SerializedName("file_description_sc")
	protected String file_description_sc;

	public String getfile_description_sc() {
		return this.file_description_sc;
	}

	public void setfile_description_sc(String file_description_sc) {
		this.file_description_sc = file_description_sc;
	}

	@SerializedName("file_description_en")
	protected String file_description_en;

	public String getfile_description_en() {
		return this.file_description_en;
	}

	public void setfile_description_en(String file_description_en) {
		this.file_description_en = file_description_en;
	}

 }
