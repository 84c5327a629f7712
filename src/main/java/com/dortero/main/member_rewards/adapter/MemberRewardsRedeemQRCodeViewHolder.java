/*
 * Fills one redemption row with the QR code image and the time the redemption was created. For
 * scanned items it also dims the code, shows a redeemed mark and adds the scan time. Both times
 * are shown as a medium date, a space, then the HH:mm time in the current language's locale. A
 * null or empty source string shows "N/A" instead. The item type chosen by the adapter decides
 * which look is applied, and each branch sets visibility and alpha explicitly, so rebinding a
 * recycled row with the other type undoes the earlier look.
 */
package com.dortero.main.member_rewards.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardTransactionInfoViewBase;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.member_rewards.model.MemberRewardItemType;

import java.util.Locale;

class MemberRewardsRedeemQRCodeViewHolder extends RecyclerView.ViewHolder {
    public View mView;
    MemberRedemptionView mInfo;

    private ConstraintLayout clRedeemDate;
    private TextView tvRedeemDateTitle, tvRedeemDate;
    private ConstraintLayout clScannedDate;
    private TextView tvScannedDateTitle, tvScannedDate;
    private ImageView ivQrCode, ivRedeemed;

    public MemberRewardsRedeemQRCodeViewHolder(View view) {
        super(view);
        mView = view;

        clRedeemDate = view.findViewById(R.id.cl_redeem_date);
        tvRedeemDateTitle = view.findViewById(R.id.tv_redeem_date_title);
        tvRedeemDate = view.findViewById(R.id.tv_redeem_date);

        clScannedDate = view.findViewById(R.id.cl_scanned_date);
        tvScannedDateTitle = view.findViewById(R.id.tv_scanned_date_title);
        tvScannedDate = view.findViewById(R.id.tv_scanned_date);

        ivQrCode = view.findViewById(R.id.iv_qr_code);
        ivRedeemed = view.findViewById(R.id.iv_redeemed);
    }

    /**
     * A null record leaves the whole row as it was. A null bitmap likewise keeps whatever image
     * the view already held.
     */
    public void onBind(Activity activity, MemberRedemptionView info, Bitmap bitmap, MemberRewardItemType memberRewardItemType) {
        mInfo = info;
        Locale localeByLanguage = DorteroCommonFunction.getCurrentLocaleByLanguage();
        String strDate = "";
        String strTime = "";
        String strDateTime = "";

        if (info != null) {
            if (bitmap != null) {
                ivQrCode.setImageBitmap(bitmap);
            }

            if (info.getcreated_at() != null && !info.getcreated_at().isEmpty()) {
                strDate = DorteroCommonFunction.GetMediumDateByDate(info.getcreated_at(), localeByLanguage);
                // Appending to the empty strDateTime gives the medium date, a space, and then a
                // time such as 09:30.
                strDateTime = strDateTime.concat(strDate).concat(" ");
                strTime = DorteroCommonFunction.GetTimeString(info.getcreated_at(), "HH:mm", localeByLanguage);
                strDateTime = strDateTime.concat(strTime);
            } else {
                strDateTime = "N/A";
            }
            tvRedeemDate.setText(strDateTime);

            switch (memberRewardItemType) {
                case Scanned_Code:
                    clScannedDate.setVisibility(View.VISIBLE);
                    ivRedeemed.setVisibility(View.VISIBLE);
                    ivQrCode.setAlpha(0.5f);

                    // Without a transaction the scanned date text is not touched, so it keeps any
                    // earlier value.
                    MemberRewardTransactionInfoViewBase transaction = info.gettransaction();

                    if (transaction != null) {
                        if (transaction.getscanned_at() != null && !transaction.getscanned_at().isEmpty()) {
                            strDate = DorteroCommonFunction.GetMediumDateByDate(transaction.getscanned_at(), localeByLanguage);
                            // This starts again from strDate instead of appending, so the redeem
                            // time built above does not leak into the scanned time.
                            strDateTime = strDate.concat(" ");
                            strTime = DorteroCommonFunction.GetTimeString(transaction.getscanned_at(), "HH:mm", localeByLanguage);
                            strDateTime = strDateTime.concat(strTime);
                        } else {
                            strDateTime = "N/A";
                        }
                        tvScannedDate.setText(strDateTime);
                    }
                    break;
                case Redeemed:
                    clScannedDate.setVisibility(View.GONE);
                    ivRedeemed.setVisibility(View.GONE);
                    // Full opacity undoes the 0.5 dimming that a recycled Scanned_Code row may
                    // still carry.
                    ivQrCode.setAlpha(1);
                    break;
            }
        }
    }
}
