/*
 * Shows a redemption's status as a localized label on a colored badge. The constructor inflates
 * view_redeem_status into this layout and caches the badge container and its text view. setInfo
 * stores the record and redraws at once, so the view reflects the latest call. The label is chosen
 * by matching the current locale against the singleton's English and Traditional Chinese locales,
 * with the Simplified Chinese name as fallback. The background comes from the status that
 * MemberRewardsUtils derives from the same record.
 */
package com.dortero.main.member_rewards.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.member_rewards.model.RedemptionStatus;
import com.dortero.main.member_rewards.utils.MemberRewardsUtils;

import java.util.Locale;

public class RedeemStatusView extends ConstraintLayout {

    Context context;

    MemberRedemptionView info;

    private ConstraintLayout clStatus;
    private TextView tvStatus;

    public RedeemStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
    }

    public void setInfo(MemberRedemptionView info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_redeem_status, this);
        clStatus = view.findViewById(R.id.cl_status);
        tvStatus = view.findViewById(R.id.tv_status);
    }

    private void updateViewByInfo() {
        Locale languageLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();
        // A null record leaves both the label and the background as they were before the call.
        if (info != null) {
            String statusDisplayStr;
            // The match uses == (reference identity), so only the exact Locale objects held by the
            // singleton select English or Traditional Chinese. Any other locale, even an equal but
            // separate instance, falls through to the Simplified Chinese name.
            if (languageLocale == DorteroDataSingleton.getInstance().EnglishLocale)
                statusDisplayStr = info.getredemption_status().getdisplay_name_en();
            else if (languageLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                statusDisplayStr = info.getredemption_status().getdisplay_name_tc();
            } else {
                statusDisplayStr = info.getredemption_status().getdisplay_name_sc();
            }
            tvStatus.setText(statusDisplayStr);

            // Only Redeemed, Completed and Voided set a drawable. Any other status leaves the
            // background unchanged, such as the layout default or the badge of the record shown
            // before.
            RedemptionStatus redemptionStatus = MemberRewardsUtils.getRedemptionStatus(info);
            switch (redemptionStatus) {
                case Redeemed:
                    clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.redeem_status_redeemed_rc17));
                    break;
                case Completed:
                    clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.redeem_status_completed_rc17));
                    break;
                case Voided:
                    clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.redeem_status_voided_rc17));
                    break;
            }
        }
    }
}
