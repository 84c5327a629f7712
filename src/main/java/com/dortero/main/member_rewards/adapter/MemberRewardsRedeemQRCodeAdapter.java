/*
 * Shows a list of redemption records, one row per record, each inflated from the
 * item_reward_redeem_qr_code layout through newInstance. The constructor fixes the activity, the
 * record list, one QR code bitmap and one item type for the whole adapter. Every row therefore
 * gets the same bitmap and the same type, and only the record changes with position. Binding hands
 * all four values to the holder's onBind.
 */
package com.dortero.main.member_rewards.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.main.R;
import com.dortero.main.member_rewards.model.MemberRewardItemType;

import java.util.List;

public class MemberRewardsRedeemQRCodeAdapter extends RecyclerView.Adapter<MemberRewardsRedeemQRCodeViewHolder> {
    Activity activity;
    List<MemberRedemptionView> mValues;
    Bitmap bitmap;
    MemberRewardItemType memberRewardItemType;

    public MemberRewardsRedeemQRCodeAdapter(Activity activity, List<MemberRedemptionView> mValues, Bitmap bitmap, MemberRewardItemType memberRewardItemType) {
        this.activity = activity;
        this.mValues = mValues;
        this.bitmap = bitmap;
        this.memberRewardItemType = memberRewardItemType;
    }

    public static MemberRewardsRedeemQRCodeViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reward_redeem_qr_code, parent, false);
        return new MemberRewardsRedeemQRCodeViewHolder(view);
    }

    @Override
    public MemberRewardsRedeemQRCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(MemberRewardsRedeemQRCodeViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position), bitmap, memberRewardItemType);
    }

    @Override
    public int getItemCount() {
        // The count is read from the list each time. Changes to that list appear on screen only
        // after the adapter is notified.
        return mValues.size();
    }
}
