package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson fills these fields by the SerializedName keys. Getter names such as getcode play no part in
 * the JSON, so only the key strings must match the response.
 */
public class MasterSuspectedMentalHealthProblemInfoView implements Serializable{

    
    @SerializedName("master_suspected_mental_health_problem_id")
    protected String master_suspected_mental_health_problem_id;
    @SerializedName("code")
    protected String code;
    @SerializedName("display_name_en")
    protected String display_name_en;
    @SerializedName("display_name_tc")
    protected String display_name_tc;
    @SerializedName("display_name_sc")
    protected String display_name_sc;
    /**
     * This is boxed, so a missing or null key leaves it null. Unboxing it into a boolean then
     * throws NullPointerException, so check for null first.
     */
    @SerializedName("is_enable")
    protected Boolean is_enable;
    @SerializedName("remark")
    protected String remark;
    /**
     * The timestamps stay as the raw strings from the response. Nothing here parses them or checks
     * their format.
     */
    @SerializedName("created_at")
    protected String created_at;
    @SerializedName("last_updated_at")
    protected String last_updated_at;
    @SerializedName("created_by")
    protected String created_by;
    @SerializedName("last_updated_by")
    protected String last_updated_by;
    /**
     * This is a primitive long. A missing key reads as 0, the same as an explicit 0, so sorting by
     * it puts unset entries among the zeros.
     */
    @SerializedName("ordering")
    protected long ordering;

    
    // Get method for code
    public String getcode(){
        return this.code;
    }
    
    // Set method for code
    public void setcode(String val){
        this.code = val;
    }
    
    // Get method for display_name_en
    public String getdisplay_name_en(){
        return this.display_name_en;
    }
    
    // Set method for display_name_en
    public void setdisplay_name_en(String val){
        this.display_name_en = val;
    }
    
    // Get method for display_name_tc
    public String getdisplay_name_tc(){
        return this.display_name_tc;
    }
    
    // Set method for display_name_tc
    public void setdisplay_name_tc(String val){
        this.display_name_tc = val;
    }
    
    // Get method for display_name_sc
    public String getdisplay_name_sc(){
        return this.display_name_sc;
    }
    
    // Set method for display_name_sc
    public void setdisplay_name_sc(String val){
        this.display_name_sc = val;
    }
    
    // Get method for is_enable
    public Boolean getis_enable(){
        return this.is_enable;
    }
    
    // Set method for is_enable
    public void setis_enable(Boolean val){
        this.is_enable = val;
    }
    
    // Get method for remark
    public String getremark(){
        return this.remark;
    }
    
    // Set method for remark
    public void setremark(String val){
        this.remark = val;
    }
    
    // Get method for created_at
    public String getcreated_at(){
        return this.created_at;
    }
    
    // Set method for created_at
    public void setcreated_at(String val){
        this.created_at = val;
    }
    
    // Get method for last_updated_at
    public String getlast_updated_at(){
        return this.last_updated_at;
    }
    
    // Set method for last_updated_at
    public void setlast_updated_at(String val){
        this.last_updated_at = val;
    }
    
    // Get method for created_by
    public String getcreated_by(){
        return this.created_by;
    }
    
    // Set method for created_by
    public void setcreated_by(String val){
        this.created_by = val;
    }
    
    // Get method for last_updated_by
    public String getlast_updated_by(){
        return this.last_updated_by;
    }
    
    // Set method for last_updated_by
    public void setlast_updated_by(String val){
        this.last_updated_by = val;
    }
    
    // Get method for ordering
    public long getordering(){
        return this.ordering;
    }
    
    // Set method for ordering
    public void setordering(long val){
        this.ordering = val;
    }
    
    // Get method for master_suspected_mental_health_problem_id
    public String getmaster_suspected_mental_health_problem_id(){
        return this.master_suspected_mental_health_problem_id;
    }
    
    // Set method for master_suspected_mental_health_problem_id
    public void setmaster_suspected_mental_health_problem_id(String val){
        this.master_suspected_mental_health_problem_id = val;
    }
    
}
