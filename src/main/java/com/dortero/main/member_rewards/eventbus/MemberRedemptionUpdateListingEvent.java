/*
 * Wraps one MemberRedemptionView, set in the constructor and read back through the getter, so it
 * can travel as a single typed message object.
 */
package com.dortero.main.member_rewards.eventbus;

import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;

public class MemberRedemptionUpdateListingEvent {
    MemberRedemptionView memberRedemptionView;

    public MemberRedemptionUpdateListingEvent(MemberRedemptionView memberRedemptionView) {
        this.memberRedemptionView = memberRedemptionView;
    }

    public MemberRedemptionView getMemberRedemptionView() {
        return memberRedemptionView;
    }
}
