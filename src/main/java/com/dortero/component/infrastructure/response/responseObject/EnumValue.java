/*
 * Carries one enumerated value as Gson maps it from JSON: an id plus a display name in each of
 * three language variants, each with its own getter and setter.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EnumValue implements Serializable {
 	@SerializedName("enum_value_id")
	protected String enum_value_id;
 	/**
 	 * The three display names are independent fields, and nothing here falls back from one
 	 * language to another, so a missing key leaves only that name null.
 	 */
 	@SerializedName("display_name_en")
	protected String display_name_en;
 	@SerializedName("display_name_tc")
	protected String display_name_tc;
 	@SerializedName("display_name_sc")
	protected String display_name_sc;
 	/*
	 * Getter and Setters.
	 */
	 
	public String getenum_value_id() {
		return this.enum_value_id;
	}

	public void setenum_value_id(String enum_value_id) {
		this.enum_value_id = enum_value_id;
	}

	public String getdisplay_name_en() {
		return this.display_name_en;
	}

	public void setdisplay_name_en(String display_name_en) {
		this.display_name_en = display_name_en;
	}

	public String getdisplay_name_tc() {
		return this.display_name_tc;
	}

	public void setdisplay_name_tc(String display_name_tc) {
		this.display_name_tc = display_name_tc;
	}

	public String getdisplay_name_sc() {
		return this.display_name_sc;
	}

	public void setdisplay_name_sc(String display_name_sc) {
		this.display_name_sc = display_name_sc;
	}

}
