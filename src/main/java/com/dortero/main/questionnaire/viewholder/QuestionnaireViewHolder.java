/*
 * Binds one questionnaire card in a RecyclerView, combining a template (title, description, cover
 * photo) with a response (creation date, completion flag). onBind fills the title, the two-line
 * description, the date and status view and the cover image. It sets a click listener that posts a
 * QuestionnaireResponseEvent with both objects on the default EventBus. It then sizes the card
 * from the device width.
 */
package com.dortero.main.questionnaire.viewholder;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dortero.component.common.view.CellDescView;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.component.questionnaire.view.QuestionnaireCoverStatusView;
import com.dortero.component.questionnaire.view.QuestionnaireDateStatusView;
import com.dortero.component.utils.CommonFunction;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.questionnaire.eventbus.QuestionnaireResponseEvent;

import de.greenrobot.event.EventBus;

import java.util.Locale;

public class QuestionnaireViewHolder extends RecyclerView.ViewHolder {
    public final View mView;
    private CardView cvQuestionnaire;
    private ImageView ivCover;
    private SubHeaderView vTitle;
    private CellDescView vDesc;
    private QuestionnaireDateStatusView vDateStatus;

    private boolean isAddPadding;
    private QuestionnaireTemplateInfoView mInfo;
    private QuestionnaireResponseInfoView mResponse;

    public QuestionnaireViewHolder(View view) {
        super(view);
        mView = view;
        cvQuestionnaire = view.findViewById(R.id.cv_questionnaire);
        ivCover = view.findViewById(R.id.iv_cover);
        vTitle = view.findViewById(R.id.v_title);
        vDesc = view.findViewById(R.id.v_desc);
        vDateStatus = view.findViewById(R.id.v_date_status);
    }

    /**
     * Both info and response are dereferenced without null checks, so callers must pass non-null
     * values. The activity is used for Glide, drawables and the display metrics.
     */
    public void onBind(Activity activity, final QuestionnaireTemplateInfoView info, final QuestionnaireResponseInfoView response, boolean isAddPadding){
        mInfo = info;
        mResponse = response;
        this.isAddPadding = isAddPadding;

        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();
        String title, summary;
        // The locale is compared by identity with the singleton's Locale instances. Every branch
        // reads getname() and getdesc(), so the title and summary do not depend on which branch is
        // taken. The locale still affects date formatting below.
        if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
            title = info.getname();
            summary = info.getdesc();
        } else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
            title = info.getname();
            summary = info.getdesc();
        } else {
            title = info.getname();
            summary = info.getdesc();
        }

        // A null or empty name falls back to the literal "N/A". A null summary is passed to
        // setDesc unchanged.
        if (title == null || title.isEmpty()) title = "N/A";
        vTitle.setTitle(title);
        vDesc.setDesc(summary);
        vDesc.setLines(2);
        // The creation timestamp is formatted as a medium-style date in the locale chosen above.
        // The completion flag selects between the Finished and Unfinished cover statuses.
        String strDate = CommonFunction.GetMediumDateByDate(response.getcreated_at(), currentLocale);
        vDateStatus.setDate(strDate);
        if (response.getis_completed())
            vDateStatus.setStatus(QuestionnaireCoverStatusView.QuestionnaireCoverStatus.Finished);
        else
            vDateStatus.setStatus(QuestionnaireCoverStatusView.QuestionnaireCoverStatus.Unfinished);

        // Clearing before loading cancels a cover request left over from the item this recycled
        // holder showed before. This stops an old image from landing on the new card.
        Glide.with(activity).clear(ivCover);
        if (info.getcover_photo() != null) {
            Glide.with(activity).load(info.getcover_photo().getfile_url()).
                    centerCrop().
                    placeholder(ContextCompat.getDrawable(activity, R.drawable.common_image_placeholder_square)).
                    into(ivCover);
        } else
            ivCover.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.common_image_placeholder_square));

        // The listener captures the response and info passed to this onBind call, so each rebind
        // replaces it with one that matches the current item.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new QuestionnaireResponseEvent(response, info));
            }
        });

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int deviceWidth = displaymetrics.widthPixels;
        // The extra margin is 32dp converted to pixels. For example, with a width of 1080 px and
        // density 3, the margin is 96 px. With padding, the width is 1080 * 0.9 - 96 = 876 px;
        // without padding, it is 1080 - 96 = 984 px.
        int additionalMargin = (int)(32 * cvQuestionnaire.getContext().getResources().getDisplayMetrics().density);
        if (isAddPadding) cvQuestionnaire.getLayoutParams().width = (int)(deviceWidth * 0.9 - additionalMargin);
        else cvQuestionnaire.getLayoutParams().width = deviceWidth - additionalMargin;
    }
}
