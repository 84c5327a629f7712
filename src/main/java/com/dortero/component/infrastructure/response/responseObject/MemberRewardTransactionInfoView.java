/*
 * Describes one reward transaction together with the objects it refers to, for Gson to read or
 * write under the @SerializedName keys. It repeats every field of MemberRewardTransaction and adds
 * a transaction_type object, the creating user, an is_scanned flag, three reason variants, a
 * nested MemberRewardItemInfoView and the member view. In the shown types the nesting runs one
 * way: the nested item may hold a redemption_list of MemberRewardTransaction, which stores ids
 * only, so no shown type in that chain contains this view again. The accessors only get and set
 * fields.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization also writes transaction_type, created_by_user, member_reward_item and member,
 * so writeObject throws NotSerializableException if any non-null one has a class that is not
 * serializable.
 */
public class MemberRewardTransactionInfoView implements Serializable {
	@SerializedName("member_id")
	protected String member_id;
	/**
	 * This is a primitive long, so an absent reward_point key leaves 0, indistinguishable from a
	 * sent 0.
	 */
	@SerializedName("reward_point")
	protected long reward_point;
	@SerializedName("member_reward_item_id")
	protected String member_reward_item_id;
	/**
	 * scanned_at and is_scanned are separate keys and nothing here derives one from the other, so
	 * they can disagree, for example a null scanned_at with is_scanned true.
	 */
	@SerializedName("scanned_at")
	protected String scanned_at;
	/**
	 * transaction_reason and its _en, _tc and _sc variants come from four separate keys, and no
	 * getter falls back from one to another.
	 */
	@SerializedName("transaction_reason")
	protected String transaction_reason;
	@SerializedName("member_reward_transaction_id")
	protected String member_reward_transaction_id;
	/**
	 * transaction_type_id and the transaction_type object are not cross-checked, and neither are
	 * created_by and created_by_user.
	 */
	@SerializedName("transaction_type_id")
	protected String transaction_type_id;
	@SerializedName("transaction_code")
	protected String transaction_code;
	@SerializedName("is_create_by_system")
	protected Boolean is_create_by_system;
	@SerializedName("created_at")
	protected String created_at;
	@SerializedName("created_by")
	protected String created_by;
	@SerializedName("transaction_type")
	protected EnumValue transaction_type;
	@SerializedName("created_by_user")
	protected AuthorizedUser created_by_user;
	/**
	 * This Boolean wrapper, like is_create_by_system, is null when its key is absent, and unboxing
	 * that null throws NullPointerException.
	 */
	@SerializedName("is_scanned")
	protected Boolean is_scanned;
	@SerializedName("transaction_reason_en")
	protected String transaction_reason_en;
	@SerializedName("transaction_reason_tc")
	protected String transaction_reason_tc;
	@SerializedName("transaction_reason_sc")
	protected String transaction_reason_sc;
	/**
	 * The nested item is a full MemberRewardItemInfoView, so when the JSON includes its
	 * redemption_list, Gson reads every entry of that list into this response too.
	 */
	@SerializedName("member_reward_item")
	protected MemberRewardItemInfoView member_reward_item;
	/**
	 * The member view is filled from its own key, and nothing here checks it against the member_id
	 * string.
	 */
	@SerializedName("member")
	protected HubMemberBasicView member;

	/**
	 * Gson calls this before writing fields, so any key missing from the JSON leaves its field at
	 * the default.
	 */
	public MemberRewardTransactionInfoView(){}

	public String getmember_id(){
		return member_id;
	}

	public void setmember_id(String member_id){
		this.member_id = member_id;
	}

	public long getreward_point(){
		return reward_point;
	}

	public void setreward_point(long reward_point){
		this.reward_point = reward_point;
	}

	public String getmember_reward_item_id(){
		return member_reward_item_id;
	}

	public void setmember_reward_item_id(String member_reward_item_id){
		this.member_reward_item_id = member_reward_item_id;
	}

	public String getscanned_at(){
		return scanned_at;
	}

	public void setscanned_at(String scanned_at){
		this.scanned_at = scanned_at;
	}

	public String gettransaction_reason(){
		return transaction_reason;
	}

	public void settransaction_reason(String transaction_reason){
		this.transaction_reason = transaction_reason;
	}

	public String getmember_reward_transaction_id(){
		return member_reward_transaction_id;
	}

	public void setmember_reward_transaction_id(String member_reward_transaction_id){
		this.member_reward_transaction_id = member_reward_transaction_id;
	}

	public String gettransaction_type_id(){
		return transaction_type_id;
	}

	public void settransaction_type_id(String transaction_type_id){
		this.transaction_type_id = transaction_type_id;
	}

	public String gettransaction_code(){
		return transaction_code;
	}

	public void settransaction_code(String transaction_code){
		this.transaction_code = transaction_code;
	}

	public Boolean getis_create_by_system(){
		return is_create_by_system;
	}

	public void setis_create_by_system(Boolean is_create_by_system){
		this.is_create_by_system = is_create_by_system;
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

	public EnumValue gettransaction_type(){
		return transaction_type;
	}

	public void settransaction_type(EnumValue transaction_type){
		this.transaction_type = transaction_type;
	}

	public AuthorizedUser getcreated_by_user(){
		return created_by_user;
	}

	public void setcreated_by_user(AuthorizedUser created_by_user){
		this.created_by_user = created_by_user;
	}

	public Boolean getis_scanned(){
		return is_scanned;
	}

	public void setis_scanned(Boolean is_scanned){
		this.is_scanned = is_scanned;
	}

	public String gettransaction_reason_en(){
		return transaction_reason_en;
	}

	public void settransaction_reason_en(String transaction_reason_en){
		this.transaction_reason_en = transaction_reason_en;
	}

	public String gettransaction_reason_tc(){
		return transaction_reason_tc;
	}

	public void settransaction_reason_tc(String transaction_reason_tc){
		this.transaction_reason_tc = transaction_reason_tc;
	}

	public String gettransaction_reason_sc(){
		return transaction_reason_sc;
	}

	public void settransaction_reason_sc(String transaction_reason_sc){
		this.transaction_reason_sc = transaction_reason_sc;
	}

	/**
	 * Returns the nested item itself, not a copy, so changes made through the result affect this
	 * object.
	 */
	public MemberRewardItemInfoView getmember_reward_item(){
		return member_reward_item;
	}

	public void setmember_reward_item(MemberRewardItemInfoView member_reward_item){
		this.member_reward_item = member_reward_item;
	}

	public HubMemberBasicView getmember(){
		return member;
	}

	public void setmember(HubMemberBasicView member){
		this.member = member;
	}
}
