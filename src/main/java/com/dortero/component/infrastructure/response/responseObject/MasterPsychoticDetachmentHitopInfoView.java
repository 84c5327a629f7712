/*
 * Holds one record for the master_psychotic_detachment_hitop data as a plain Gson data holder.
 * Each field is bound to the JSON key in its @SerializedName, and every getter and setter passes
 * the value through unchanged, with no validation. Instances share no state, and accessors may be
 * called in any order. Until filled, the Strings and the Boolean flag are null and ordering is 0.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MasterPsychoticDetachmentHitopInfoView implements Serializable
{
	
	/**
	 * The key is set by the annotation, so the Java name can change without altering the JSON; an
	 * absent key leaves null.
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
	 * Boxed Boolean: null records that is_enable was missing or null in the JSON; unboxing a null
	 * result throws NullPointerException, so check it first.
	 */
	@SerializedName("is_enable")
	protected Boolean is_enable;

	public Boolean getis_enable()
	{
		return is_enable;
	}

	public void setis_enable(Boolean is_enable)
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
	 * Stored as the raw JSON string; nothing here parses or checks the date format.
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
	 * Primitive long: a missing key leaves 0, so "not sent" and an explicit 0 are
	 * indistinguishable, and a non-integral JSON number cannot be read into it.
	 */
	@SerializedName("ordering")
	protected long ordering;

	public long getordering()
	{
		return ordering;
	}

	public void setordering(long ordering)
	{
		this.ordering = ordering;
	}
	
	/**
	 * The record id is kept as a String, so its text is carried through as received.
	 */
	@SerializedName("master_psychotic_detachment_hitop_id")
	protected String master_psychotic_detachment_hitop_id;

	public String getmaster_psychotic_detachment_hitop_id()
	{
		return master_psychotic_detachment_hitop_id;
	}

	public void setmaster_psychotic_detachment_hitop_id(String master_psychotic_detachment_hitop_id)
	{
		this.master_psychotic_detachment_hitop_id = master_psychotic_detachment_hitop_id;
	}
	
}
