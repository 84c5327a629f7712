/*
 * Models one case refer organization entry as a flat set of Gson-mapped fields: a code, three
 * display_name variants, an enable flag, a remark, audit strings, an ordering number and its own
 * id. Each field has a public getter and setter that pass values through with no validation or
 * copying. The SerializedName strings fix the JSON keys independently of the Java names.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
* Master Case Refer Organization Information View
**/
public class MasterCaseReferOrganizationInfoView implements Serializable {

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
	 * A wrapper Boolean: an absent key or a JSON null leaves it null, and
	 * Boolean.TRUE.equals(getis_enable()) avoids the NullPointerException that unboxing null would
	 * throw.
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
	 * String timestamps: any format the producer sends passes through unchanged.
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

	/**
	 * Audit user fields are set only through these setters or by Gson; nothing here fills them
	 * automatically.
	 */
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
	 * Stays 0 when the key is missing; values are not range-checked, so negatives pass through.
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
	 * Id as a string; both empty and null are accepted.
	 */
	@SerializedName("master_case_refer_organization_id")
	protected String master_case_refer_organization_id;

	public String getmaster_case_refer_organization_id()
	{
		return master_case_refer_organization_id;
	}

	public void setmaster_case_refer_organization_id(String master_case_refer_organization_id)
	{
		this.master_case_refer_organization_id = master_case_refer_organization_id;
	}

}
