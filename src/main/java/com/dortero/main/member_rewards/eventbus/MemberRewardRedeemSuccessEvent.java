/*
 * Wraps one MemberRedemptionView, set in the constructor and read back through the getter, so the
 * value can be passed around as one typed message object.
 */
package com.dortero.main.member_rewards.eventbus;

import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;

public class MemberRewardRedeemSuccessEvent {
    MemberRedemptionView memberRedemptionView;

    public MemberRewardRedeemSuccessEvent(MemberRedemptionView memberRedemptionView) {
        this.memberRedemptionView = memberRedemptionView;
    }

    public MemberRedemptionView getMemberRedemptionView() {
        return memberRedemptionView;
    }
}
