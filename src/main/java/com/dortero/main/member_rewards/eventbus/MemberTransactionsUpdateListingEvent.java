/*
 * Wraps one MemberRedemptionView, set in the constructor and read back through getView, as a
 * single typed message object.
 */
package com.dortero.main.member_rewards.eventbus;

import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;

public class MemberTransactionsUpdateListingEvent {
    MemberRedemptionView view;

    public MemberTransactionsUpdateListingEvent(MemberRedemptionView view) {
        this.view = view;
    }

    public MemberRedemptionView getView() {
        return view;
    }

}
