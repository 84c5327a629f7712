/*
 * Holds one redemption record as Gson reads it from or writes it to JSON. Each field is bound to
 * the snake_case key named in its @SerializedName, so a Java field or accessor can be renamed
 * without changing the JSON keys. The accessors only read or assign their field, with no checks,
 * copying or defaults, so nulls pass straight through.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field makes earlier serialized instances fail to deserialize with
 * InvalidClassException.
 */
public class MemberRedemption implements Serializable{

    /**
     * The fields are protected, so subclasses and classes in this package can set them directly
     * and skip the setters.
     */
    @SerializedName("member_redemption_id")
    protected String member_redemption_id;
    @SerializedName("member_redemption_code")
    protected String member_redemption_code;
    @SerializedName("member_id")
    protected String member_id;
    @SerializedName("member_reward_item_id")
    protected String member_reward_item_id;
    /**
     * redeemed_at, completed_at, created_at and last_updated_at stay raw strings; nothing here
     * parses them or checks their format.
     */
    @SerializedName("redeemed_at")
    protected String redeemed_at;
    @SerializedName("redeemed_by")
    protected String redeemed_by;
    @SerializedName("redemption_status_id")
    protected String redemption_status_id;
    @SerializedName("member_reward_transaction_id")
    protected String member_reward_transaction_id;
    @SerializedName("completed_at")
    protected String completed_at;
    @SerializedName("completed_by")
    protected String completed_by;
    @SerializedName("reward_point")
    protected long reward_point;
    @SerializedName("created_at")
    protected String created_at;
    @SerializedName("created_by")
    protected String created_by;
    @SerializedName("last_updated_at")
    protected String last_updated_at;
    @SerializedName("last_updated_by")
    protected String last_updated_by;


    public String getmember_redemption_id(){
        return member_redemption_id;
    }

    public void setmember_redemption_id(String value){
        member_redemption_id = value;
    }

    public String getmember_redemption_code(){
        return member_redemption_code;
    }

    public void setmember_redemption_code(String value){
        member_redemption_code = value;
    }

    public String getmember_id(){
        return member_id;
    }

    public void setmember_id(String value){
        member_id = value;
    }

    public String getmember_reward_item_id(){
        return member_reward_item_id;
    }

    public void setmember_reward_item_id(String value){
        member_reward_item_id = value;
    }

    public String getredeemed_at(){
        return redeemed_at;
    }

    public void setredeemed_at(String value){
        redeemed_at = value;
    }

    public String getredeemed_by(){
        return redeemed_by;
    }

    public void setredeemed_by(String value){
        redeemed_by = value;
    }

    public String getredemption_status_id(){
        return redemption_status_id;
    }

    public void setredemption_status_id(String value){
        redemption_status_id = value;
    }

    public String getmember_reward_transaction_id(){
        return member_reward_transaction_id;
    }

    public void setmember_reward_transaction_id(String value){
        member_reward_transaction_id = value;
    }

    public String getcompleted_at(){
        return completed_at;
    }

    public void setcompleted_at(String value){
        completed_at = value;
    }

    public String getcompleted_by(){
        return completed_by;
    }

    public void setcompleted_by(String value){
        completed_by = value;
    }

    /**
     * Returns the primitive, so a caller never gets null, only 0 for a value the JSON did not
     * supply.
     */
    public long getreward_point(){
        return reward_point;
    }

    public void setreward_point(long value){
        reward_point = value;
    }

    public String getcreated_at(){
        return created_at;
    }

    public void setcreated_at(String value){
        created_at = value;
    }

    public String getcreated_by(){
        return created_by;
    }

    public void setcreated_by(String value){
        created_by = value;
    }

    public String getlast_updated_at(){
        return last_updated_at;
    }

    public void setlast_updated_at(String value){
        last_updated_at = value;
    }

    public String getlast_updated_by(){
        return last_updated_by;
    }

    public void setlast_updated_by(String value){
        last_updated_by = value;
    }


}
