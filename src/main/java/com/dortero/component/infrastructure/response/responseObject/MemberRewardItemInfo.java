/*
 * Holds twelve descriptive keys of a reward item: the code, names and descriptions, hub_id,
 * required_point, the publish dates and the category id. They have the same names and types as the
 * first twelve fields of MemberRewardItem. There is no member_reward_item_id, enabled flag, cover
 * photo or audit field, so an instance carries nothing beyond those twelve keys. Gson binds each
 * field to its @SerializedName key, and the accessors only read or assign.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberRewardItemInfo implements Serializable{

    @SerializedName("member_reward_item_code")
    protected String member_reward_item_code;
    @SerializedName("name_en")
    protected String name_en;
    @SerializedName("name_tc")
    protected String name_tc;
    @SerializedName("name_sc")
    protected String name_sc;
    @SerializedName("desc_en")
    protected String desc_en;
    @SerializedName("desc_tc")
    protected String desc_tc;
    @SerializedName("desc_sc")
    protected String desc_sc;
    @SerializedName("hub_id")
    protected String hub_id;
    /**
     * This is a primitive long, as in MemberRewardItem. Gson leaves it at 0 when the key is
     * missing or null, so 0 can also mean no value was sent.
     */
    @SerializedName("required_point")
    protected long required_point;
    /**
     * Both publish dates are kept as the strings received; no ordering or format check happens
     * here.
     */
    @SerializedName("publish_date_from")
    protected String publish_date_from;
    @SerializedName("publish_date_to")
    protected String publish_date_to;
    @SerializedName("reward_category_id")
    protected String reward_category_id;


    public String getmember_reward_item_code(){
        return member_reward_item_code;
    }

    public void setmember_reward_item_code(String value){
        member_reward_item_code = value;
    }

    public String getname_en(){
        return name_en;
    }

    public void setname_en(String value){
        name_en = value;
    }

    public String getname_tc(){
        return name_tc;
    }

    public void setname_tc(String value){
        name_tc = value;
    }

    public String getname_sc(){
        return name_sc;
    }

    public void setname_sc(String value){
        name_sc = value;
    }

    public String getdesc_en(){
        return desc_en;
    }

    public void setdesc_en(String value){
        desc_en = value;
    }

    public String getdesc_tc(){
        return desc_tc;
    }

    public void setdesc_tc(String value){
        desc_tc = value;
    }

    public String getdesc_sc(){
        return desc_sc;
    }

    public void setdesc_sc(String value){
        desc_sc = value;
    }

    public String gethub_id(){
        return hub_id;
    }

    public void sethub_id(String value){
        hub_id = value;
    }

    /**
     * Returns 0, never null, when the JSON supplied no value for required_point.
     */
    public long getrequired_point(){
        return required_point;
    }

    public void setrequired_point(long value){
        required_point = value;
    }

    public String getpublish_date_from(){
        return publish_date_from;
    }

    public void setpublish_date_from(String value){
        publish_date_from = value;
    }

    public String getpublish_date_to(){
        return publish_date_to;
    }

    public void setpublish_date_to(String value){
        publish_date_to = value;
    }

    /**
     * reward_category_id is a plain id string; no category object is nested in this class.
     */
    public String getreward_category_id(){
        return reward_category_id;
    }

    public void setreward_category_id(String value){
        reward_category_id = value;
    }


}
