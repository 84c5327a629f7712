/*
 * Holds one engagement-topic record as a plain Gson data holder. Each field is read from or
 * written to the JSON key named in its @SerializedName, and the getters and setters pass values
 * straight through with no checks or conversion. Instances share no state and calls may come in
 * any order. A fresh object holds null in every String and false in the flag until a setter or
 * Gson fills them.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MasterLogEngagementTopicInfoView implements Serializable
{
	
	/**
	 * The annotation fixes the JSON key, so renaming the Java field leaves the wire format
	 * unchanged; a missing key leaves the field null.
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
	 * Primitive boolean, so an absent or null is_enable in the JSON reads back as false rather
	 * than as an unknown value.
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
	 * Kept as the raw JSON string; nothing here parses or validates the date, so callers must
	 * parse it themselves.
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
	 * The identifier is a String, so its text passes through exactly as received, with no numeric
	 * parsing.
	 */
	@SerializedName("master_log_engagement_topic_id")
	protected String master_log_engagement_topic_id;

	public String getmaster_log_engagement_topic_id()
	{
		return master_log_engagement_topic_id;
	}

	public void setmaster_log_engagement_topic_id(String master_log_engagement_topic_id)
	{
		this.master_log_engagement_topic_id = master_log_engagement_topic_id;
	}
	
}
