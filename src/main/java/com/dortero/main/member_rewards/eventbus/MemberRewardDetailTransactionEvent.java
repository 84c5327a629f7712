/*
 * Wraps one MemberRedemptionView, set in the constructor and read back through getInfo, as a
 * single typed message object.
 */
package com.dortero.main.member_rewards.eventbus;

import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;

public class MemberRewardDetailTransactionEvent {
    MemberRedemptionView info;

    public MemberRewardDetailTransactionEvent(MemberRedemptionView info) {
        this.info = info;
    }

    public MemberRedemptionView getInfo() {
        return info;
    }
}
