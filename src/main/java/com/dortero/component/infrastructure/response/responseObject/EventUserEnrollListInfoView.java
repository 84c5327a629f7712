/*
 * Holds one event enrollment entry as a Gson-mapped, Java-serializable object. The entry points to
 * its event and time slot by id, and it nests a hub member view and a guest view. Reason and
 * source links are stored as string ids only. The accessor pairs read and write the protected
 * fields with no validation, and Gson fills those fields directly by their @SerializedName keys.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the serialized form depends on the field set. Adding or
 * removing a field breaks reading data that was serialized before the change.
 */
public class EventUserEnrollListInfoView implements Serializable {

    @SerializedName("event_user_enroll_list_id")
    protected String event_user_enroll_list_id;

    @SerializedName("event_id")
    protected String event_id;

    @SerializedName("event_time_slot_id")
    protected String event_time_slot_id;

    /**
     * hub_member and guest may both be null, or both set; this class enforces neither case, so a
     * reader has to check each one.
     */
    @SerializedName("hub_member")
    protected HubMemberInfoView hub_member;

    @SerializedName("guest")
    protected EventGuestUserInfoView guest;

    /**
     * event_source_to_know_id, event_joining_reason_id and event_cancel_reason_id hold ids only.
     * No lookup happens here, and each is null when its key is absent.
     */
    @SerializedName("event_source_to_know_id")
    protected String event_source_to_know_id;

    @SerializedName("event_joining_reason_id")
    protected String event_joining_reason_id;

    @SerializedName("event_cancel_reason_id")
    protected String event_cancel_reason_id;

    /**
     * enroll_status is a free string, not an enum, so any value in the JSON is accepted unchanged,
     * including null when the key is missing.
     */
    @SerializedName("enroll_status")
    protected String enroll_status;

    @SerializedName("registered_at")
    protected String registered_at;

    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("last_updated_at")
    protected String last_updated_at;

    @SerializedName("created_by")
    protected String created_by;

    @SerializedName("last_updated_by")
    protected String last_updated_by;

    /**
     * is_attended defaults to false when absent, and it is independent of enroll_status. Setting
     * one does not change the other.
     */
    @SerializedName("is_attended")
    protected boolean is_attended;

    public String getevent_user_enroll_list_id() {return this.event_user_enroll_list_id; }
    public void setevent_user_enroll_list_id(String value) {this.event_user_enroll_list_id = value; }

    public String getevent_id() {return this.event_id; }
    public void setevent_id(String value) {this.event_id = value; }

    public String getevent_time_slot_id() {return this.event_time_slot_id; }
    public void setevent_time_slot_id(String value) {this.event_time_slot_id = value; }

    /**
     * The getter hands back the nested member view itself, so changes made through it affect this
     * entry.
     */
    public HubMemberInfoView gethub_member() {return this.hub_member; }
    public void sethub_member(HubMemberInfoView value) {this.hub_member = value; }

    public EventGuestUserInfoView getguest() {return this.guest; }
    public void setguest(EventGuestUserInfoView value) {this.guest = value; }

    public String getevent_source_to_know_id() {return this.event_source_to_know_id; }
    public void setevent_source_to_know_id(String value) {this.event_source_to_know_id = value; }

    public String getevent_joining_reason_id() {return this.event_joining_reason_id; }
    public void setevent_joining_reason_id(String value) {this.event_joining_reason_id = value; }

    public String getevent_cancel_reason_id() {return this.event_cancel_reason_id; }
    public void setevent_cancel_reason_id(String value) {this.event_cancel_reason_id = value; }

    public String getenroll_status() {return this.enroll_status; }
    public void setenroll_status(String value) {this.enroll_status = value; }

    public String getregistered_at() {return this.registered_at; }
    public void setregistered_at(String value) {this.registered_at = value; }

    public String getcreated_at() {return this.created_at; }
    public void setcreated_at(String value) {this.created_at = value; }

    public String getlast_updated_at() {return this.last_updated_at; }
    public void setlast_updated_at(String value) {this.last_updated_at = value; }

    public String getcreated_by() {return this.created_by; }
    public void setcreated_by(String value) {this.created_by = value; }

    public String getlast_updated_by() {return this.last_updated_by; }
    public void setlast_updated_by(String value) {this.last_updated_by = value; }

    public boolean getis_attended() {return this.is_attended; }
    public void setis_attended(boolean value) {this.is_attended = value; }

}
