/*
 * Holds one withdrawal log entry for a hub member as a plain JSON carrier with no logic beyond
 * field access. Gson maps each field by the name in its SerializedName annotation, so renaming a
 * Java field keeps the wire key, while editing an annotation string changes the JSON contract.
 * Status and reason arrive as nested view objects rather than codes, and the creation time travels
 * as an unparsed string.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
* Hub Member Withdrawn Log Information View
**/
public class HubMemberWithdrawnLogInfoView implements Serializable {

	@SerializedName("hub_member_withdrawn_id")
	protected String hub_member_withdrawn_id;

	public String gethub_member_withdrawn_id()
	{
		return hub_member_withdrawn_id;
	}

	public void sethub_member_withdrawn_id(String hub_member_withdrawn_id)
	{
		this.hub_member_withdrawn_id = hub_member_withdrawn_id;
	}

	@SerializedName("hub_member_id")
	protected String hub_member_id;

	public String gethub_member_id()
	{
		return hub_member_id;
	}

	public void sethub_member_id(String hub_member_id)
	{
		this.hub_member_id = hub_member_id;
	}

	/**
	 * Nested object; under Java serialization it is written along with this entry, so its class
	 * has to be serializable as well.
	 */
	@SerializedName("withdraw_status")
	protected SettingWithdrawnStatusInfoView withdraw_status;

	public SettingWithdrawnStatusInfoView getwithdraw_status()
	{
		return withdraw_status;
	}

	public void setwithdraw_status(SettingWithdrawnStatusInfoView withdraw_status)
	{
		this.withdraw_status = withdraw_status;
	}

	@SerializedName("withdraw_reason")
	protected MasterWithdrawReasonInfoView withdraw_reason;

	public MasterWithdrawReasonInfoView getwithdraw_reason()
	{
		return withdraw_reason;
	}

	public void setwithdraw_reason(MasterWithdrawReasonInfoView withdraw_reason)
	{
		this.withdraw_reason = withdraw_reason;
	}

	/**
	 * Free text kept next to withdraw_reason; nothing in this class ties the two together, and
	 * either may be null.
	 */
	@SerializedName("withdraw_other_reason")
	protected String withdraw_other_reason;

	public String getwithdraw_other_reason()
	{
		return withdraw_other_reason;
	}

	public void setwithdraw_other_reason(String withdraw_other_reason)
	{
		this.withdraw_other_reason = withdraw_other_reason;
	}

	@SerializedName("withdraw_reject_reason")
	protected String withdraw_reject_reason;

	public String getwithdraw_reject_reason()
	{
		return withdraw_reject_reason;
	}

	public void setwithdraw_reject_reason(String withdraw_reject_reason)
	{
		this.withdraw_reject_reason = withdraw_reject_reason;
	}

	/**
	 * Kept as whatever string the sender supplied; no format is parsed or checked here.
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

}
