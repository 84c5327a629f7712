package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every flag is a boxed Boolean with three states: true, false, or null when the response omits
 * the key or sends null. Writing if (getcan_transfer()) unboxes it and throws NullPointerException
 * on null. Boolean.TRUE.equals(getcan_transfer()) treats null as not allowed.
 */
public class MemberAllowAction implements Serializable{

    
    /**
     * Gson reads each flag by the key string in its SerializedName, not by the getter name. A key
     * that differs from the response leaves the flag null.
     */
    @SerializedName("can_transfer")
    protected Boolean can_transfer;
    @SerializedName("can_withdraw")
    protected Boolean can_withdraw;
    @SerializedName("can_edit_profile")
    protected Boolean can_edit_profile;
    @SerializedName("can_change_tier")
    protected Boolean can_change_tier;
    @SerializedName("can_change_phone_number")
    protected Boolean can_change_phone_number;
    @SerializedName("can_close_red_flag")
    protected Boolean can_close_red_flag;
    @SerializedName("can_add_member_log")
    protected Boolean can_add_member_log;
    @SerializedName("can_change_responsible_worker")
    protected Boolean can_change_responsible_worker;
    @SerializedName("can_get_alert_when_member_checkin")
    protected Boolean can_get_alert_when_member_checkin;
    @SerializedName("can_enable_profile")
    protected Boolean can_enable_profile;
    @SerializedName("can_disable_profile")
    protected Boolean can_disable_profile;
    @SerializedName("can_reactivate_profile")
    protected Boolean can_reactivate_profile;
    @SerializedName("can_print_profile")
    protected Boolean can_print_profile;
    @SerializedName("can_reset_password")
    protected Boolean can_reset_password;

    
    // Get method for can_transfer
    public Boolean getcan_transfer(){
        return this.can_transfer;
    }
    
    // Set method for can_transfer
    public void setcan_transfer(Boolean val){
        this.can_transfer = val;
    }
    
    // Get method for can_withdraw
    public Boolean getcan_withdraw(){
        return this.can_withdraw;
    }
    
    // Set method for can_withdraw
    public void setcan_withdraw(Boolean val){
        this.can_withdraw = val;
    }
    
    // Get method for can_edit_profile
    public Boolean getcan_edit_profile(){
        return this.can_edit_profile;
    }
    
    // Set method for can_edit_profile
    public void setcan_edit_profile(Boolean val){
        this.can_edit_profile = val;
    }
    
    // Get method for can_change_tier
    public Boolean getcan_change_tier(){
        return this.can_change_tier;
    }
    
    // Set method for can_change_tier
    public void setcan_change_tier(Boolean val){
        this.can_change_tier = val;
    }
    
    // Get method for can_change_phone_number
    public Boolean getcan_change_phone_number(){
        return this.can_change_phone_number;
    }
    
    // Set method for can_change_phone_number
    public void setcan_change_phone_number(Boolean val){
        this.can_change_phone_number = val;
    }
    
    // Get method for can_close_red_flag
    public Boolean getcan_close_red_flag(){
        return this.can_close_red_flag;
    }
    
    // Set method for can_close_red_flag
    public void setcan_close_red_flag(Boolean val){
        this.can_close_red_flag = val;
    }
    
    // Get method for can_add_member_log
    public Boolean getcan_add_member_log(){
        return this.can_add_member_log;
    }
    
    // Set method for can_add_member_log
    public void setcan_add_member_log(Boolean val){
        this.can_add_member_log = val;
    }
    
    // Get method for can_change_responsible_worker
    public Boolean getcan_change_responsible_worker(){
        return this.can_change_responsible_worker;
    }
    
    // Set method for can_change_responsible_worker
    public void setcan_change_responsible_worker(Boolean val){
        this.can_change_responsible_worker = val;
    }
    
    // Get method for can_get_alert_when_member_checkin
    public Boolean getcan_get_alert_when_member_checkin(){
        return this.can_get_alert_when_member_checkin;
    }
    
    // Set method for can_get_alert_when_member_checkin
    public void setcan_get_alert_when_member_checkin(Boolean val){
        this.can_get_alert_when_member_checkin = val;
    }
    
    // Get method for can_enable_profile
    public Boolean getcan_enable_profile(){
        return this.can_enable_profile;
    }
    
    // Set method for can_enable_profile
    public void setcan_enable_profile(Boolean val){
        this.can_enable_profile = val;
    }
    
    // Get method for can_disable_profile
    public Boolean getcan_disable_profile(){
        return this.can_disable_profile;
    }
    
    // Set method for can_disable_profile
    public void setcan_disable_profile(Boolean val){
        this.can_disable_profile = val;
    }
    
    // Get method for can_reactivate_profile
    public Boolean getcan_reactivate_profile(){
        return this.can_reactivate_profile;
    }
    
    // Set method for can_reactivate_profile
    public void setcan_reactivate_profile(Boolean val){
        this.can_reactivate_profile = val;
    }
    
    // Get method for can_print_profile
    public Boolean getcan_print_profile(){
        return this.can_print_profile;
    }
    
    // Set method for can_print_profile
    public void setcan_print_profile(Boolean val){
        this.can_print_profile = val;
    }
    
    // Get method for can_reset_password
    public Boolean getcan_reset_password(){
        return this.can_reset_password;
    }
    
    // Set method for can_reset_password
    public void setcan_reset_password(Boolean val){
        this.can_reset_password = val;
    }
    
}
