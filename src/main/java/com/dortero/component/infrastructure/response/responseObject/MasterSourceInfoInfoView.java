package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson fills these fields by the SerializedName keys, not through the getters, so renaming a
 * method leaves the JSON as it is. Changing a key string stops that field from being read.
 */
public class MasterSourceInfoInfoView implements Serializable{

    
    @SerializedName("master_source_info_id")
    protected String master_source_info_id;
    @SerializedName("code")
    protected String code;
    @SerializedName("display_name_en")
    protected String display_name_en;
    @SerializedName("display_name_tc")
    protected String display_name_tc;
    @SerializedName("display_name_sc")
    protected String display_name_sc;
    /**
     * This is a primitive, so a response without this key leaves it false. A missing key and an
     * explicit false look the same.
     */
    @SerializedName("is_able_to_disable")
    protected boolean is_able_to_disable;
    /**
     * This is also primitive. An absent or null is_enable reads as false, never null.
     */
    @SerializedName("is_enable")
    protected boolean is_enable;
    @SerializedName("remark")
    protected String remark;

    
    // Get method for master_source_info_id
    public String getmaster_source_info_id(){
        return this.master_source_info_id;
    }
    
    // Set method for master_source_info_id
    public void setmaster_source_info_id(String val){
        this.master_source_info_id = val;
    }
    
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
    
    // Get method for is_able_to_disable
    public boolean getis_able_to_disable(){
        return this.is_able_to_disable;
    }
    
    // Set method for is_able_to_disable
    public void setis_able_to_disable(boolean val){
        this.is_able_to_disable = val;
    }
    
    // Get method for is_enable
    public boolean getis_enable(){
        return this.is_enable;
    }
    
    // Set method for is_enable
    public void setis_enable(boolean val){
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
    
}
