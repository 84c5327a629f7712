/*
 * Holds one reward file link as Gson maps it. It carries file_id, three description variants, the
 * link's own member_reward_file_id, the member_reward_item_id, and creation audit fields, each
 * bound to its @SerializedName key. The accessors plainly read or assign, and null is accepted
 * everywhere.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberRewardFile implements Serializable{

    @SerializedName("file_id")
    protected String file_id;
    /**
     * The _tc, _sc and _en descriptions are independent fields; nothing here falls back from one
     * to another when one is null.
     */
    @SerializedName("file_description_tc")
    protected String file_description_tc;
    @SerializedName("file_description_sc")
    protected String file_description_sc;
    @SerializedName("file_description_en")
    protected String file_description_en;
    /**
     * Two ids sit side by side. file_id and member_reward_file_id come from separate keys and are
     * never checked against each other.
     */
    @SerializedName("member_reward_file_id")
    protected String member_reward_file_id;
    @SerializedName("member_reward_item_id")
    protected String member_reward_item_id;
    /**
     * created_at is kept as the raw string from the JSON, with no parsing or format check.
     */
    @SerializedName("created_at")
    protected String created_at;
    @SerializedName("created_by")
    protected String created_by;


    public String getfile_id(){
        return file_id;
    }

    public void setfile_id(String value){
        file_id = value;
    }

    public String getfile_description_tc(){
        return file_description_tc;
    }

    public void setfile_description_tc(String value){
        file_description_tc = value;
    }

    public String getfile_description_sc(){
        return file_description_sc;
    }

    public void setfile_description_sc(String value){
        file_description_sc = value;
    }

    public String getfile_description_en(){
        return file_description_en;
    }

    public void setfile_description_en(String value){
        file_description_en = value;
    }

    public String getmember_reward_file_id(){
        return member_reward_file_id;
    }

    public void setmember_reward_file_id(String value){
        member_reward_file_id = value;
    }

    public String getmember_reward_item_id(){
        return member_reward_item_id;
    }

    public void setmember_reward_item_id(String value){
        member_reward_item_id = value;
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


}
