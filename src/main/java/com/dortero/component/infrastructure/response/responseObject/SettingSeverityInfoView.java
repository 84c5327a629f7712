/*
 * Carries one severity setting row parsed from or serialized to JSON: code, three display-name
 * strings, a remark and an id, all plain strings. Gson binds each field through @SerializedName,
 * and the accessors simply read or overwrite the field without checks.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingSeverityInfoView implements Serializable {

	@SerializedName("code")
	protected String code;

	public String getcode() {
		return this.code;
	}

	public void setcode(String code) {
		this.code = code;
	}

	/**
	 * The en, tc and sc names are filled independently; nothing here falls back to another variant
	 * when one is null.
	 */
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

	@SerializedName("remark")
	protected String remark;

	public String getremark() {
		return this.remark;
	}

	public void setremark(String remark) {
		this.remark = remark;
	}

	/**
	 * The id is declared last here but first in several sibling views. Gson matches fields by key,
	 * so declaration position does not change parsing.
	 */
	@SerializedName("setting_severity_id")
	protected String setting_severity_id;

	public String getsetting_severity_id() {
		return this.setting_severity_id;
	}

	public void setsetting_severity_id(String setting_severity_id) {
		this.setting_severity_id = setting_severity_id;
	}

 }
