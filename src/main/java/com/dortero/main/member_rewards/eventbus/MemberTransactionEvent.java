/*
 * Wraps one MemberTransactionInfo, set in the constructor and read back through getView, as a
 * typed message object.
 */
package com.dortero.main.member_rewards.eventbus;

import com.dortero.main.member_rewards.model.MemberTransactionInfo;

public class MemberTransactionEvent {
    MemberTransactionInfo view;

    public MemberTransactionEvent(MemberTransactionInfo view) {
        this.view = view;
    }

    public MemberTransactionInfo getView() {
        return view;
    }
}
