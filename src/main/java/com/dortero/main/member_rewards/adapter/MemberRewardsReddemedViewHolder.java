/*
 * Binds one redeemed reward transaction into a card. The reward item inside the transaction
 * supplies the thumbnail, localized title, hub name and required points. A tap on the card posts a
 * MemberRewardsRedeemedEvent carrying the whole transaction to the shared event bus. The card's
 * width is set from the screen width on each bind, and is narrower when the caller asks for
 * padding.
 */
package com.dortero.main.member_rewards.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.model.IconInfo;
import com.dortero.component.common.view.IconInfoView;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.infrastructure.response.responseObject.Hub;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoViewBase;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardTransactionInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.member_rewards.eventbus.MemberRewardsRedeemedEvent;
import com.dortero.main.member_rewards.model.MemberRewardsThumbnailInfo;
import com.dortero.main.member_rewards.view.MemberRewardsThumbnailView;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.Locale;

class MemberRewardsReddemedViewHolder extends RecyclerView.ViewHolder {

    public View mView;
    MemberRewardTransactionInfoView mInfo;

    private CardView cvMemberRewards;
    private LinearLayout clThumbnail;
    private MemberRewardsThumbnailView vThumbnail;
    private SubHeaderView vSubHeader;
    private IconInfoView vHub;
    private IconInfoView vPoints;

    public MemberRewardsReddemedViewHolder(View itemView) {
        super(itemView);
        mView = itemView;

        cvMemberRewards = mView.findViewById(R.id.cv_member_rewards);
        clThumbnail = mView.findViewById(R.id.cl_thumbnail);
        vThumbnail = mView.findViewById(R.id.v_thumbnail);
        vSubHeader = mView.findViewById(R.id.v_sub_header);
        vHub = mView.findViewById(R.id.v_hub);
        vPoints = mView.findViewById(R.id.v_points);
    }

    public void onBind(Activity activity, final MemberRewardTransactionInfoView info, boolean isAddPadding) {
        mInfo = info;

        Locale locale = DorteroCommonFunction.getCurrentLocaleByLanguage();

        MemberRewardItemInfoView mrInfo = info.getmember_reward_item();
        // Round-trips the item through JSON to get a MemberRewardItemInfoViewBase, the type that
        // MemberRewardsThumbnailInfo takes. No redemption record is available here, so null is
        // passed.
        MemberRewardItemInfoViewBase mrInfoBase = CommonFunction.fromJson(CommonFunction.toJson(mrInfo),MemberRewardItemInfoViewBase.class);
        MemberRewardsThumbnailInfo infoThumbnail = new MemberRewardsThumbnailInfo(mrInfoBase, null);
        vThumbnail.setInfo(infoThumbnail);

        Hub hub = mrInfo.gethub();
        // N/A stays as both the title and the hub name when the item has no hub. With a hub, the
        // locale picks the name fields: it is compared by reference against DorteroDataSingleton's
        // instances, with Simplified Chinese as the fallback.
        String memberRewardItemTitle = "N/A";
        String hubName = "N/A";
        if(hub != null) {
            if(locale == DorteroDataSingleton.getInstance().EnglishLocale) {
                memberRewardItemTitle = mrInfo.getname_en();
                hubName = mrInfo.gethub().gethub_name_en();
            }
            else if(locale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                memberRewardItemTitle = mrInfo.getname_tc();
                hubName = mrInfo.gethub().gethub_name_tc();
            }
            else {
                memberRewardItemTitle = mrInfo.getname_sc();
                hubName = mrInfo.gethub().gethub_name_sc();
            }
        }


        vSubHeader.setTitle(memberRewardItemTitle);

        IconInfo infoPoints = new IconInfo(activity.getString(R.string.member_rewards_points, mrInfo.getrequired_point()), ContextCompat.getDrawable(activity, R.drawable.common_member_rewards));
        vPoints.setInfo(infoPoints);

        IconInfo infoHub = new IconInfo(hubName, ContextCompat.getDrawable(activity, R.drawable.common_hub));
        vHub.setInfo(infoHub);

        // A new listener is set on every bind and replaces the one from the previous item. It
        // captures this bind's info, so a recycled card reports the transaction it now shows.
        cvMemberRewards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InjectionSingleton.getEventBus().post(new MemberRewardsRedeemedEvent(info));
            }
        });

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // widthPixels is the default display's width in pixels, not the width of the list that
        // holds the card.
        int screenWidthInt = displaymetrics.widthPixels;

        // 32dp of horizontal padding, converted to pixels
        int rvPadding = (int) (32 * cvMemberRewards.getContext().getResources().getDisplayMetrics().density);

        // Example: a 1080 px screen at density 3 gives 96 px of padding and a width of 984. With
        // isAddPadding, the width becomes (int)(1080 * 0.9) - 96 = 876.
        int width = screenWidthInt - rvPadding;
        if(isAddPadding) {
            width = (int) ((double) screenWidthInt * 0.9) - rvPadding;
        }

        cvMemberRewards.getLayoutParams().width = width;
    }

}
