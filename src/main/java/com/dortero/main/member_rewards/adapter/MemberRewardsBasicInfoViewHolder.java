/*
 * Fills the detailed reward card with the member's point balance, a thumbnail built from the
 * reward and its redemption record, and a localized title, hub name and description. It also shows
 * the item code, the required points and the publish period. The constructor resolves every child
 * view once, and onBind rewrites each of them from the given data. Because every view is set on
 * every bind, nothing from a previously bound reward survives a rebind. The language comes from
 * DorteroCommonFunction's current locale, compared against the locales held by
 * DorteroDataSingleton.
 */
package com.dortero.main.member_rewards.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.model.IconInfo;
import com.dortero.component.common.view.IconInfoView;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.common.view.TitleDescView;
import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoViewBase;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.member_rewards.model.MemberRewardsThumbnailInfo;
import com.dortero.main.member_rewards.view.MemberRewardsThumbnailView;

import java.util.Locale;

/**
 * {@link RecyclerView.ViewHolder} that inflates the layout defined in item_member_rewards_basic_info.xml
 */
class MemberRewardsBasicInfoViewHolder extends RecyclerView.ViewHolder {

    public View mView;
    MemberRewardItemInfoViewBase mInfo;

    private ConstraintLayout clMyPoints;
    private TextView tvMyPoints;
    private MemberRewardsThumbnailView vThumbnail;
    private SubHeaderView vTitle;
    private TextView tvCode;
    private IconInfoView vPoint;
    private IconInfoView vHub;
    private TextView tvRewardDesc;
    private TitleDescView vCreate;
    private TitleDescView vEdit;
    private IconInfoView vRedeemPeriod;

    public MemberRewardsBasicInfoViewHolder(View itemView) {
        super(itemView);
        mView = itemView;

        clMyPoints = mView.findViewById(R.id.cl_my_points);
        tvMyPoints = mView.findViewById(R.id.tv_my_points);
        vThumbnail = mView.findViewById(R.id.v_thumbnail);
        vTitle = mView.findViewById(R.id.v_title);
        tvCode = mView.findViewById(R.id.tv_code);
        vPoint = mView.findViewById(R.id.v_point);
        vHub = mView.findViewById(R.id.v_hub);
        tvRewardDesc = mView.findViewById(R.id.tv_reward_desc);
        vCreate = mView.findViewById(R.id.v_create);
        vEdit = mView.findViewById(R.id.v_edit);
        vRedeemPeriod = mView.findViewById(R.id.v_redeem_period);
    }

    public void onBind(Activity activity,
                       MemberRewardItemInfoViewBase info,
                       long myPoints,
                       MemberRedemptionView memberRedemptionView) {
        mInfo = info;

        Locale locale = DorteroCommonFunction.getCurrentLocaleByLanguage();

        // The string resource formats the long balance into the label. The balance is the
        // adapter's value and is not read from info.
        tvMyPoints.setText(activity.getString(R.string.member_rewards_details_my_points, myPoints));

        MemberRewardsThumbnailInfo infoThumbnail = new MemberRewardsThumbnailInfo(info, memberRedemptionView);
        vThumbnail.setInfo(infoThumbnail);

        String memberRewardsName = "";
        String hubName = "";
        String memberRewardsDesc = "";

        // Locales are compared by reference, so only the exact instances held by
        // DorteroDataSingleton select English or Traditional Chinese. Every other locale,
        // including an equal but distinct instance, falls through to the Simplified Chinese
        // fields.
        if(locale == DorteroDataSingleton.getInstance().EnglishLocale) {
            memberRewardsName = info.getname_en();
            hubName = info.gethub().gethub_name_en();
            memberRewardsDesc = info.getdesc_en();
        }
        else if(locale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
            memberRewardsName = info.getname_tc();
            hubName = info.gethub().gethub_name_tc();
            memberRewardsDesc = info.getdesc_tc();
        }
        else {
            memberRewardsName = info.getname_sc();
            hubName = info.gethub().gethub_name_sc();
            memberRewardsDesc = info.getdesc_sc();
        }

        // Title styling is applied again on each bind: the Normal sub-header type, text size 20
        // and a limit of ten lines.
        vTitle.setTitle(memberRewardsName);
        vTitle.setType(SubHeaderView.SubHeaderType.Normal);
        vTitle.setId("rewards_basic_info");
        vTitle.setTitleTextSize(20);
        vTitle.setMaxLine(10);

        // A null or empty code displays as N/A, so the code field is never blank.
        String code = info.getmember_reward_item_code() != null && !info.getmember_reward_item_code().isEmpty() ? info.getmember_reward_item_code() : "N/A";
        tvCode.setText(code);

        IconInfo infoPoint = new IconInfo(
                activity.getString(R.string.member_rewards_points, info.getrequired_point()), ContextCompat.getDrawable(activity, R.drawable.common_member_rewards));
        vPoint.setInfo(infoPoint);

        IconInfo infoHub = new IconInfo(
                hubName, ContextCompat.getDrawable(activity, R.drawable.common_hub));
        vHub.setInfo(infoHub);

        // Builds the period from whichever ends exist. A "from" date alone gives one date, and a
        // "to" date alone gives one date. Both give "from - to", joined with a spaced dash.
        // Neither leaves an empty string, which is still shown with the clock icon.
        String date = "";
        if(info.getpublish_date_from() != null && !info.getpublish_date_from().isEmpty()) {
            date = DorteroCommonFunction.GetMediumDateByDate(info.getpublish_date_from(), locale);
        }
        if(info.getpublish_date_to() != null && !info.getpublish_date_to().isEmpty()) {
            if(!date.isEmpty())
                date += " - ";
            date += DorteroCommonFunction.GetMediumDateByDate(info.getpublish_date_to(), locale);
        }
        IconInfo infoRedeemPeriod = new IconInfo(
                date, ContextCompat.getDrawable(activity, R.drawable.common_clock_yellow));
        vRedeemPeriod.setInfo(infoRedeemPeriod);

        tvRewardDesc.setText(memberRewardsDesc);
        // The description is hidden with GONE when the localized text is null or empty, so the
        // card closes up that space.
        tvRewardDesc.setVisibility(memberRewardsDesc == null || memberRewardsDesc.isEmpty() ? View.GONE : View.VISIBLE);

        // The create and edit rows are always hidden on this card.
        vCreate.setVisibility(View.GONE);
        vEdit.setVisibility(View.GONE);
    }
}
