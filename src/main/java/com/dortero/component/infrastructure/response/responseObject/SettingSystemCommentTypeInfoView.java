/*
 * Describes one system-comment-type setting as exchanged in JSON: a code, three display-name
 * strings, a remark and an id. Gson maps each field by the key in its @SerializedName, and every
 * accessor is a direct read or write with no checks. Every field is a String, so the object as a
 * whole can pass through Java serialization.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingSystemCommentTypeInfoView implements Serializable {

	@SerializedName("code")
	protected String code;

	public String getcode() {
		return this.code;
	}

	public void setcode(String code) {
		this.code = code;
	}

	@SerializedName("display_name_en")
	protected String display_name_en;

	public String getdisplay_name_en() {
		return this.display_name_en;
	}

	public void setdisplay_name_en(String display_name_en) {
		this.display_name_en = display_name_en;
	}

	@SerializedName("display_name_tc")
	protected String display_name_tc;

	public String getdisplay_name_tc() {
		return this.display_name_tc;
	}

	public void setdisplay_name_tc(String display_name_tc) {
		this.display_name_tc = display_name_tc;
	}

	@SerializedName("display_name_sc")
	protected String display_name_sc;

	public String getdisplay_name_sc() {
		return this.display_name_sc;
	}

	public void setdisplay_name_sc(String display_name_sc) {
		this.display_name_sc = display_name_sc;
	}

	/**
	 * Remark is free text. A null from the getter means the key was absent or never set.
	 */
	@SerializedName("remark")
	protected String remark;

	public String getremark() {
		return this.remark;
	}

	public void setremark(String remark) {
		this.remark = remark;
	}

	/**
	 * Setters accept any value, including null, so the caller must ensure the id is present before
	 * using it as a lookup key.
	 */
	@SerializedName("setting_system_comment_type_id")
	protected String setting_system_comment_type_id;

	public String getsetting_system_comment_type_id() {
		return this.setting_system_comment_type_id;
	}

	public void setsetting_system_comment_type_id(String setting_system_comment_type_id) {
		this.setting_system_comment_type_id = setting_system_comment_type_id;
	}

 }
