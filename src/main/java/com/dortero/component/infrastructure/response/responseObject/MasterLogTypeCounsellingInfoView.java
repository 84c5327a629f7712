/*
 * Holds one counselling-type record as a plain Gson data holder. Each field maps to the JSON key
 * in its @SerializedName, and the accessors just store or return the value with no validation.
 * Instances share no state and setters may be called in any order. Unset Strings stay null and the
 * enable flag stays false until Gson or a setter assigns them.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MasterLogTypeCounsellingInfoView implements Serializable
{
	
	/**
	 * The key is pinned by the annotation, so the Java field can be renamed without changing the
	 * JSON; an absent key leaves null.
	 */
	@SerializedName("code")
	protected String code;

	public String getcode()
	{
		return code;
	}

	public void setcode(String code)
	{
		this.code = code;
	}
	
	@SerializedName("display_name_en")
	protected String display_name_en;

	public String getdisplay_name_en()
	{
		return display_name_en;
	}

	public void setdisplay_name_en(String display_name_en)
	{
		this.display_name_en = display_name_en;
	}
	
	@SerializedName("display_name_tc")
	protected String display_name_tc;

	public String getdisplay_name_tc()
	{
		return display_name_tc;
	}

	public void setdisplay_name_tc(String display_name_tc)
	{
		this.display_name_tc = display_name_tc;
	}
	
	@SerializedName("display_name_sc")
	protected String display_name_sc;

	public String getdisplay_name_sc()
	{
		return display_name_sc;
	}

	public void setdisplay_name_sc(String display_name_sc)
	{
		this.display_name_sc = display_name_sc;
	}
	
	/**
	 * Primitive boolean: when the JSON omits is_enable or sends null, the field keeps its default
	 * of false, so "disabled" and "not sent" look the same.
	 */
	@SerializedName("is_enable")
	protected boolean is_enable;

	public boolean getis_enable()
	{
		return is_enable;
	}

	public void setis_enable(boolean is_enable)
	{
		this.is_enable = is_enable;
	}
	
	@SerializedName("remark")
	protected String remark;

	public String getremark()
	{
		return remark;
	}

	public void setremark(String remark)
	{
		this.remark = remark;
	}
	
	/**
	 * Stored as the text received; no date parsing or format check is done here.
	 */
	@SerializedName("created_at")
	protected String created_at;

	public String getcreated_at()
	{
		return created_at;
	}

	public void setcreated_at(String created_at)
	{
		this.created_at = created_at;
	}
	
	@SerializedName("last_updated_at")
	protected String last_updated_at;

	public String getlast_updated_at()
	{
		return last_updated_at;
	}

	public void setlast_updated_at(String last_updated_at)
	{
		this.last_updated_at = last_updated_at;
	}
	
	@SerializedName("created_by")
	protected String created_by;

	public String getcreated_by()
	{
		return created_by;
	}

	public void setcreated_by(String created_by)
	{
		this.created_by = created_by;
	}
	
	@SerializedName("last_updated_by")
	protected String last_updated_by;

	public String getlast_updated_by()
	{
		return last_updated_by;
	}

	public void setlast_updated_by(String last_updated_by)
	{
		this.last_updated_by = last_updated_by;
	}
	
	/**
	 * The record id stays a String, so its text is carried as given rather than parsed as a
	 * number.
	 */
	@SerializedName("master_log_type_counselling_id")
	protected String master_log_type_counselling_id;

	public String getmaster_log_type_counselling_id()
	{
		return master_log_type_counselling_id;
	}

	public void setmaster_log_type_counselling_id(String master_log_type_counselling_id)
	{
		this.master_log_type_counselling_id = master_log_type_counselling_id;
	}
	
}
