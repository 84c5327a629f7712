/*
 * Binds one event to a thumbnail view: it picks the category name for the current language, takes
 * the logo URL when present, and hands both to the view in an EventThumbnailInfo. That info is set
 * to show the category, hide the status and make the image clickable under the id event_detail.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.event.model.EventThumbnailInfo;
import com.dortero.main.event.view.EventThumbnailView;

import java.util.Locale;

class EventThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final View mView;

    EventInfoView mInfo;

    private EventThumbnailView vThumbnail;


    public EventThumbnailViewHolder(View view) {
        super(view);
        mView = view;
        vThumbnail = view.findViewById(R.id.v_thumbnail);
    }

    public void onBind(Activity activity, EventInfoView info){
        mInfo = info;

        // The category stays empty when the event has no category or no name in the chosen
        // language; locales other than English and Traditional Chinese, compared by reference, use
        // the Simplified Chinese name.
        String category = "";
        Locale locale = DorteroCommonFunction.getCurrentLocaleByLanguage(activity);
        if(locale == DorteroDataSingleton.getInstance().EnglishLocale){
            if(info.getevent_category() != null && info.getevent_category().getdisplay_name_en() != null)
                category = info.getevent_category().getdisplay_name_en();
        }
        else if(locale == DorteroDataSingleton.getInstance().TraditionalChineseLocale){
            if(info.getevent_category() != null && info.getevent_category().getdisplay_name_tc() != null)
                category = info.getevent_category().getdisplay_name_tc();
        }
        else{
            if(info.getevent_category() != null && info.getevent_category().getdisplay_name_sc() != null)
                category = info.getevent_category().getdisplay_name_sc();
        }

        EventThumbnailInfo eventThumbnailInfo;
        // Every link in the logo chain is checked, and an empty URL counts as missing, in which
        // case the info is built with a null URL.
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
        // The status string is still passed even though its display is switched off here.
        eventThumbnailInfo.setShowEventStatus(false);
        eventThumbnailInfo.setEventStatusStr(info.getevent_status());
        eventThumbnailInfo.setId("event_detail");
        eventThumbnailInfo.setImageClickable(true);
        vThumbnail.setInfo(eventThumbnailInfo);

    }
}
