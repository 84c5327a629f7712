/*
 * Fills one facility card in a RecyclerView list with a thumbnail, the facility name in the app's
 * current language, the name of its organizing hub, and a click that posts a FacilityEvent on the
 * shared event bus. The constructor looks up the child views once. onBind then fills them from a
 * FacilityInfoView each time the holder is reused. onBind also sizes the card from the screen
 * width, and the caller picks the narrower width through isHalfWidth.
 */
package com.dortero.main.hub_facility.view_holder;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.model.IconInfo;
import com.dortero.component.common.view.IconInfoView;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.Hub;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.hub_facility.eventbus.FacilityEvent;
import com.dortero.main.hub_facility.model.FacilityThumbnailInfo;
import com.dortero.main.hub_facility.view.FacilityThumbnailView;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.Locale;

public class FacilityViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout clThumbnail;
    private FacilityThumbnailView vThumbnail;
    private SubHeaderView vSubHeader;
    private IconInfoView vIconInfo;
    private CardView cvFacility;

    /**
     * Looks up the child views by id once so every later onBind reuses them. findViewById returns
     * null for an id the inflated layout lacks, so the layout must contain all five ids.
     */
    public FacilityViewHolder(@NonNull View itemView) {
        super(itemView);
        this.clThumbnail = itemView.findViewById(R.id.cl_thumbnail);
        this.vThumbnail = itemView.findViewById(R.id.v_thumbnail);
        this.vSubHeader = itemView.findViewById(R.id.v_sub_header);
        this.vIconInfo = itemView.findViewById(R.id.v_icon_info);
        this.cvFacility = itemView.findViewById(R.id.cv_facility);
    }

    /**
     * activity supplies the drawables and the window's display metrics. isHalfWidth selects the
     * narrower card width computed at the end.
     */
    public void onBind(FacilityInfoView facilityInfoView, Activity activity, boolean isHalfWidth) {
        Log.e("onBind", "--" + isHalfWidth);
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();
        FacilityThumbnailInfo info = new FacilityThumbnailInfo(facilityInfoView);
        // The thumbnail in this list is shown without the facility status.
        info.setShowFacilityStatus(false);
        vThumbnail.setInfo(info);
        // The hub name stays "N/A" when the facility has no organized hub.
        String hubName = "N/A";
        // Each locale branch below replaces this default, so the title always comes from one of
        // the three name getters.
        String facilityName = "N/A";
        Hub hub = facilityInfoView.getorganized_hub();
        // Locales are compared by reference to the instances held by DorteroDataSingleton. Any
        // locale that is neither the English nor the Traditional Chinese instance falls through to
        // the Simplified Chinese names.
        if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
            facilityName = facilityInfoView.getname_en();
            if (hub != null) hubName = hub.gethub_name_en();
        } else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
            facilityName = facilityInfoView.getname_tc();
            if (hub != null) hubName = hub.gethub_name_tc();
        } else {
            facilityName = facilityInfoView.getname_sc();
            if (hub != null) hubName = hub.gethub_name_sc();
        }
        vSubHeader.setTitle(facilityName);
        // IconInfo pairs the hub text with the common_hub drawable loaded through the activity.
        IconInfo infoLocation = new IconInfo(hubName, ContextCompat.getDrawable(activity, R.drawable.common_hub));
        vIconInfo.setInfo(infoLocation);

        // The listener is replaced on every bind and captures this bind's facilityInfoView, so a
        // recycled holder posts the item it currently shows.
        cvFacility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InjectionSingleton.getEventBus().post(new FacilityEvent(facilityInfoView));
            }
        });

        //set holder layout width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The width comes from the activity's default display, not from the RecyclerView, so the
        // card is sized relative to the whole screen.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // 32 is a dp value turned into pixels by the screen density. For example, a density of 2.0
        // gives 64 px.
        int paddingPixel = 32;
        float density = cvFacility.getContext().getResources().getDisplayMetrics().density;
        int dpAsPixels = (int) (paddingPixel * density);

        int widthParam;
        if (isHalfWidth) {
            // Example: with screenWidth 1080 and density 3.0, dpAsPixels is 96. The narrow width
            // is then (int)(972.0 - 96) = 876, while the full width is 1080 - 96 = 984.
            widthParam = (int)(screenWidth * 0.9 - dpAsPixels);
        } else {
            widthParam = screenWidth - dpAsPixels;
        }
        // The existing LayoutParams are changed in place, so the new width applies at the card's
        // next layout pass.
        cvFacility.getLayoutParams().width = widthParam;
    }
}
