/*
 * Row holder for a reward-transaction list that hands drawing to a MemberRewardTransactionView
 * from the item layout. Child views are looked up once in the constructor. onBind then wraps each
 * transaction in a MemberTransactionInfo with the separator turned on before passing it to that
 * view.
 */
package com.dortero.main.profile.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.MemberRewardTransactionInfoView;
import com.dortero.main.R;
import com.dortero.main.member_rewards.model.MemberTransactionInfo;
import com.dortero.main.member_rewards.view.MemberRewardTransactionView;

public class ProfileRewardTransactionsViewHolder extends RecyclerView.ViewHolder {

    private ConstraintLayout clTransaction;
    private MemberRewardTransactionView vDetailTransaction;

    public View mView;

    MemberRewardTransactionInfoView mInfo;

    public ProfileRewardTransactionsViewHolder(View itemView) {
        super(itemView);
        mView = itemView;
        clTransaction = itemView.findViewById(R.id.cl_transaction);
        vDetailTransaction = itemView.findViewById(R.id.v_detail_transaction);
    }

    public void onBind(final Activity mActivity, final MemberRewardTransactionInfoView transactionInfo) {

        // A new wrapper is built on every bind, so recycled holders never share one between rows.
        MemberTransactionInfo info = new MemberTransactionInfo(null,transactionInfo);
        info.setShowSeparator(true);
        vDetailTransaction.setInfo(info);

    }
}
