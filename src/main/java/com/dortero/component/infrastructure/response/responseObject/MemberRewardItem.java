/*
 * Holds a reward item as Gson maps it to and from JSON. It carries names and descriptions in _en,
 * _tc and _sc variants, required_point, the publish_date_from and publish_date_to strings, the
 * category id, an enabled flag, a cover photo id and audit fields. Every field is bound to its
 * @SerializedName key, and every accessor only reads or assigns it. MemberRewardItemInfo declares
 * the first twelve of these keys with the same names and types but is a separate class, so a
 * change to a shared key must be made in both.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberRewardItem implements Serializable{

    /**
     * The _en, _tc and _sc name and description fields are separate and may each be null on their
     * own; nothing here picks or falls back between them.
     */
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
     * This is a primitive long. A missing or null key leaves it at 0 because Gson skips assigning
     * null to primitives, so 0 can mean either an unset value or an actual 0.
     */
    @SerializedName("required_point")
    protected long required_point;
    /**
     * publish_date_from and publish_date_to are raw strings; nothing here parses them or checks
     * that from comes before to.
     */
    @SerializedName("publish_date_from")
    protected String publish_date_from;
    @SerializedName("publish_date_to")
    protected String publish_date_to;
    @SerializedName("reward_category_id")
    protected String reward_category_id;
    @SerializedName("member_reward_item_id")
    protected String member_reward_item_id;
    /**
     * This is a boxed Boolean, so it has three states: true, false, and null when the key is
     * absent. Unboxing it into a primitive boolean or using it directly as an if condition throws
     * NullPointerException on null.
     */
    @SerializedName("is_enabled")
    protected Boolean is_enabled;
    @SerializedName("cover_photo_id")
    protected String cover_photo_id;
    @SerializedName("created_at")
    protected String created_at;
    @SerializedName("created_by")
    protected String created_by;
    @SerializedName("last_updated_at")
    protected String last_updated_at;
    @SerializedName("last_updated_by")
    protected String last_updated_by;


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
     * Returns 0, never null, when the JSON supplied no value.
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

    public String getreward_category_id(){
        return reward_category_id;
    }

    public void setreward_category_id(String value){
        reward_category_id = value;
    }

    public String getmember_reward_item_id(){
        return member_reward_item_id;
    }

    public void setmember_reward_item_id(String value){
        member_reward_item_id = value;
    }

    public Boolean getis_enabled(){
        return is_enabled;
    }

    public void setis_enabled(Boolean value){
        is_enabled = value;
    }

    /**
     * Only the id string is held; no photo data is nested in this class.
     */
    public String getcover_photo_id(){
        return cover_photo_id;
    }

    public void setcover_photo_id(String value){
        cover_photo_id = value;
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
