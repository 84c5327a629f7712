/*
 * Wraps one SearchMemberRedemption, set in the constructor and read back through getInfo, as a
 * single typed message object.
 */
package com.dortero.main.member_rewards.eventbus;

import com.dortero.component.infrastructure.response.responseObject.SearchMemberRedemption;

public class MemberTransactionFilterEvent {
    SearchMemberRedemption info;

    public MemberTransactionFilterEvent(SearchMemberRedemption info) {
        this.info = info;
    }

    public SearchMemberRedemption getInfo() {
        return info;
    }
}
