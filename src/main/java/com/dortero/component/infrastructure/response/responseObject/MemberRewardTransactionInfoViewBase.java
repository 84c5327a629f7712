/*
 * Holds one reward transaction record as Gson reads it from or writes it to JSON. Each field is
 * bound to its JSON key by @SerializedName, so the Java names and the wire names match exactly.
 * Gson can build an instance through the public no-argument constructor and set the fields
 * reflectively, or a caller can use the setters; the getters then return the stored values
 * unchanged. The transaction type and the creating user are kept as nested EnumValue and
 * AuthorizedUser objects, not as flat fields. No method checks or converts its input, so each
 * value is exactly what was last parsed or set.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Fields are protected so a subclass can read them directly. Because the class implements
 * Serializable, writing an instance with Java serialization also needs the nested EnumValue and
 * AuthorizedUser objects to be serializable.
 */
public class MemberRewardTransactionInfoViewBase implements Serializable {

    @SerializedName("member_id")
    protected String member_id;

    /**
     * Primitive long: when the JSON has no reward_point key, or on a fresh instance, the value is
     * 0. A missing amount therefore cannot be told apart from a real zero.
     */
    @SerializedName("reward_point")
    protected long reward_point;

    @SerializedName("member_reward_item_id")
    protected String member_reward_item_id;

    /**
     * Timestamps here and in created_at are kept as raw strings with no format parsed or checked,
     * so any caller that compares or orders them must parse them first.
     */
    @SerializedName("scanned_at")
    protected String scanned_at;

    @SerializedName("transaction_reason")
    protected String transaction_reason;

    @SerializedName("member_reward_transaction_id")
    protected String member_reward_transaction_id;

    @SerializedName("transaction_type_id")
    protected String transaction_type_id;

    @SerializedName("transaction_code")
    protected String transaction_code;

    /**
     * Boxed Boolean, unlike reward_point: it stays null when the key is absent. Code that unboxes
     * it, for example in an if condition, throws NullPointerException in that case; is_scanned
     * behaves the same way.
     */
    @SerializedName("is_create_by_system")
    protected Boolean is_create_by_system;

    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("created_by")
    protected String created_by;

    @SerializedName("transaction_type")
    protected EnumValue transaction_type;

    /**
     * created_by_user is a nested object stored independently of the created_by string. Nothing in
     * this class keeps the two consistent if one is set without the other.
     */
    @SerializedName("created_by_user")
    protected AuthorizedUser created_by_user;

    @SerializedName("is_scanned")
    protected Boolean is_scanned;

    /**
     * Leaves every reference field null and reward_point at 0 until Gson or the setters assign
     * them.
     */
    public MemberRewardTransactionInfoViewBase() {

    }

    public String getmember_id() {
        return member_id;
    }

    public void setmember_id(String member_id) {
        this.member_id = member_id;
    }

    public long getreward_point() {
        return reward_point;
    }

    public void setreward_point(long reward_point) {
        this.reward_point = reward_point;
    }

    public String getmember_reward_item_id() {
        return member_reward_item_id;
    }

    public void setmember_reward_item_id(String member_reward_item_id) {
        this.member_reward_item_id = member_reward_item_id;
    }

    public String getscanned_at() {
        return scanned_at;
    }

    public void setscanned_at(String scanned_at) {
        this.scanned_at = scanned_at;
    }

    public String gettransaction_reason() {
        return transaction_reason;
    }

    public void settransaction_reason(String transaction_reason) {
        this.transaction_reason = transaction_reason;
    }

    public String getmember_reward_transaction_id() {
        return member_reward_transaction_id;
    }

    public void setmember_reward_transaction_id(String member_reward_transaction_id) {
        this.member_reward_transaction_id = member_reward_transaction_id;
    }

    public String gettransaction_type_id() {
        return transaction_type_id;
    }

    public void settransaction_type_id(String transaction_type_id) {
        this.transaction_type_id = transaction_type_id;
    }

    public String gettransaction_code() {
        return transaction_code;
    }

    public void settransaction_code(String transaction_code) {
        this.transaction_code = transaction_code;
    }

    public Boolean getis_create_by_system() {
        return is_create_by_system;
    }

    public void setis_create_by_system(Boolean is_create_by_system) {
        this.is_create_by_system = is_create_by_system;
    }

    public String getcreated_at() {
        return created_at;
    }

    public void setcreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getcreated_by() {
        return created_by;
    }

    public void setcreated_by(String created_by) {
        this.created_by = created_by;
    }

    public EnumValue gettransaction_type() {
        return transaction_type;
    }

    public void settransaction_type(EnumValue transaction_type) {
        this.transaction_type = transaction_type;
    }

    public AuthorizedUser getcreated_by_user() {
        return created_by_user;
    }

    public void setcreated_by_user(AuthorizedUser created_by_user) {
        this.created_by_user = created_by_user;
    }

    public Boolean getis_scanned() {
        return is_scanned;
    }

    public void setis_scanned(Boolean is_scanned) {
        this.is_scanned = is_scanned;
    }

}
