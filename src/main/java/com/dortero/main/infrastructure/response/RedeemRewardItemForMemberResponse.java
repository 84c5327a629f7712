/*
 * Holds the result of redeeming a reward item for a member: the member's total points, the
 * redemption record as a MemberRedemptionView, a success flag, an error text, and the
 * RedeemRewardItemForMemberParam under a key spelled like its type name.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.main.infrastructure.param.RedeemRewardItemForMemberParam;

public class RedeemRewardItemForMemberResponse extends DorteroQueryResponse {

    /**
     * Primitive long, so a missing "member_total_point" reads as 0, which looks the same as a
     * member with no points; check success before trusting it.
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
     * Null when the payload has no "member_redemption" object, for example when the call reports
     * an error.
     */
    @SerializedName("member_redemption")
    protected MemberRedemptionView member_redemption;

    public MemberRedemptionView getmember_redemption() {
        return this.member_redemption;
    }

    public void setmember_redemption(MemberRedemptionView value) {
        this.member_redemption = value;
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

    @SerializedName("RedeemRewardItemForMemberParam")
    protected RedeemRewardItemForMemberParam param;

    public RedeemRewardItemForMemberParam getParam() {
        return this.param;
    }

    public void setParam(RedeemRewardItemForMemberParam param) {
        this.param = param;
    }

}
