/*
 * Builds a facility thumbnail card from a cover image, an optional category badge, an optional
 * status badge and an image that can be made clickable. setInfo stores the thumbnail info and
 * redraws every part from the facility record inside it. The category name is resolved here and
 * passed to FacilityCategoryView.setCategory, and the whole record goes to
 * FacilityStatusView.setStatus. When the image is clickable, a click posts a
 * FacilityThumbnailEvent on the default EventBus.
 */
package com.dortero.main.hub_facility.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.hub_facility.eventbus.FacilityThumbnailEvent;
import com.dortero.main.hub_facility.model.FacilityThumbnailInfo;

import de.greenrobot.event.EventBus;

import java.util.Locale;

public class FacilityThumbnailView extends ConstraintLayout {
    private FacilityStatusView vHubFacilityStatus;
    private FacilityCategoryView vHubFacilityCategory;
    private ConstraintLayout clThumbnail;
    private ImageView ivThumbnail;
    Context context;
    FacilityThumbnailInfo info;

    public FacilityThumbnailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(FacilityThumbnailInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_facility_thumbnail, this);
        clThumbnail = (ConstraintLayout) view.findViewById(R.id.cl_thumbnail);
        ivThumbnail = (ImageView) view.findViewById(R.id.iv_thumbnail);
        vHubFacilityCategory = (FacilityCategoryView) view.findViewById(R.id.v_hub_facility_category);
        vHubFacilityStatus = (FacilityStatusView) view.findViewById(R.id.v_hub_facility_status);
    }

    /**
     * info and its getFacilityInfoView() must both be non-null, since both are read without
     * checks.
     */
    private void updateViewByInfo() {
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();
        // "N/A" remains when the facility has no category. If there is a category, its name is
        // chosen by reference comparison with the singleton's English and Traditional Chinese
        // locales, and every other locale gets the simplified Chinese name.
        String category = "N/A";
        if (info.getFacilityInfoView().getfacility_category() != null) {
            if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                category = info.getFacilityInfoView().getfacility_category().getdisplay_name_en();
            } else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                category = info.getFacilityInfoView().getfacility_category().getdisplay_name_tc();
            } else {
                category = info.getFacilityInfoView().getfacility_category().getdisplay_name_sc();
            }
        }
        // Visibility and content are set separately. A hidden badge still receives its text, and
        // GONE removes it from the layout.
        vHubFacilityCategory.setVisibility(info.isShowCategory() ? VISIBLE : GONE);
        vHubFacilityCategory.setCategory(category);

        vHubFacilityStatus.setVisibility(info.isShowFacilityStatus() ? VISIBLE : GONE);
        // The status badge is updated even when it is hidden.
        vHubFacilityStatus.setStatus(info.getFacilityInfoView());

        // Any pending Glide request is cleared and the placeholder is set first. This stops an
        // image still loading for an earlier record from landing here, and it makes a record with
        // no cover show the placeholder instead of an old picture.
        Glide.with(context).clear(ivThumbnail);
        ivThumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder));
        // A load starts only when both cover_photo and its file are present.
        if (info.getFacilityInfoView().getcover_photo() != null && info.getFacilityInfoView().getcover_photo().getfile() != null) {
            String coverUrl = info.getFacilityInfoView().getcover_photo().getfile().getfile_url();
            // centerCrop fills the ImageView and crops whatever overflows. The placeholder stays
            // visible until the load finishes.
            Glide.with(context).load(coverUrl).centerCrop().placeholder(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder)).into(ivThumbnail);
        }

        // The listener posts the info held when clicked. It is removed when the image is not
        // clickable.
        if (info.isImageClickable()) {
            ivThumbnail.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new FacilityThumbnailEvent(info));
                }
            });
        } else {
            ivThumbnail.setOnClickListener(null);
        }
    }

    private void bindData() {

    }

    private void bindEvent() {

    }
}
