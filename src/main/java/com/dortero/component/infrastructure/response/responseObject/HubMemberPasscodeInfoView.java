/*
 * Holds one member passcode record for Gson to map to and from JSON through the @SerializedName
 * keys, with plain get/set pairs and Serializable support; all seven fields are strings, so
 * nothing is parsed or checked here.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HubMemberPasscodeInfoView implements Serializable {
    @SerializedName(value = "hub_member_passcode_id")
    protected String hub_member_passcode_id	;//String	( Optional )
    @SerializedName(value = "hub_member_id")
    protected String hub_member_id	;//String	( Optional )
    @SerializedName(value = "code")
    protected String code	;//String	( Optional )
    /**
     * is_removed is a String, so its value is the text sent, not a boolean, and it is null when
     * absent.
     */
    @SerializedName(value = "is_removed")
    protected String is_removed	;//String	( Optional )
    @SerializedName(value = "created_at")
    protected String created_at	;//String	( Optional )
    @SerializedName(value = "created_by")
    protected String created_by	;//String	( Optional )
    /**
     * expired_at stays a raw string; this class does not compare it with any clock, so whether a
     * code has expired must be judged by the caller.
     */
    @SerializedName(value = "expired_at")
    protected String expired_at	;//String	( Optional )

    public String gethub_member_passcode_id() {
        return hub_member_passcode_id;
    }

    public void sethub_member_passcode_id(String hub_member_passcode_id) {
        this.hub_member_passcode_id = hub_member_passcode_id;
    }

    public String gethub_member_id() {
        return hub_member_id;
    }

    public void sethub_member_id(String hub_member_id) {
        this.hub_member_id = hub_member_id;
    }

    public String getcode() {
        return code;
    }

    public void setcode(String code) {
        this.code = code;
    }

    public String getis_removed() {
        return is_removed;
    }

    public void setis_removed(String is_removed) {
        this.is_removed = is_removed;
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

    public String getexpired_at() {
        return expired_at;
    }

    public void setexpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

}
