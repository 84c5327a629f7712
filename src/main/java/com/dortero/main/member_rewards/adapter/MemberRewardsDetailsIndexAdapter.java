/*
 * Drives the reward details screen as a short RecyclerView of mixed rows. Position 0 is the
 * basic-info card and position 1 is the redeem QR code, each built through another adapter's
 * static newInstance factory. Only the first list item is ever shown. The MemberRewardItemType
 * decides how many rows appear. The balance, redemption record, type and bitmap can be changed
 * later through setters, and each setter refreshes the whole list.
 */
package com.dortero.main.member_rewards.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.adapter.SubHeaderAdapter;
import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoViewBase;
import com.dortero.main.member_rewards.model.MemberRewardItemType;

import java.util.List;

public class MemberRewardsDetailsIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder. Any code other
     * than 0 or 2 gets the sub-header row.
     */
    public int basic_info = 0;
    public int sub_header = 1;
    public int qr_code = 2;

    List<MemberRewardItemInfoViewBase> mValues;
    long myPoints = 0;
    MemberRedemptionView memberRedemptionView;
    MemberRewardItemType memberRewardItemType;
    Bitmap bitmap;

    Activity activity;

    public MemberRewardsDetailsIndexAdapter(
            Activity activity,
            List<MemberRewardItemInfoViewBase> values,
            MemberRewardItemType itemType) {
        this.activity = activity;
        this.mValues = values;
        this.memberRewardItemType = itemType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        if(viewType == basic_info) {
            return MemberRewardsBasicInfoAdapter.newInstance(parent);
        } else if(viewType == qr_code) {
            return MemberRewardsRedeemQRCodeAdapter.newInstance(parent);
        } else {
            return SubHeaderAdapter.newInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the holder's class, not on the view type. A holder of any other
        // class, such as the sub-header, is left unbound.
        if(holder instanceof MemberRewardsBasicInfoViewHolder) {
            MemberRewardsBasicInfoViewHolder basicInfoViewHolder = (MemberRewardsBasicInfoViewHolder) holder;
            basicInfoViewHolder.onBind(activity, mValues.get(0), myPoints, memberRedemptionView);
        } else if(holder instanceof MemberRewardsRedeemQRCodeViewHolder) {
            MemberRewardsRedeemQRCodeViewHolder qrCodeViewHolder = (MemberRewardsRedeemQRCodeViewHolder) holder;
            qrCodeViewHolder.onBind(activity, memberRedemptionView, bitmap, memberRewardItemType);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, whatever the type.
        if(mValues.size() <= 0)
            return 0;

        // Scanned_Code and Redeemed show the info card plus the QR row (2 rows), and Normal shows
        // only the info card (1 row). Any type not listed here yields 0.
        switch (memberRewardItemType) {
            case Scanned_Code:
            case Redeemed: {
                return 2;
            }
            case Normal: {
                return 1;
            }
        }

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0)
            return basic_info;
        else if(position == 1)
            return qr_code;
        else
            return sub_header;
    }

    public void setMemberRedemptionView(MemberRedemptionView memberRedemptionView) {
        this.memberRedemptionView = memberRedemptionView;

        // notifyDataSetChanged rebinds every row, since both the info card and the QR row use this
        // value.
        notifyDataSetChanged();
    }

    public void setMyPoints(long myPoints) {
        this.myPoints = myPoints;

        notifyDataSetChanged();
    }

    public void setMemberRewardItemType(MemberRewardItemType memberRewardItemType) {
        this.memberRewardItemType = memberRewardItemType;

        notifyDataSetChanged();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;

        notifyDataSetChanged();
    }
}
