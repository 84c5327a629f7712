/*
 * Holds one event session's dates, capacity and registration and attendance figures as a
 * Gson-mapped JSON object that can also go through Java serialization. Gson reads and writes the
 * protected fields directly by their @SerializedName keys, so changing a key string changes the
 * JSON format, while renaming a field or an accessor alone does not. The getter and setter pairs
 * only pass values in and out. They do no validation and keep no field in step with another.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping any field therefore makes earlier serialized instances unreadable.
 */
public class EventSessionInfoView implements Serializable {

    @SerializedName("event_session_id")
    protected String event_session_id;

    @SerializedName("event_id")
    protected String event_id;

    /**
     * start_at and end_at are kept as raw strings. Nothing here parses them or checks that
     * start_at comes before end_at, so their format and order are whatever the JSON carried.
     */
    @SerializedName("start_at")
    protected String start_at;

    @SerializedName("end_at")
    protected String end_at;

    /**
     * If the JSON has no member_registered key, Gson leaves the Java default of 0, so a missing
     * count and a real zero look the same to callers. This holds for every long count in this
     * class.
     */
    @SerializedName("member_registered")
    protected long member_registered;

    @SerializedName("member_attended")
    protected long member_attended;

    /**
     * registered_member_ids is stored apart from member_registered, and no code here keeps the
     * list size equal to that count. A caller should not assume the two agree, and the same goes
     * for attended_member_ids against member_attended.
     */
    @SerializedName("registered_member_ids")
    protected List<String> registered_member_ids;

    @SerializedName("attended_member_ids")
    protected List<String> attended_member_ids;

    /**
     * allow_capacity is a plain long with no bound check, and nothing here compares it with the
     * registered or waiting-list counts. A value of 0 or a negative number is stored as given.
     */
    @SerializedName("allow_capacity")
    protected long allow_capacity;

    @SerializedName("event_session_status_id")
    protected String event_session_status_id;

    @SerializedName("member_on_waiting_list")
    protected long member_on_waiting_list;

    @SerializedName("member_rejected")
    protected long member_rejected;

    @SerializedName("member_cancelled")
    protected long member_cancelled;

    @SerializedName("guest_registered")
    protected long guest_registered;

    @SerializedName("guest_attended")
    protected long guest_attended;

    @SerializedName("guest_on_waiting_list")
    protected long guest_on_waiting_list;

    @SerializedName("guest_rejected")
    protected long guest_rejected;

    @SerializedName("guest_cancelled")
    protected long guest_cancelled;

    /**
     * target_hub_ids and target_hub_used_quotas are two separate lists, and this class links
     * neither their sizes nor their order. Any pairing by index depends on whoever fills both
     * lists.
     */
    @SerializedName("target_hub_ids")
    protected List<String> target_hub_ids;

    /**
     * The elements are Integer, so a JSON null element becomes a null entry, and unboxing that
     * entry to int throws NullPointerException.
     */
    @SerializedName("target_hub_used_quotas")
    protected List<Integer> target_hub_used_quotas;

    @SerializedName("registered_guest_ids")
    protected List<String> registered_guest_ids;

    @SerializedName("attended_guest_ids")
    protected List<String> attended_guest_ids;


    public String getevent_session_id() {return this.event_session_id; }
    public void setevent_session_id(String value) {this.event_session_id = value; }

    public String getevent_id() {return this.event_id; }
    public void setevent_id(String value) {this.event_id = value; }

    public String getstart_at() {return this.start_at; }
    public void setstart_at(String value) {this.start_at = value; }

    public String getend_at() {return this.end_at; }
    public void setend_at(String value) {this.end_at = value; }

    public long getmember_registered() {return this.member_registered; }
    public void setmember_registered(long value) {this.member_registered = value; }

    public long getmember_attended() {return this.member_attended; }
    public void setmember_attended(long value) {this.member_attended = value; }

    /**
     * The getter returns the stored list itself, not a copy, so a caller that adds or removes
     * entries changes this object. The setter likewise keeps the caller's reference. A list key
     * missing from the JSON leaves the field null rather than an empty list.
     */
    public List<String> getregistered_member_ids() {return this.registered_member_ids; }
    public void setregistered_member_ids(List<String> value) {this.registered_member_ids = value; }

    public List<String> getattended_member_ids() {return this.attended_member_ids; }
    public void setattended_member_ids(List<String> value) {this.attended_member_ids = value; }

    public long getallow_capacity() {return this.allow_capacity; }
    public void setallow_capacity(long value) {this.allow_capacity = value; }

    public String getevent_session_status_id() {return this.event_session_status_id; }
    public void setevent_session_status_id(String value) {this.event_session_status_id = value; }

    public long getmember_on_waiting_list() {return this.member_on_waiting_list; }
    public void setmember_on_waiting_list(long value) {this.member_on_waiting_list = value; }

    public long getmember_rejected() {return this.member_rejected; }
    public void setmember_rejected(long value) {this.member_rejected = value; }

    public long getmember_cancelled() {return this.member_cancelled; }
    public void setmember_cancelled(long value) {this.member_cancelled = value; }

    public long getguest_registered() {return this.guest_registered; }
    public void setguest_registered(long value) {this.guest_registered = value; }

    public long getguest_attended() {return this.guest_attended; }
    public void setguest_attended(long value) {this.guest_attended = value; }

    public long getguest_on_waiting_list() {return this.guest_on_waiting_list; }
    public void setguest_on_waiting_list(long value) {this.guest_on_waiting_list = value; }

    public long getguest_rejected() {return this.guest_rejected; }
    public void setguest_rejected(long value) {this.guest_rejected = value; }

    public long getguest_cancelled() {return this.guest_cancelled; }
    public void setguest_cancelled(long value) {this.guest_cancelled = value; }

    public List<String> gettarget_hub_ids() {return this.target_hub_ids; }
    public void settarget_hub_ids(List<String> value) {this.target_hub_ids = value; }

    public List<Integer> gettarget_hub_used_quotas() {return this.target_hub_used_quotas; }
    public void settarget_hub_used_quotas(List<Integer> value) {this.target_hub_used_quotas = value; }

    public List<String> getregistered_guest_ids() {return this.registered_guest_ids; }
    public void setregistered_guest_ids(List<String> value) {this.registered_guest_ids = value; }

    public List<String> getattended_guest_ids() {return this.attended_guest_ids; }
    public void setattended_guest_ids(List<String> value) {this.attended_guest_ids = value; }

}
