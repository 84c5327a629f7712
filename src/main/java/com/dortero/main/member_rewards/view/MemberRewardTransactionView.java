/*
 * Row view in the reward detail transaction list that turns a MemberTransactionInfo into a
 * description, point amount, code, timestamp and optional transaction type label. The layout is
 * inflated once in the constructor. Each setInfo call then rebuilds every shown value from the
 * info, so a rebound row keeps nothing from its previous data. A redemption takes precedence over
 * a transaction when both are present, and any missing or empty text falls back to "N/A". The
 * description, points and their visibility go to the nested MemberTransactionPointView through a
 * fresh MemberTransactionPointInfo.
 */
package com.dortero.main.member_rewards.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.common.view.SeparatorView;
import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardTransactionInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.member_rewards.model.MemberTransactionInfo;
import com.dortero.main.member_rewards.model.MemberTransactionPointInfo;
import com.dortero.main.member_rewards.model.RedemptionStatus;
import com.dortero.main.member_rewards.utils.MemberRewardsUtils;

import java.util.Locale;

public class MemberRewardTransactionView extends ConstraintLayout {
    Context context;
    MemberTransactionInfo info;

    private ConstraintLayout clTransaction;
    private LinearLayout llTransaction;
    private MemberTransactionPointView vTransaction;
    private TextView tvCode;
    private TextView tvDate;
    private TextView tvTransactionType;
    private SeparatorView vSeparator;

    /**
     * Only the two-argument inflation constructor is defined, so creating this view in code needs
     * an AttributeSet argument, which may be null.
     */
    public MemberRewardTransactionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView();
    }

    /**
     * rewardInfo must be non-null, because updateViewByInfo reads it without a check.
     */
    public void setInfo(MemberTransactionInfo rewardInfo) {
        this.info = rewardInfo;

        updateViewByInfo();
    }

    private void initView() {
        // Inflates with this view as the attached root, so the findViewById calls below search the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_rewards_detail_transactions, this);
        clTransaction = findViewById(R.id.cl_transaction);
        vTransaction = findViewById(R.id.v_transaction);
        tvCode = findViewById(R.id.tv_code);
        tvDate = findViewById(R.id.tv_date);
        llTransaction = findViewById(R.id.ll_transaction);
        vSeparator = findViewById(R.id.v_separator);
        tvTransactionType = findViewById(R.id.tv_transaction_type);
    }

    private void updateViewByInfo() {
        // Locales are compared with == against the singleton's constants. Only those identical
        // instances select the English or Traditional Chinese fields, and any other locale, even
        // an equal but distinct object, takes the Simplified Chinese fields.
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();
        // These defaults remain when a source field is null or empty. If info has neither view,
        // the row shows N/A text and a visible point amount of 0.
        String code = "N/A";
        String date = "N/A";
        String desc = "N/A";
        boolean isShowPoints = true;
        long points = 0;

        MemberRedemptionView redemptionView = info.getRedemptionView();
        MemberRewardTransactionInfoView transactionInfoView = info.getTransactionInfoView();

        // A redemption wins when both views are set, and the transaction view is then ignored.
        if (redemptionView != null) { // Redemption
            RedemptionStatus redemptionStatus = MemberRewardsUtils.getRedemptionStatus(redemptionView);

            // desc
            if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                // member_reward_item is read without a null check, so a redemption view must carry
                // its item.
                if (redemptionView.getmember_reward_item().getname_en() != null &&
                        !redemptionView.getmember_reward_item().getname_en().isEmpty()) {
                    desc = redemptionView.getmember_reward_item().getname_en();
                }
            }
            else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                if (redemptionView.getmember_reward_item().getname_tc() != null &&
                        !redemptionView.getmember_reward_item().getname_tc().isEmpty()) {
                    desc = redemptionView.getmember_reward_item().getname_tc();
                }
            }
            else {
                if (redemptionView.getmember_reward_item().getname_sc() != null &&
                        !redemptionView.getmember_reward_item().getname_sc().isEmpty()) {
                    desc = redemptionView.getmember_reward_item().getname_sc();
                }
            }

            //points
            if (redemptionView.getreward_point() != null) {
                // reward_point is a boxed number, so a null value leaves points at 0 instead of
                // failing.
                points = redemptionView.getreward_point().longValue();
            }

            // isShowPoints
            if (redemptionStatus == RedemptionStatus.Completed) {
                // Points are shown only for Completed. Redeemed, Voided and an unmatched status,
                // which arrives as null, all hide them.
                isShowPoints = true;
            }
            else {
                isShowPoints = false;
            }

            // code
            if (redemptionView.getmember_redemption_code() != null &&
                    !redemptionView.getmember_redemption_code().isEmpty()) {
                code = redemptionView.getmember_redemption_code();
            }
            else {
                code = "N/A";
            }

            // date
            date = DorteroCommonFunction.GetMediumDateByDate(redemptionView.getcreated_at(), currentLocale);
            // Appends a space and the 24-hour time to the locale's medium date; for example, a
            // created_at of 14:05 makes the string end in " 14:05".
            date = date.concat(" ").concat(DorteroCommonFunction.GetTimeString(redemptionView.getcreated_at(), "HH:mm"));

            // Redemption rows carry no transaction type label. Visibility is set in every branch
            // so that binding a redemption to a row that showed a transaction hides the label
            // again.
            tvTransactionType.setVisibility(View.GONE);
        }
        else if (transactionInfoView != null){ // Transaction

            // desc
            if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                // Same locale rule as the redemption branch, but the text comes from the
                // transaction reason and reward_point is assigned without a null check.
                if (transactionInfoView.gettransaction_reason_en() != null &&
                        !transactionInfoView.gettransaction_reason_en().isEmpty()) {
                    desc = transactionInfoView.gettransaction_reason_en();
                }
            }
            else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                if (transactionInfoView.gettransaction_reason_tc() != null &&
                        !transactionInfoView.gettransaction_reason_tc().isEmpty()) {
                    desc = transactionInfoView.gettransaction_reason_tc();
                }
            }
            else {
                if (transactionInfoView.gettransaction_reason_sc() != null &&
                        !transactionInfoView.gettransaction_reason_sc().isEmpty()) {
                    desc = transactionInfoView.gettransaction_reason_sc();
                }
            }

            //points
            points = transactionInfoView.getreward_point();

            // isShowPoints - always true in `Transaction` section
            isShowPoints = true;

            // code
            if (transactionInfoView.gettransaction_code() != null &&
                    !transactionInfoView.gettransaction_code().isEmpty()) {
                code = transactionInfoView.gettransaction_code();
            }
            else {
                code = "N/A";
            }

            // date
            date = DorteroCommonFunction.GetMediumDateByDate(transactionInfoView.getcreated_at(), currentLocale);
            date = date.concat(" ").concat(DorteroCommonFunction.GetTimeString(transactionInfoView.getcreated_at(), "HH:mm"));

            // transaction type - only Transaction section
            // only use to display
            String transactionType = "N/A";
            // transaction_type is dereferenced directly, so a transaction view must carry one. Its
            // display name follows the same locale rule as the description and falls back to N/A
            // when it is empty.
            if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                if (transactionInfoView.gettransaction_type().getdisplay_name_en() != null &&
                        !transactionInfoView.gettransaction_type().getdisplay_name_en().isEmpty()) {
                    transactionType = transactionInfoView.gettransaction_type().getdisplay_name_en();
                }
            }
            else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                if (transactionInfoView.gettransaction_type().getdisplay_name_tc() != null &&
                        !transactionInfoView.gettransaction_type().getdisplay_name_tc().isEmpty()) {
                    transactionType = transactionInfoView.gettransaction_type().getdisplay_name_tc();
                }
            }
            else {
                if (transactionInfoView.gettransaction_type().getdisplay_name_sc() != null &&
                        !transactionInfoView.gettransaction_type().getdisplay_name_sc().isEmpty()) {
                    transactionType = transactionInfoView.gettransaction_type().getdisplay_name_sc();
                }
            }

            tvTransactionType.setText(transactionType);
            tvTransactionType.setVisibility(View.VISIBLE);
        }
        else {
            // With neither view the label is hidden, and the point view receives N/A, 0 and a
            // visible flag.
            tvTransactionType.setVisibility(View.GONE);
        }


        // show in UI
        MemberTransactionPointInfo pointInfo = new MemberTransactionPointInfo(desc, points, isShowPoints);
        // A new MemberTransactionPointInfo is built on every bind. The child applies its own N/A
        // fallback and sign colouring.
        vTransaction.setInfo(pointInfo);
        tvCode.setText(code);
        tvDate.setText(date);
        // Separator visibility is read from the info on every bind, so binding a different info
        // resets it.
        vSeparator.setVisibility(info.isShowSeparator() ? View.VISIBLE : View.GONE);
    }
}
