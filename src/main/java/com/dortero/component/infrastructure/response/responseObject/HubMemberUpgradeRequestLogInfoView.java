/*
 * Records one request to move a member from one status to another, as Gson maps it to and from
 * JSON: the from and to statuses are kept as id strings, with an accepted flag and creation
 * details, all reached through plain get/set pairs.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HubMemberUpgradeRequestLogInfoView implements Serializable {

    @SerializedName(value = "hub_member_upgrade_request_log_id")
    protected String hub_member_upgrade_request_log_id	;//String	( Optional )
    @SerializedName(value = "hub_member_id")
    protected String hub_member_id	;//String	( Optional )
    @SerializedName(value = "from_status_id")
    protected String from_status_id	;//String	( Optional )
    @SerializedName(value = "to_status_id")
    protected String to_status_id	;//String	( Optional )
    /**
     * Unlike the boxed flags in the other views, is_accepted is a primitive boolean, so a missing
     * or null key leaves it false, and an absent value reads the same as an explicit false.
     */
    @SerializedName(value = "is_accepted")
    protected boolean is_accepted	;//Boolean	( Optional )
    @SerializedName(value = "created_at")
    protected String created_at	;//String	( Optional )
    @SerializedName(value = "created_by")
    protected String created_by	;//String	( Optional )

    public String gethub_member_upgrade_request_log_id() {
        return hub_member_upgrade_request_log_id;
    }

    public void sethub_member_upgrade_request_log_id(String hub_member_upgrade_request_log_id) {
        this.hub_member_upgrade_request_log_id = hub_member_upgrade_request_log_id;
    }

    public String gethub_member_id() {
        return hub_member_id;
    }

    public void sethub_member_id(String hub_member_id) {
        this.hub_member_id = hub_member_id;
    }

    public String getfrom_status_id() {
        return from_status_id;
    }

    public void setfrom_status_id(String from_status_id) {
        this.from_status_id = from_status_id;
    }

    public String getto_status_id() {
        return to_status_id;
    }

    public void setto_status_id(String to_status_id) {
        this.to_status_id = to_status_id;
    }

    /**
     * Never returns null; it gives false whenever the key was absent.
     */
    public boolean getis_accepted() {
        return is_accepted;
    }

    public void setis_accepted(boolean is_accepted) {
        this.is_accepted = is_accepted;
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
