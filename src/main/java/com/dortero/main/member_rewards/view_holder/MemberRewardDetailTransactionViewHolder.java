/*
 * Binds one redemption record to a list row that holds a transaction summary, a status badge and a
 * redeem area. The constructor looks up the child views once. onBind wraps the record in a
 * MemberTransactionInfo for the transaction view and passes it unchanged to the status badge. Taps
 * on the redeem area post a MemberRewardDetailTransactionEvent carrying that record on the shared
 * event bus.
 */
package com.dortero.main.member_rewards.view_holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.main.R;
import com.dortero.main.member_rewards.eventbus.MemberRewardDetailTransactionEvent;
import com.dortero.main.member_rewards.model.MemberTransactionInfo;
import com.dortero.main.member_rewards.view.MemberRewardTransactionView;
import com.dortero.main.member_rewards.view.RedeemStatusView;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class MemberRewardDetailTransactionViewHolder extends RecyclerView.ViewHolder {
    public View mView;
    MemberRedemptionView mInfo;

    private MemberRewardTransactionView vDetailTransaction;
    private RedeemStatusView vRedeemStatus;
    private CardView cvTransaction;
    private LinearLayout llRedeem;

    public MemberRewardDetailTransactionViewHolder(View view) {
        super(view);
        mView = view;

        vDetailTransaction = mView.findViewById(R.id.v_detail_transaction);
        vRedeemStatus = mView.findViewById(R.id.v_redeem_status);
        cvTransaction = mView.findViewById(R.id.cv_transaction);
        llRedeem = mView.findViewById(R.id.ll_redeem);
    }

    public void onBind(Activity activity, final MemberRedemptionView info) {
        mInfo = info;

        MemberTransactionInfo memberTransactionInfo = new MemberTransactionInfo(info, null);
        vDetailTransaction.setInfo(memberTransactionInfo);

        vRedeemStatus.setInfo(info);

        // Each bind replaces the previous listener. The event carries the final parameter captured
        // here, not mInfo, so a recycled row always posts the record it was most recently bound
        // to.
        llRedeem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InjectionSingleton.getEventBus().post(new MemberRewardDetailTransactionEvent(info));
            }
        });
    }
}
