/*
 * Binds one news record to a card in a RecyclerView row: a thumbnail from the first attached file,
 * a title and description picked by the app's current language, a medium-format publish date, and
 * a card width derived from the screen width. The constructor looks up the child views once, and
 * onBind fills them and must run for each record shown. Tapping the card posts a
 * NewsItemClickEvent carrying the bound record on the default EventBus.
 */
package com.dortero.main.news.viewholder;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.view.CellDescView;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsContent;
import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.event.model.EventThumbnailInfo;
import com.dortero.main.event.view.EventThumbnailView;
import com.dortero.main.news.eventbus.NewsItemClickEvent;

import de.greenrobot.event.EventBus;

import java.util.Locale;

public class NewsViewHolder extends RecyclerView.ViewHolder {
    public final View mView;
    private CardView cvNews;
    private EventThumbnailView vThumbnail;
    private SubHeaderView vTitle;
    private CellDescView vDesc;
    private TextView tvDate;
    WebsiteNewsView mInfo;
    boolean isAddPadding;

    public NewsViewHolder(@NonNull View itemView) {
        super(itemView);
        mView = itemView;
        cvNews = itemView.findViewById(R.id.cv_news);
        vThumbnail = itemView.findViewById(R.id.v_thumbnail);
        vTitle = itemView.findViewById(R.id.v_title);
        vDesc = itemView.findViewById(R.id.v_desc);
        tvDate = itemView.findViewById(R.id.tv_date);
    }

    public void onBind(Activity activity, WebsiteNewsView info, boolean isAddPadding) {
        mInfo = info;
        this.isAddPadding = isAddPadding;

        // Use the first file's URL as thumbnail, or no image when absent
        EventThumbnailInfo eventThumbnailInfo = new EventThumbnailInfo(
                (info.getfiles() != null && info.getfiles().size() > 0) ? (info.getfiles().get(0).getfile() != null && info.getfiles().get(0).getfile().getfile_url() != null && !info.getfiles().get(0).getfile().getfile_url().isEmpty()) ? info.getfiles().get(0).getfile().getfile_url() : null : null,
                null
        );

        // The thumbnail is shown as a plain picture because the event status and category overlays
        // are switched off before the info reaches the view.
        eventThumbnailInfo.setShowEventStatus(false);
        eventThumbnailInfo.setShowCategory(false);
        vThumbnail.setInfo(eventThumbnailInfo);

        // The same locale both picks the content language below and formats the publish date.
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage(activity);

        // The text is only filled when exactly three language contents exist. With any other
        // count, the title and description are set empty, so a reused card keeps no earlier text.
        if (info.getcontents() != null && info.getcontents().size() == 3) {

            String title = "";
            String description = "";

            // Locales are matched against the singleton's English and Traditional Chinese locale
            // objects, and any other locale reads the "sc" content. If no content carries the
            // wanted language code, the title and description stay empty strings. A null title or
            // description also becomes empty.
            if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                for (WebsiteNewsContent content : info.getcontents()) {
                    if (content.getlanguage().equals("en")) {
                        title = content.gettitle() == null ? "" : content.gettitle();
                        description = content.getnews_description() == null ? "" : content.getnews_description();
                        break;
                    }
                }
            } else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                for (WebsiteNewsContent content : info.getcontents()) {
                    if (content.getlanguage().equals("tc")) {
                        title = content.gettitle() == null ? "" : content.gettitle();
                        description = content.getnews_description() == null ? "" : content.getnews_description();
                        break;
                    }
                }
            } else {
                for (WebsiteNewsContent content : info.getcontents()) {
                    if (content.getlanguage().equals("sc")) {
                        title = content.gettitle() == null ? "" : content.gettitle();
                        description = content.getnews_description() == null ? "" : content.getnews_description();
                        break;
                    }
                }
            }

            // The type and the two-line limit are set only in this branch, so the empty-text
            // branch leaves whatever an earlier bind applied.
            vTitle.setType(SubHeaderView.SubHeaderType.Normal);
            vTitle.setTitle(title);
            vDesc.setDesc(description);
            vDesc.setLines(2);
        } else {
            vTitle.setTitle("");
            vDesc.setDesc("");
        }

        String publishDate = DorteroCommonFunction.GetMediumDateByDate(info.getpublish_form(), currentLocale);
        tvDate.setText(publishDate);


        // The screen width comes from the activity's default display, in pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        // This converts 32 density-independent pixels to pixels, so at density 3.0 it is 96.
        int padding = (int) (cvNews.getContext().getResources().getDisplayMetrics().density * 32);

        // For example, at 1080 px wide with 96 px of padding, isAddPadding gives (int)(1080 × 0.90
        // − 96) = 876 px, and without it the card is 1080 − 96 = 984 px.
        cvNews.getLayoutParams().width = isAddPadding ? (int) (width * 0.90 - padding) : width - padding;

        // Each bind sets a new listener that replaces the previous one, so a reused card always
        // posts its latest record.
        cvNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new NewsItemClickEvent(info));
            }
        });
    }
}
