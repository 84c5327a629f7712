/*
 * Request payload that stores one member reward item id after passing the base param to the
 * DorteroBaseParam constructor; the getter and setter read and replace that single field.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

/**
 * Has the same JSON shape as RedeemRewardItemParam: one member_reward_item_id key next to whatever
 * DorteroBaseParam carries.
 */
public class RedeemRewardItemForMemberParam extends DorteroBaseParam  {

    @SerializedName("member_reward_item_id")
    protected String member_reward_item_id;

    public RedeemRewardItemForMemberParam(
                           String member_reward_item_id,
                           DorteroBaseParam param) {
        super(param);
        // The id is stored without any check, so a null id stays null here.
        this.member_reward_item_id = member_reward_item_id;
    }

    public String getmember_reward_item_id() {
        return this.member_reward_item_id;
    }

    public void setmember_reward_item_id(String member_reward_item_id) {
        this.member_reward_item_id = member_reward_item_id;
    }

}
