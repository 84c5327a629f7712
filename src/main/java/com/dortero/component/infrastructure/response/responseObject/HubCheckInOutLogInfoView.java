/*
 * Represents one check-in or check-out log entry as Gson-mapped fields, combining flat identifiers
 * with two nested objects that Gson builds from nested JSON objects. The getters and setters only
 * read and overwrite fields, with no validation.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HubCheckInOutLogInfoView implements Serializable {
    //hub_member_in_out_id
    @SerializedName(value = "hub_member_in_out_id")
    protected String hub_member_in_out_id;
    
    public String gethub_member_in_out_id() {
        return hub_member_in_out_id;
    }
    
    public void sethub_member_in_out_id(String hub_member_in_out_id) {
        this.hub_member_in_out_id = hub_member_in_out_id;
    }
    
    //hub_member_id
    @SerializedName(value = "hub_member_id")
    protected String hub_member_id;
    
    public String gethub_member_id() {
        return hub_member_id;
    }
    
    public void sethub_member_id(String hub_member_id) {
        this.hub_member_id = hub_member_id;
    }
    
    //hub_member
    @SerializedName(value = "hub_member")
    protected HubMemberInfoView hub_member;
    
    /**
     * hub_member is held alongside hub_member_id and the two are set separately, so nothing keeps
     * the ID and the nested object in agreement. hub_member is null when its key is absent.
     */
    public HubMemberInfoView gethub_member() {
        return hub_member;
    }
    
    public void sethub_member(HubMemberInfoView hub_member) {
        this.hub_member = hub_member;
    }
    
    //hub_id
    @SerializedName(value = "hub_id")
    protected String hub_id;
    
    public String gethub_id() {
        return hub_id;
    }
    
    public void sethub_id(String hub_id) {
        this.hub_id = hub_id;
    }
    
    //is_check_in
    @SerializedName(value = "is_check_in")
    protected boolean is_check_in;
    
    /**
     * is_check_in is a primitive boolean, so an absent key reads as false, the same as an explicit
     * false. It never returns null, unlike the Boolean flags on the hub views.
     */
    public boolean getis_check_in() {
        return is_check_in;
    }
    
    public void setis_check_in(boolean is_check_in) {
        this.is_check_in = is_check_in;
    }
    
    //action_method
    @SerializedName(value = "action_method")
    protected SettingCheckinActionMethodInfoView action_method;
    
    /**
     * Gson fills action_method from a JSON object under that key. The getter returns the stored
     * instance itself, so changes made through it show on this log entry.
     */
    public SettingCheckinActionMethodInfoView getaction_method() {
        return action_method;
    }
    
    public void setaction_method(SettingCheckinActionMethodInfoView action_method) {
        this.action_method = action_method;
    }
    
    //created_at
    @SerializedName(value = "created_at")
    protected String created_at;
    
    public String getcreated_at() {
        return created_at;
    }
    
    public void setcreated_at(String created_at) {
        this.created_at = created_at;
    }
    
    //created_by
    @SerializedName(value = "created_by")
    protected String created_by;
    
    public String getcreated_by() {
        return created_by;
    }
    
    public void setcreated_by(String created_by) {
        this.created_by = created_by;
    }
    
}
