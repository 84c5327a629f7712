/*
 * Thumbnail card for a reward item. It loads the item's cover photo with Glide, shows a redeem
 * status badge when a redemption is attached, and labels the item with its category looked up in
 * the app settings. It can also post a MemberRewardsThumbnailEvent when the image is tapped.
 * setInfo stores the info and resets the image, badge, category and click listener together, so a
 * view bound again shows nothing left over from its previous info.
 */
package com.dortero.main.member_rewards.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dortero.component.infrastructure.response.responseObject.MasterRewardCategoryInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.member_rewards.eventbus.MemberRewardsThumbnailEvent;
import com.dortero.main.member_rewards.model.MemberRewardsThumbnailInfo;

import de.greenrobot.event.EventBus;

import java.util.Locale;

public class MemberRewardsThumbnailView extends ConstraintLayout {
    Context context;
    MemberRewardsThumbnailInfo info;

    private ConstraintLayout clThumbnail;
    private ImageView ivThumbnail;
    private RedeemStatusView vRedeemStatus;
    private RewardCategoryView vRewardCategory;


    public MemberRewardsThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView();
    }

    /**
     * rewardInfo and its item view must be non-null, because updateViewByInfo dereferences both
     * without checks.
     */
    public void setInfo(MemberRewardsThumbnailInfo rewardInfo) {
        this.info = rewardInfo;

        updateViewByInfo();
    }

    private void initView() {
        // Inflates with this view as the attached root, so lookups on v and on this view find the
        // same children.
        View v = LayoutInflater.from(context).inflate(R.layout.view_member_rewards_thumbnail, this);
        clThumbnail = v.findViewById(R.id.cl_thumbnail);
        ivThumbnail = v.findViewById(R.id.iv_thumbnail);
        vRedeemStatus = findViewById(R.id.v_redeem_status);
        vRewardCategory = findViewById(R.id.v_reward_category);
    }

    private void updateViewByInfo() {
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();

        // Clearing first cancels any earlier Glide load for this image view so it cannot land over
        // the new item. The placeholder then stays when the item has no cover file.
        Glide.with(context).clear(ivThumbnail);
        ivThumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder));

        // show image
        if (info.getView().getcover_photo() != null) {
            if (info.getView().getcover_photo().getfile() != null) {
                // The URL is passed to Glide unchanged. The placeholder shows while it loads, and
                // centerCrop fills the view by cropping the overflow.
                String imageUrl = info.getView().getcover_photo().getfile().getfile_url();

                Glide.with(context)
                        .load(imageUrl)
                        .centerCrop()
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder))
                        .into(ivThumbnail);
            }
        }

        // Redeem status view
        if (info.getRedemptionView() != null) {
            // The badge gets the redemption view itself and is hidden again whenever a later info
            // has none.
            vRedeemStatus.setVisibility(View.VISIBLE);
            vRedeemStatus.setInfo(info.getRedemptionView());
        }
        else {
            vRedeemStatus.setVisibility(View.GONE);
        }

        // Category view
        MasterRewardCategoryInfoView category = getRewardCategoryByID(info.getView().getreward_category_id());
        // The label is hidden when the category id is null, empty or absent from the app settings.
        if (category != null) {
            vRewardCategory.setVisibility(View.VISIBLE);

            // The locale order differs from the transaction row: only the Simplified Chinese
            // instance, matched by reference, picks the sc name, and every other non-English
            // locale gets the tc name.
            if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                vRewardCategory.setCategory(category.getdisplay_name_en());
            }
            else if (currentLocale == DorteroDataSingleton.getInstance().SimplifiedChineseLocale) {
                vRewardCategory.setCategory(category.getdisplay_name_sc());
            }
            else {
                vRewardCategory.setCategory(category.getdisplay_name_tc());
            }
        }
        else {
            vRewardCategory.setVisibility(View.GONE);
        }

        // The listener reads the info field when tapped, so it posts whatever info was bound last.
        // A non-clickable info removes any listener left from an earlier bind.
        if (info.isImageClickable()) {
            ivThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new MemberRewardsThumbnailEvent(info));
                }
            });
        }
        else {
            ivThumbnail.setOnClickListener(null);
        }
    }

    /**
     * Linear search of the app settings' reward categories for an exact id match, where the first
     * match wins, so duplicate ids resolve to the earlier entry. Returns null for a null or empty
     * id, a null category list, or no match.
     */
    private MasterRewardCategoryInfoView getRewardCategoryByID(String categoryID) {
        if (categoryID != null && !categoryID.isEmpty()) {
            if (DorteroDataSingleton.getInstance().getAppSettings().getreward_categories() != null) {
                for (MasterRewardCategoryInfoView category : DorteroDataSingleton.getInstance().getAppSettings().getreward_categories()) {
                    if (categoryID.equals(category.getmaster_reward_category_id())) {
                        return category;
                    }
                }
            }
        }

        return null;
    }
}
