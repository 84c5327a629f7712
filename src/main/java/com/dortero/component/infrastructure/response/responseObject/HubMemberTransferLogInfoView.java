/*
 * Describes one transfer of a member between hubs as Gson maps it from and to JSON: the source and
 * destination hubs, the status and the chosen reason arrive as nested views, with free-text
 * reasons and creation details as strings. Fields are bound by @SerializedName keys and reached
 * through plain get/set pairs, and the class implements Serializable.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HubMemberTransferLogInfoView implements Serializable {

    @SerializedName(value = "hub_member_transfer_id")
    protected String hub_member_transfer_id	;//String	( Optional )
    /**
     * original_hub and target_hub share the HubInfoView type but come from separate keys; nothing
     * here checks that they differ or that either is present.
     */
    @SerializedName(value = "original_hub")
    protected HubInfoView original_hub	;//HubInfoView	( Optional )
    @SerializedName(value = "target_hub")
    protected HubInfoView target_hub	;//HubInfoView	( Optional )
    @SerializedName(value = "transfer_status")
    protected SettingTransferStatusInfoView transfer_status	;//SettingTransferStatusInfoView	( Optional )
    /**
     * transfer_reason is a nested view while transfer_other_reason holds free text; both come from
     * their own keys and may be set together or alone.
     */
    @SerializedName(value = "transfer_reason")
    protected MasterTransferReasonInfoView transfer_reason	;//MasterTransferReasonInfoView	( Optional )
    @SerializedName(value = "transfer_other_reason")
    protected String transfer_other_reason	;//String	( Optional )
    /**
     * transfer_reject_reason is a plain string, null when the JSON has no such key.
     */
    @SerializedName(value = "transfer_reject_reason")
    protected String transfer_reject_reason	;//String	( Optional )
    @SerializedName(value = "created_at")
    protected String created_at	;//String	( Optional )
    @SerializedName(value = "created_by")
    protected String created_by	;//String	( Optional )

    public String gethub_member_transfer_id() {
        return hub_member_transfer_id;
    }

    public void sethub_member_transfer_id(String hub_member_transfer_id) {
        this.hub_member_transfer_id = hub_member_transfer_id;
    }

    public HubInfoView getoriginal_hub() {
        return original_hub;
    }

    public void setoriginal_hub(HubInfoView original_hub) {
        this.original_hub = original_hub;
    }

    public HubInfoView gettarget_hub() {
        return target_hub;
    }

    public void settarget_hub(HubInfoView target_hub) {
        this.target_hub = target_hub;
    }

    public SettingTransferStatusInfoView gettransfer_status() {
        return transfer_status;
    }

    public void settransfer_status(SettingTransferStatusInfoView transfer_status) {
        this.transfer_status = transfer_status;
    }

    public MasterTransferReasonInfoView gettransfer_reason() {
        return transfer_reason;
    }

    public void settransfer_reason(MasterTransferReasonInfoView transfer_reason) {
        this.transfer_reason = transfer_reason;
    }

    public String gettransfer_other_reason() {
        return transfer_other_reason;
    }

    public void settransfer_other_reason(String transfer_other_reason) {
        this.transfer_other_reason = transfer_other_reason;
    }

    public String gettransfer_reject_reason() {
        return transfer_reject_reason;
    }

    public void settransfer_reject_reason(String transfer_reject_reason) {
        this.transfer_reject_reason = transfer_reject_reason;
    }

    public String getcreated_at() {
        return created_at;
    }

    public void setcreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getcreated_by() {
        return created_by;
    }

    public void setcreated_by(String created_by) {
        this.created_by = created_by;
    }
}
