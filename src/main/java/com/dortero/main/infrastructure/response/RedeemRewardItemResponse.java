/*
 * Holds the result of redeeming a reward item: the member's total points, the transaction as a
 * MemberRewardTransactionInfoView, the item as a MemberRewardItemInfoView, a success flag, an
 * error text, and the RedeemRewardItemParam under a key equal to its type name. It differs from
 * RedeemRewardItemForMemberResponse by returning a transaction and item instead of a single
 * redemption record.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardTransactionInfoView;
import com.dortero.main.infrastructure.param.RedeemRewardItemParam;

public class RedeemRewardItemResponse extends DorteroQueryResponse {

    /**
     * Missing key deserializes as 0 because the field is a primitive long, not a nullable Long.
     */
    @SerializedName("member_total_point")
    protected long member_total_point;

    public long getmember_total_point() {
        return this.member_total_point;
    }

    public void setmember_total_point(long value) {
        this.member_total_point = value;
    }

    /**
     * Built by Gson from the "transaction" object; null when the key is absent.
     */
    @SerializedName("transaction")
    protected MemberRewardTransactionInfoView transaction;

    public MemberRewardTransactionInfoView gettransaction() {
        return this.transaction;
    }

    public void settransaction(MemberRewardTransactionInfoView value) {
        this.transaction = value;
    }

    /**
     * Null when the JSON has no "member_reward_item"; the getter does no fallback.
     */
    @SerializedName("member_reward_item")
    protected MemberRewardItemInfoView member_reward_item;

    public MemberRewardItemInfoView getmember_reward_item() {
        return this.member_reward_item;
    }

    public void setmember_reward_item(MemberRewardItemInfoView value) {
        this.member_reward_item = value;
    }

    @SerializedName("success")
    protected boolean success;

    public boolean getsuccess() {
        return this.success;
    }

    public void setsuccess(boolean value) {
        this.success = value;
    }

    @SerializedName("error")
    protected String error;

    public String geterror() {
        return this.error;
    }

    public void seterror(String value) {
        this.error = value;
    }

    @SerializedName("RedeemRewardItemParam")
    protected RedeemRewardItemParam param;

    public RedeemRewardItemParam getParam() {
        return this.param;
    }

    public void setParam(RedeemRewardItemParam param) {
        this.param = param;
    }

}
