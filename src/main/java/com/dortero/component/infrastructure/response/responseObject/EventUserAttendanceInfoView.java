/*
 * Holds one person's attendance record for an event as a Gson-mapped, Java-serializable object. It
 * nests other view types for the hub member, the guest, the emergency contact and any additional
 * guests, so one Gson deserialization builds that whole tree through the @SerializedName keys. The
 * accessors only hand fields in and out, with no checks.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EventUserAttendanceInfoView implements Serializable {
    @SerializedName("event_user_attendance_id")
    protected String event_user_attendance_id;

    /**
     * is_attended is a primitive boolean, so a missing key reads as false. It is stored apart from
     * attended_status, and nothing here keeps the two consistent.
     */
    @SerializedName("is_attended")
    protected boolean is_attended;

    /**
     * hub_member and guest are both nullable references, and this class does not require that
     * exactly one of them be set. Code reading either one has to null-check it.
     */
    @SerializedName("hub_member")
    protected HubMemberInfoView hub_member;

    @SerializedName("guest")
    protected EventGuestUserInfoView guest;

    @SerializedName("event_time_slot_id")
    protected String event_time_slot_id;

    @SerializedName("event_id")
    protected String event_id;

    /**
     * registered_at, created_at and last_updated_at are raw strings with no parsing, so their
     * format and order are exactly what the JSON supplied.
     */
    @SerializedName("registered_at")
    protected String registered_at;

    @SerializedName("attended_status")
    protected String attended_status;

    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("last_updated_at")
    protected String last_updated_at;

    /**
     * created_by and last_updated_by change only through their setters or through Gson. Nothing
     * here updates them when other fields change.
     */
    @SerializedName("created_by")
    protected String created_by;

    @SerializedName("last_updated_by")
    protected String last_updated_by;

    @SerializedName("member_emergency_contact")
    protected EventMemberEmergencyInfoView member_emergency_contact;

    /**
     * additional_guests is null, not empty, when its key is absent. Its getter returns the stored
     * list itself, so changes made through that list alter this record.
     */
    @SerializedName("additional_guests")
    protected List<EventAdditionalGuestInfoView> additional_guests;


    public String getevent_user_attendance_id() {return this.event_user_attendance_id; }
    public void setevent_user_attendance_id(String value) {this.event_user_attendance_id = value; }

    /**
     * The nested views are returned and stored by reference, so editing a returned
     * HubMemberInfoView or guest view edits this record as well.
     */
    public HubMemberInfoView gethub_member() {return this.hub_member; }
    public void sethub_member(HubMemberInfoView value) {this.hub_member = value; }

    public EventGuestUserInfoView getguest() {return this.guest; }
    public void setguest(EventGuestUserInfoView value) {this.guest = value; }

    public String getevent_time_slot_id() {return this.event_time_slot_id; }
    public void setevent_time_slot_id(String value) {this.event_time_slot_id = value; }

    public String getevent_id() {return this.event_id; }
    public void setevent_id(String value) {this.event_id = value; }

    public String getregistered_at() {return this.registered_at; }
    public void setregistered_at(String value) {this.registered_at = value; }

    public String getattended_status() {return this.attended_status; }
    public void setattended_status(String value) {this.attended_status = value; }

    public String getcreated_at() {return this.created_at; }
    public void setcreated_at(String value) {this.created_at = value; }

    public String getlast_updated_at() {return this.last_updated_at; }
    public void setlast_updated_at(String value) {this.last_updated_at = value; }

    public String getcreated_by() {return this.created_by; }
    public void setcreated_by(String value) {this.created_by = value; }

    public String getlast_updated_by() {return this.last_updated_by; }
    public void setlast_updated_by(String value) {this.last_updated_by = value; }

    public EventMemberEmergencyInfoView getmember_emergency_contact() {return this.member_emergency_contact; }
    public void setmember_emergency_contact(EventMemberEmergencyInfoView value) {this.member_emergency_contact = value; }

    public List<EventAdditionalGuestInfoView> getadditional_guests() {return this.additional_guests; }
    public void setadditional_guests(List<EventAdditionalGuestInfoView> value) {this.additional_guests = value; }

    public boolean getis_attended() {return this.is_attended; }
    public void setis_attended(boolean value) {this.is_attended = value; }
}
