/*
 * Fills one event card in a list: title, location, target hubs and date range come from the
 * event's fields for the current language, and the logo and category go to the thumbnail view with
 * the status shown. A tap on the card posts an EventItemEvent with the event and the caller's id
 * on the default EventBus. The card width is recomputed on each bind from the screen width.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.model.IconInfo;
import com.dortero.component.common.view.IconInfoView;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.HubInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.event.eventbus.EventItemEvent;
import com.dortero.main.event.model.EventThumbnailInfo;
import com.dortero.main.event.view.EventThumbnailView;

import de.greenrobot.event.EventBus;

import java.util.Locale;

class EventViewHolder extends RecyclerView.ViewHolder {

    public final View mView;
    private CardView cvEvent;
    private EventThumbnailView vThumbnail;
    private SubHeaderView vTitle;
    private IconInfoView vLocationIcon;
    private IconInfoView vDateIcon;
    private IconInfoView vHubIcon;

    private EventInfoView mInfo;
    /**
     * Kept from the last onBind; it chooses between the two card-width formulas.
     */
    private boolean isAddPadding;

    public EventViewHolder(View view) {
        super(view);
        mView = view;

        cvEvent = view.findViewById(R.id.cv_event);
        vThumbnail = view.findViewById(R.id.v_thumbnail);
        vTitle = view.findViewById(R.id.v_title);
        vHubIcon = view.findViewById(R.id.v_hub_icon);
        vLocationIcon = view.findViewById(R.id.v_location_icon);
        vDateIcon = view.findViewById(R.id.v_date_icon);
    }

    public void onBind(final Activity activity, final EventInfoView info, boolean isAddPadding, final String id){
        mInfo = info;
        this.isAddPadding = isAddPadding;

        // Language fields are chosen by comparing the locale by reference with the singleton's
        // English and Traditional Chinese instances; anything else uses the Simplified Chinese
        // fields, and missing fields leave empty strings.
        Locale locale = DorteroCommonFunction.getCurrentLocaleByLanguage(activity);
        String title = "";
        String location = "";
        String category = "";
        if(locale == DorteroDataSingleton.getInstance().EnglishLocale){
            title = (info.getname_en() != null) ? info.getname_en() : title;
            location = (info.getlocation_en() != null) ? info.getlocation_en() : location;

            if(info.getevent_category() != null && info.getevent_category().getdisplay_name_en() != null)
                category = info.getevent_category().getdisplay_name_en();


        }
        else if(locale == DorteroDataSingleton.getInstance().TraditionalChineseLocale){
            title = (info.getname_tc() != null) ? info.getname_tc() : title;
            location = (info.getlocation_tc() != null) ? info.getlocation_tc() : location;

            if(info.getevent_category() != null && info.getevent_category().getdisplay_name_tc() != null)
                category = info.getevent_category().getdisplay_name_tc();
        }
        else{
            title = (info.getname_sc() != null) ? info.getname_sc() : title;
            location = (info.getlocation_sc() != null) ? info.getlocation_sc() : location;

            if(info.getevent_category() != null && info.getevent_category().getdisplay_name_sc() != null)
                category = info.getevent_category().getdisplay_name_sc();
        }

        vTitle.setTitle(title);

        IconInfo iconsInfoViewInfo = new IconInfo(location, ContextCompat.getDrawable(activity, R.drawable.event_location));
        vLocationIcon.setInfo(iconsInfoViewInfo);

        // Hub names are joined with a comma and space; a null or empty hub list shows the all-hubs
        // string instead.
        String hubDisplayText = "";
        if(info.gettarget_hubs() != null && info.gettarget_hubs().size() > 0){
            for(HubInfoView hub : info.gettarget_hubs()){
                if(locale == DorteroDataSingleton.getInstance().EnglishLocale){
                    if(hub.gethub_name_en() != null)
                        hubDisplayText = hubDisplayText.concat(hub.gethub_name_en());
                }
                else if(locale == DorteroDataSingleton.getInstance().TraditionalChineseLocale){
                    if(hub.gethub_name_tc() != null)
                        hubDisplayText = hubDisplayText.concat(hub.gethub_name_tc());
                }
                else{
                    if(hub.gethub_name_sc() != null)
                        hubDisplayText = hubDisplayText.concat(hub.gethub_name_sc());
                }

                // A separator follows every hub except the last, found by indexOf, e.g. hubs A, B,
                // C give A, B, C. A hub with no name in the chosen language adds no name, but its
                // separator is still added.
                if(info.gettarget_hubs().indexOf(hub) < info.gettarget_hubs().size() - 1)
                    hubDisplayText = hubDisplayText.concat(", ");
            }
        }
        else{
            hubDisplayText = activity.getString(R.string.event_detail_hub_all);
        }

        IconInfo hubInfo = new IconInfo(hubDisplayText, ContextCompat.getDrawable(activity, R.drawable.common_hub));
        hubInfo.setMaxline(1);
        vHubIcon.setInfo(hubInfo);

        // A missing start or end date leaves that side empty, so the text reads a dash plus the
        // other date, or just the dash with spaces when both are missing.
        String startDateText = "";
        if(info.getevent_start_at() != null && !info.getevent_start_at().isEmpty())
            startDateText = DorteroCommonFunction.GetMediumDateByDate(info.getevent_start_at(), DorteroCommonFunction.getCurrentLocaleByLanguage(activity));

        String endDateText = "";
        if(info.getevent_end_at() != null && !info.getevent_end_at().isEmpty())
            endDateText = DorteroCommonFunction.GetMediumDateByDate(info.getevent_end_at(), DorteroCommonFunction.getCurrentLocaleByLanguage(activity));

        String eventDateText = startDateText.concat(" - ".concat(endDateText));

        IconInfo eventDatainfo = new IconInfo(eventDateText, ContextCompat.getDrawable(activity, R.drawable.common_clock_yellow));
        vDateIcon.setInfo(eventDatainfo);


        EventThumbnailInfo eventThumbnailInfo;
        // The logo URL is used only when every link down to it is present and non-empty; otherwise
        // the thumbnail info gets a null URL.
        if(info.getevent_logo_img() != null && info.getevent_logo_img().getfile() != null && info
                .getevent_logo_img().getfile().getfile_url() != null && !info.getevent_logo_img().getfile().getfile_url().isEmpty()){

            eventThumbnailInfo = new EventThumbnailInfo(
                    info.getevent_logo_img().getfile().getfile_url(), null);
        }
        else{
            eventThumbnailInfo = new EventThumbnailInfo(
                    null, null);

        }

        eventThumbnailInfo.setCategory(category);
        eventThumbnailInfo.setShowCategory(true);
        // Unlike the detail-screen thumbnail, this card shows the event status.
        eventThumbnailInfo.setShowEventStatus(true);
        eventThumbnailInfo.setEventStatusStr(info.getevent_status());
        vThumbnail.setInfo(eventThumbnailInfo);

        // add event click
        cvEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventItemEvent(info, id));
            }
        });

        // Set card layout parameters
        DisplayMetrics metrics = new DisplayMetrics();
        // Uses the window's default display width in pixels; the 32 dp padding is converted to
        // pixels with the card context's density.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int deviceWidth = metrics.widthPixels;
        int paddingDp = 32;

        int paddingPixel = (int)(paddingDp * cvEvent.getContext().getResources().getDisplayMetrics().density);

        // With padding, the card takes 90% of the screen minus the padding; without it, the full
        // width minus the padding. E.g. a width of 1080 px at density 3 gives 96 px of padding, so
        // the card is 876 px or 984 px, with any fraction truncated by the int cast.
        int cardWidth = this.isAddPadding ? (int)(deviceWidth * 0.9 - paddingPixel) : deviceWidth - paddingPixel;

        // The width is written straight into the existing layout params, so the card view must
        // already have params from its layout.
        cvEvent.getLayoutParams().width = cardWidth;
    }

}
