/*
 * Fills the facility detail header from one FacilityInfoView. The constructor looks up every child
 * view once, and onBind then sets their content. Name, description and hub name are chosen by
 * comparing the current locale with the English and Traditional Chinese locales in
 * DorteroDataSingleton; any other locale uses the simplified fields. Optional text fields fall
 * back to "N/A", while the worker-confirmation and show-to-member rows always get the same fixed
 * label and icon.
 */
package com.dortero.main.hub_facility.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.model.IconDetailsInfo;
import com.dortero.component.common.model.IconInfo;
import com.dortero.component.common.model.TitleDescInfo;
import com.dortero.component.common.view.DescriptionView;
import com.dortero.component.common.view.IconDetailsView;
import com.dortero.component.common.view.IconInfoView;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.common.view.TitleDescView;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.hub_facility.model.FacilityDescItemInfo;
import com.dortero.main.hub_facility.model.FacilityThumbnailInfo;
import com.dortero.main.hub_facility.view.FacilityDescItemView;
import com.dortero.main.hub_facility.view.FacilityThumbnailView;

import java.util.Locale;

class HubFacilityBasicInfoViewHolder extends RecyclerView.ViewHolder {
    public View mView;

    private FacilityThumbnailView vThumbnail;
    private SubHeaderView vTitle;
    private TextView tvCode;
    private DescriptionView vDesc;

    private FacilityDescItemView vHub;
    private FacilityDescItemView vLocation;

    private IconInfoView vNeedWorkerConfirmation;
    private IconInfoView vShowMember;

    private TitleDescView vRemarks;
    private IconDetailsView vReservationFor;


    /**
     * Keeps the info from the most recent onBind.
     */
    FacilityInfoView mInfo;

    public HubFacilityBasicInfoViewHolder(View mView) {
        super(mView);

        this.mView = mView;

        this.vThumbnail = mView.findViewById(R.id.v_thumbnail);
        this.vTitle = mView.findViewById(R.id.v_title);
        this.tvCode = mView.findViewById(R.id.tv_code);
        this.vDesc = mView.findViewById(R.id.v_desc);

        this.vHub= mView.findViewById(R.id.v_hub);
        this.vLocation= mView.findViewById(R.id.v_location);

        this.vNeedWorkerConfirmation= mView.findViewById(R.id.v_need_worker_confirmation);
        this.vShowMember= mView.findViewById(R.id.v_show_member);

        this.vRemarks= mView.findViewById(R.id.v_remarks);
        this.vReservationFor= mView.findViewById(R.id.v_reservation_for);
    }

    public void onBind(Activity activity, FacilityInfoView info){
        this.mInfo = info;
        // The locale is read once and reused for both the name/description choice and the hub-name
        // choice, so the two always agree.
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();

        FacilityThumbnailInfo eventThumbnailInfo = new FacilityThumbnailInfo(info);
        // The status badge is turned off on the thumbnail in this header.
        eventThumbnailInfo.setShowFacilityStatus(false);
        vThumbnail.setInfo(eventThumbnailInfo);

        String facilityName = "";
        String facilityDescription = "";
        // Locales are compared with ==, so a match needs the very instance held by the singleton.
        // Any other Locale object, even an equal one, takes the simplified branch.
        if(currentLocale ==  DorteroDataSingleton.getInstance().EnglishLocale){
            facilityName = info.getname_en();
            facilityDescription = info.getdesc_en();
        }else if (currentLocale ==  DorteroDataSingleton.getInstance().TraditionalChineseLocale){
            facilityName = info.getname_tc();
            facilityDescription = info.getdesc_tc();
        }else{
            facilityName = info.getname_sc();
            facilityDescription = info.getdesc_sc();
        }
        vTitle.setTitle(facilityName);
        // The title text size is set to 20 on every bind.
        vTitle.setTitleTextSize(20);

        vDesc.setDesc(facilityDescription);

        String code = "N/A";
        // A null or empty code shows "N/A". For example, "" becomes N/A, while "A1" is shown as
        // is.
        if(info.getfacility_code() != null && !info.getfacility_code().isEmpty()) {
            code = info.getfacility_code();
        }
        tvCode.setText(code);

        String hub = "N/A";
        // Only a null organized hub gives "N/A". A hub that is present but has an empty name for
        // the locale shows that empty text, because the name is not checked.
        if(info.getorganized_hub() != null) {
            if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                hub = info.getorganized_hub().gethub_name_en();
            } else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                hub = info.getorganized_hub().gethub_name_tc();
            } else {
                hub = info.getorganized_hub().gethub_name_sc();
            }
        }

        FacilityDescItemInfo hubInfo = new FacilityDescItemInfo(activity.getString(R.string.hub_facility_hub)
                , ContextCompat.getDrawable(activity, R.drawable.common_hub)
                , hub, false);
        vHub.setInfo(hubInfo);

        String location = "N/A";
        // A null or empty location shows "N/A".
        if(info.getlocation() != null && !info.getlocation().isEmpty()) {
            location = info.getlocation();
        }

        FacilityDescItemInfo locationInfo = new FacilityDescItemInfo(activity.getString(R.string.hub_facility_location)
                , ContextCompat.getDrawable(activity, R.drawable.common_location)
                , location, false);
        vLocation.setInfo(locationInfo);

        String remarks = "N/A";
        // A null or empty remark shows "N/A" under the remarks title.
        if(info.getremark() != null && !info.getremark().isEmpty()) {
            remarks = info.getremark();
        }
        TitleDescInfo remarkInfo = new TitleDescInfo( activity.getString(R.string.hub_facility_remarks), remarks);
        vRemarks.setInfo(remarkInfo);


        // The days text is the hub_facility_days string formatted with
        // getmember_available_booking_days.
        IconDetailsInfo reservationInfo = new IconDetailsInfo( activity.getString(R.string.hub_facility_reservation_for)
                , activity.getString(R.string.hub_facility_days, info.getmember_available_booking_days())
                , ContextCompat.getDrawable(activity, R.drawable.facility_reservation_for));

        vReservationFor.setInfo(reservationInfo);

        // These two rows take nothing from info, so they look the same for every facility.
        IconInfo noNeedConfirmInfo = new IconInfo(activity.getString(R.string.hub_facility_need_worker_confirmation)
                , ContextCompat.getDrawable(activity, R.drawable.facility_need_worker_confirmation));
        vNeedWorkerConfirmation.setInfo(noNeedConfirmInfo);

        IconInfo showToMemberInfo = new IconInfo(activity.getString(R.string.hub_facility_show_to_member)
                , ContextCompat.getDrawable(activity, R.drawable.facility_show_to_member));
        vShowMember.setInfo(showToMemberInfo);



    }

}
