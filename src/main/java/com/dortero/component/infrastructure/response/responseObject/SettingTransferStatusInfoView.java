/*
 * Represents one transfer-status setting in JSON form: an id, a code, three display-name strings
 * and a remark. Gson fills or writes each field through the key fixed by @SerializedName. The
 * get/set pairs only read or replace fields, so the object holds whatever values the JSON or the
 * caller supplied.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SettingTransferStatusInfoView implements Serializable {

	@SerializedName("setting_transfer_status_id")
	protected String setting_transfer_status_id;

	public String getsetting_transfer_status_id() {
		return this.setting_transfer_status_id;
	}

	public void setsetting_transfer_status_id(String setting_transfer_status_id) {
		this.setting_transfer_status_id = setting_transfer_status_id;
	}

	/**
	 * Nothing ties the code to the display names. A caller can change one without the others.
	 */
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

	/**
	 * The tc and sc names are kept apart from the en name, and no getter falls back to another
	 * language.
	 */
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

 }
