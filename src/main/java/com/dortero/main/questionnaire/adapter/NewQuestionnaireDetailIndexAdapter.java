/*
 * Lays out a questionnaire detail screen as one list. Row 0 shows the template's cover photo, row
 * 1 shows name, description, dates and completion, and each later row shows one questionnaire
 * item. getItemViewType picks the row kind from the position, onCreateViewHolder builds a holder
 * from the matching adapter's newInstance, and onBindViewHolder identifies the holder by its class
 * to assemble the data it needs. Both setters replace data and then redraw every row.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.component.questionnaire.model.QuestionnaireItemInfo;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.questionnaire.model.QuestionnaireDetailInfo;
import com.dortero.main.questionnaire.model.QuestionnaireThumbnailInfo;
import com.dortero.main.questionnaire.viewholder.QuestionnaireItemViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewQuestionnaireDetailIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns these three values and onCreateViewHolder compares against them, so
     * they must stay distinct.
     */
    public int thumbnail = 0;
    public int basic_info = 1;
    public int questions = 2;

    Activity activity;
    QuestionnaireTemplateInfoView templateInfoView;
    List<QuestionnaireItemInfo> mValues;

    /**
     * It is read only when row 1 is bound, for the completion flag, so it must be non-null by
     * then.
     */
    QuestionnaireResponseInfoView responseInfoView;

    public NewQuestionnaireDetailIndexAdapter(Activity activity, List<QuestionnaireItemInfo> mValues, QuestionnaireTemplateInfoView templateInfoView, QuestionnaireResponseInfoView responseInfoView) {
        this.activity = activity;
        this.templateInfoView = templateInfoView;
        this.mValues = mValues;
        this.responseInfoView = responseInfoView;
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == thumbnail) {
            return QuestionnaireThumbnailAdapter.newInstance(parent);
        } else if(viewType == basic_info) {
            return QuestionnaireDetailInfoAdapter.newInstance(parent);
        } else {
            // Any type other than the two fixed ones falls through to an item holder.
            return QuestionnaireItemAdapter.newInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof QuestionnaireThumbnailViewHolder) {

            // A missing cover photo gives a null URL rather than a null-pointer failure.
            String fileUrl = templateInfoView.getcover_photo() == null? null : templateInfoView.getcover_photo().getfile_url();
            QuestionnaireThumbnailInfo info = new QuestionnaireThumbnailInfo(fileUrl, null);
            ((QuestionnaireThumbnailViewHolder) holder).onBind(activity, info);
        } else if(holder instanceof QuestionnaireDetailInfoViewHolder) {
            // Both dates are formatted with the locale of the current language, so a language
            // change appears on the next bind.
            Locale locale = DorteroCommonFunction.getCurrentLocaleByLanguage();
            QuestionnaireDetailInfo questionnaireDetailInfo = new QuestionnaireDetailInfo(templateInfoView.getname(), templateInfoView.getdesc(),
                    DorteroCommonFunction.GetMediumDateByDate(templateInfoView.getcreated_at(), locale),
                    DorteroCommonFunction.GetMediumDateByDate(templateInfoView.getend_time(), locale),
                    responseInfoView.getis_completed());

            ((QuestionnaireDetailInfoViewHolder) holder).onBind(activity, questionnaireDetailInfo);
        } else if(holder instanceof QuestionnaireItemViewHolder) {
            // Items start at row 2, so row 2 maps to mValues index 0 and row 5 maps to index 3.
            QuestionnaireItemInfo itemInfo = mValues.get(position - 2);
            ((QuestionnaireItemViewHolder) holder).onBind(activity, itemInfo, QuestionnaireItemAdapter.SeparatorMode.Normal);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields the two header rows.
        if(mValues != null && mValues.size() > 0) {
            return 2 + this.mValues.size();
        }
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return thumbnail;
        } else if (position == 1) {
            return basic_info;
        } else {
            return questions;
        }
    }

    /**
     * A null argument becomes an empty list, so this setter never stores null.
     */
    public void setmValues(List<QuestionnaireItemInfo> mValues) {
        if (mValues == null) {
            mValues = new ArrayList<>();
        }
        this.mValues = mValues;
        notifyDataSetChanged();
    }

    public void setResponseInfoView(QuestionnaireResponseInfoView responseInfoView) {
        this.responseInfoView = responseInfoView;
        notifyDataSetChanged();
    }
}
