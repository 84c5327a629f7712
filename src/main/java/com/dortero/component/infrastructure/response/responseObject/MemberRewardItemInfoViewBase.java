/*
 * Holds the same reward item fields as MemberRewardItemInfoView except is_redeemed and
 * redemption_list, mapped to JSON keys by Gson's @SerializedName. The class stands alone and is
 * not a superclass of that view, and each field is declared again here, so a change to one class's
 * shape has to be made in the other to keep the two aligned. Gson creates instances with the
 * no-arg constructor and reads and writes the fields directly. Because of that, the accessors,
 * which only get and set, play no part in the JSON mapping.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance also writes the hub and cover_photo objects, so it throws
 * NotSerializableException if either is non-null and its class is not serializable.
 */
public class MemberRewardItemInfoViewBase implements Serializable {
	/**
	 * member_reward_item_code and member_reward_item_id map to distinct keys, and nothing here
	 * derives one from the other or checks that they match.
	 */
	@SerializedName("member_reward_item_code")
	protected String member_reward_item_code;
	/**
	 * The name variants are filled independently, and a missing key leaves only that variant null
	 * without any fallback to the others.
	 */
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
	 * A missing required_point key leaves this primitive at 0, so 0 can mean either an explicit
	 * zero cost or an absent value.
	 */
	@SerializedName("required_point")
	protected long required_point;
	/**
	 * Publish bounds and timestamps are raw strings; comparing them as strings orders them
	 * correctly only if every value uses the same fixed-width format.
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
	 * This wrapper, like can_redeem, can be null as well as true or false, and unboxing null
	 * throws NullPointerException.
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
	/**
	 * The nested hub and the hub_id string are read from separate keys and are not checked against
	 * each other.
	 */
	@SerializedName("hub")
	protected Hub hub;
	@SerializedName("cover_photo")
	protected MemberRewardFileInfoView cover_photo;
	@SerializedName("created_by_name")
	protected String created_by_name;
	@SerializedName("last_updated_by_name")
	protected String last_updated_by_name;
	/**
	 * Unlike MemberRewardItemInfoView, no is_redeemed or redemption_list follows, so Gson ignores
	 * those keys by default when reading JSON into this class.
	 */
	@SerializedName("can_redeem")
	protected Boolean can_redeem;

	/**
	 * Gson calls this constructor before filling fields, so any field whose key is absent keeps
	 * its default value.
	 */
	public MemberRewardItemInfoViewBase(){}

	public String getmember_reward_item_code(){
		return member_reward_item_code;
	}

	public void setmember_reward_item_code(String member_reward_item_code){
		this.member_reward_item_code = member_reward_item_code;
	}

	public String getname_en(){
		return name_en;
	}

	public void setname_en(String name_en){
		this.name_en = name_en;
	}

	public String getname_tc(){
		return name_tc;
	}

	public void setname_tc(String name_tc){
		this.name_tc = name_tc;
	}

	public String getname_sc(){
		return name_sc;
	}

	public void setname_sc(String name_sc){
		this.name_sc = name_sc;
	}

	public String getdesc_en(){
		return desc_en;
	}

	public void setdesc_en(String desc_en){
		this.desc_en = desc_en;
	}

	public String getdesc_tc(){
		return desc_tc;
	}

	public void setdesc_tc(String desc_tc){
		this.desc_tc = desc_tc;
	}

	public String getdesc_sc(){
		return desc_sc;
	}

	public void setdesc_sc(String desc_sc){
		this.desc_sc = desc_sc;
	}

	public String gethub_id(){
		return hub_id;
	}

	public void sethub_id(String hub_id){
		this.hub_id = hub_id;
	}

	public long getrequired_point(){
		return required_point;
	}

	public void setrequired_point(long required_point){
		this.required_point = required_point;
	}

	public String getpublish_date_from(){
		return publish_date_from;
	}

	public void setpublish_date_from(String publish_date_from){
		this.publish_date_from = publish_date_from;
	}

	public String getpublish_date_to(){
		return publish_date_to;
	}

	public void setpublish_date_to(String publish_date_to){
		this.publish_date_to = publish_date_to;
	}

	public String getreward_category_id(){
		return reward_category_id;
	}

	public void setreward_category_id(String reward_category_id){
		this.reward_category_id = reward_category_id;
	}

	public String getmember_reward_item_id(){
		return member_reward_item_id;
	}

	public void setmember_reward_item_id(String member_reward_item_id){
		this.member_reward_item_id = member_reward_item_id;
	}

	public Boolean getis_enabled(){
		return is_enabled;
	}

	public void setis_enabled(Boolean is_enabled){
		this.is_enabled = is_enabled;
	}

	public String getcover_photo_id(){
		return cover_photo_id;
	}

	public void setcover_photo_id(String cover_photo_id){
		this.cover_photo_id = cover_photo_id;
	}

	public String getcreated_at(){
		return created_at;
	}

	public void setcreated_at(String created_at){
		this.created_at = created_at;
	}

	public String getcreated_by(){
		return created_by;
	}

	public void setcreated_by(String created_by){
		this.created_by = created_by;
	}

	public String getlast_updated_at(){
		return last_updated_at;
	}

	public void setlast_updated_at(String last_updated_at){
		this.last_updated_at = last_updated_at;
	}

	public String getlast_updated_by(){
		return last_updated_by;
	}

	public void setlast_updated_by(String last_updated_by){
		this.last_updated_by = last_updated_by;
	}

	public Hub gethub(){
		return hub;
	}

	public void sethub(Hub hub){
		this.hub = hub;
	}

	public MemberRewardFileInfoView getcover_photo(){
		return cover_photo;
	}

	public void setcover_photo(MemberRewardFileInfoView cover_photo){
		this.cover_photo = cover_photo;
	}

	public String getcreated_by_name(){
		return created_by_name;
	}

	public void setcreated_by_name(String created_by_name){
		this.created_by_name = created_by_name;
	}

	public String getlast_updated_by_name(){
		return last_updated_by_name;
	}

	public void setlast_updated_by_name(String last_updated_by_name){
		this.last_updated_by_name = last_updated_by_name;
	}

	public Boolean getcan_redeem(){
		return can_redeem;
	}

	public void setcan_redeem(Boolean can_redeem){
		this.can_redeem = can_redeem;
	}
}
