/*
 * Binds one reward card: a thumbnail, a title and hub name in the current language, the points
 * needed, the publish period, and a width fitted to the screen. A tap on the card posts a
 * MemberRewardsEvent carrying the bound item to the shared event bus, and whatever subscribes to
 * that event reacts to it. The card's layout params width is rewritten on each bind from the
 * activity's display size.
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
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.member_rewards.eventbus.MemberRewardsEvent;
import com.dortero.main.member_rewards.model.MemberRewardsThumbnailInfo;
import com.dortero.main.member_rewards.view.MemberRewardsThumbnailView;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.Locale;

class MemberRewardsViewHolder extends RecyclerView.ViewHolder {
    public View mView;
    MemberRewardItemInfoView mInfo;
    private CardView cvMemberRewards;
    private LinearLayout clThumbnail;
    private MemberRewardsThumbnailView vThumbnail;
    private SubHeaderView vSubHeader;
    private IconInfoView vHub;
    private IconInfoView vPoints;
    private IconInfoView vRedeemPeriod;

    public MemberRewardsViewHolder(View view) {
        super(view);
        mView = view;
        cvMemberRewards = view.findViewById(R.id.cv_member_rewards);
        clThumbnail = view.findViewById(R.id.cl_thumbnail);
        vThumbnail = view.findViewById(R.id.v_thumbnail);
        vSubHeader = view.findViewById(R.id.v_sub_header);
        vHub = view.findViewById(R.id.v_hub);
        vPoints = view.findViewById(R.id.v_points);
        vRedeemPeriod = view.findViewById(R.id.v_redeem_period);
    }

    /**
     * info is dereferenced without a null check, so callers must pass a non-null item.
     */
    public void onBind(Activity activity, MemberRewardItemInfoView info, boolean isAddPadding) {
        mInfo = info;
        String strDate = "";
        String title = "N/A";
        String hubName = "N/A";
        Locale localeByLanguage = DorteroCommonFunction.getCurrentLocaleByLanguage();

        // Converts the item to a MemberRewardItemInfoViewBase by serialising it to JSON and
        // parsing that back, because the thumbnail info is built from the base type.
        MemberRewardItemInfoViewBase infoBase = CommonFunction.fromJson(CommonFunction.toJson(info), MemberRewardItemInfoViewBase.class);
        MemberRewardsThumbnailInfo thumnailInfo = new MemberRewardsThumbnailInfo(infoBase, null);
        vThumbnail.setInfo(thumnailInfo);

        Hub hub = info.gethub();
        // With no hub, the hub name stays "N/A", while the title still uses the item's names.
        // Locales are compared by reference, so only the singleton's own instances match. Any
        // other locale, including an equal but separate Locale object, falls to simplified
        // Chinese.
        if (localeByLanguage == DorteroDataSingleton.getInstance().EnglishLocale) {
            title = info.getname_en();
            hubName = hub != null ? hub.gethub_name_en() : hubName;
        } else if (localeByLanguage == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
            title = info.getname_tc();
            hubName = hub != null ? hub.gethub_name_tc() : hubName;
        } else {
            title = info.getname_sc();
            hubName = hub != null ? hub.gethub_name_sc() : hubName;
        }
        vSubHeader.setTitle(title);

        IconInfo pointsInfo = new IconInfo(activity.getString(R.string.member_rewards_points, info.getrequired_point()),
                ContextCompat.getDrawable(activity, R.drawable.common_member_rewards));
        vPoints.setInfo(pointsInfo);

        IconInfo hubInfo = new IconInfo(hubName,
                ContextCompat.getDrawable(activity, R.drawable.common_hub));
        vHub.setInfo(hubInfo);

        // The period reads "from - to" when both dates are present, a single date when only one
        // is, and an empty string when neither is. The separator is added only after a start date
        // was already written.
        if (info.getpublish_date_from() != null && !info.getpublish_date_from().isEmpty()) {
            strDate = DorteroCommonFunction.GetMediumDateByDate(info.getpublish_date_from(), localeByLanguage);
        }
        if (info.getpublish_date_to() != null && !info.getpublish_date_to().isEmpty()) {
            if (!strDate.isEmpty()) {
                strDate = strDate.concat(" - ");
            }
            strDate = strDate.concat(DorteroCommonFunction.GetMediumDateByDate(info.getpublish_date_to(), localeByLanguage));
        }
        IconInfo redeemPeriodInfo = new IconInfo(strDate,
                ContextCompat.getDrawable(activity, R.drawable.common_clock_yellow));
        vRedeemPeriod.setInfo(redeemPeriodInfo);

        // A new listener is set on every bind, so a recycled card posts the item it currently
        // shows rather than an earlier one.
        cvMemberRewards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InjectionSingleton.getEventBus().post(new MemberRewardsEvent(info));
            }
        });

        // The screen width comes from the activity's default display, not from the parent view.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // This is 32 dp turned into pixels. At a density of 2.0 it is 64 px.
        int padding = (int) (32 * cvMemberRewards.getContext().getResources().getDisplayMetrics().density);

        // With padding the card takes 90% of the screen width minus that margin, otherwise the
        // full width minus it. On a 1080 px screen at density 2.0 that is 908 px versus 1016 px.
        if (isAddPadding)
            cvMemberRewards.getLayoutParams().width = (int) (((double) screenWidth * 0.9) - padding);
        else
            cvMemberRewards.getLayoutParams().width = screenWidth - padding;
    }
}
