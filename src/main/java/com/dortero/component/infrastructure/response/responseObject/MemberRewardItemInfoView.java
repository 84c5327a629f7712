/*
 * Carries one reward item as exchanged in JSON through Gson, where each field's @SerializedName
 * fixes its JSON key, so renaming a Java field or accessor leaves the wire format unchanged while
 * editing an annotation string changes it. Gson builds the object with the public no-arg
 * constructor and then writes the fields directly. Any key missing from the input leaves its field
 * at the default: null for String, Boolean and object fields, and 0 for required_point. The class
 * repeats every field of MemberRewardItemInfoViewBase and adds is_redeemed and redemption_list
 * without extending it, so a field added to one class does not appear in the other. The getters
 * and setters only read and write fields, with no checks or conversion.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the objects held in hub, cover_photo and
 * redemption_list, so writeObject throws NotSerializableException if any of them is non-null and
 * its class is not serializable.
 */
public class MemberRewardItemInfoView implements Serializable {
	@SerializedName("member_reward_item_code")
	protected String member_reward_item_code;
	/**
	 * The three name variants are independent strings, and no getter falls back to another when
	 * one is null, so a caller picking a variant must handle its absence itself.
	 */
	@SerializedName("name_en")
	protected String name_en;
	@SerializedName("name_tc")
	protected String name_tc;
	@SerializedName("name_sc")
	protected String name_sc;
	/**
	 * The description variants follow the same pattern as the names, and each one is null when its
	 * key is absent.
	 */
	@SerializedName("desc_en")
	protected String desc_en;
	@SerializedName("desc_tc")
	protected String desc_tc;
	@SerializedName("desc_sc")
	protected String desc_sc;
	/**
	 * hub_id and the nested hub object come from separate keys and nothing here keeps them
	 * consistent, so either can be null while the other is set.
	 */
	@SerializedName("hub_id")
	protected String hub_id;
	/**
	 * This is a primitive long, so an absent required_point key leaves 0, which cannot be told
	 * apart from an explicit 0; a JSON value of 500 is stored as 500L.
	 */
	@SerializedName("required_point")
	protected long required_point;
	/**
	 * Both publish bounds are kept as the raw strings received and nothing here parses them, so
	 * any range check against a time needs the caller to parse them first.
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
	 * This Boolean wrapper, like can_redeem and is_redeemed, has three states: true, false, or
	 * null when the key is absent; unboxing a null into a boolean throws NullPointerException.
	 */
	@SerializedName("is_enabled")
	protected Boolean is_enabled;
	/**
	 * As with hub, cover_photo_id and the nested cover_photo are filled from separate keys and are
	 * not cross-checked.
	 */
	@SerializedName("cover_photo_id")
	protected String cover_photo_id;
	@SerializedName("created_at")
	protected String created_at;
	/**
	 * The created_by and last_updated_by ids and their matching _name strings are separate fields,
	 * so setting one does not update the other.
	 */
	@SerializedName("created_by")
	protected String created_by;
	@SerializedName("last_updated_at")
	protected String last_updated_at;
	@SerializedName("last_updated_by")
	protected String last_updated_by;
	@SerializedName("hub")
	protected Hub hub;
	@SerializedName("cover_photo")
	protected MemberRewardFileInfoView cover_photo;
	@SerializedName("created_by_name")
	protected String created_by_name;
	@SerializedName("last_updated_by_name")
	protected String last_updated_by_name;
	@SerializedName("can_redeem")
	protected Boolean can_redeem;
	@SerializedName("is_redeemed")
	protected Boolean is_redeemed;
	/**
	 * This list is null when the key is missing and empty when the JSON holds [], so callers must
	 * check for both cases.
	 */
	@SerializedName("redemption_list")
	protected List<MemberRewardTransaction> redemption_list;

	/**
	 * Leaves every field at its default for Gson or a caller to fill, since no field is required
	 * at construction.
	 */
	public MemberRewardItemInfoView(){}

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

	public Boolean getis_redeemed(){
		return is_redeemed;
	}

	public void setis_redeemed(Boolean is_redeemed){
		this.is_redeemed = is_redeemed;
	}

	/**
	 * Returns the stored list itself, so adding to or removing from the result changes this
	 * object's list.
	 */
	public List<MemberRewardTransaction> getredemption_list(){
		return redemption_list;
	}

	/**
	 * Stores the given reference without copying, so later changes to the caller's list show
	 * through this object.
	 */
	public void setredemption_list(List<MemberRewardTransaction> redemption_list){
		this.redemption_list = redemption_list;
	}
}
