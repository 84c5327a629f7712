/*
 * Shows a choice question as a single-choice radio list, a multi-choice checkbox list, or both,
 * under a shared header. The constructor only inflates the layout and bindEvent is empty. setInfo
 * stores the header model, both list models and the min and max option counts, then bindData
 * rebuilds the view: both lists are hidden and only those with a non-null model are shown again.
 * The checkbox path also shows a label built from the min and max counts.
 */
package com.dortero.main.questionnaire;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.common.model.CheckBoxListInfo;
import com.dortero.component.common.model.RadioButtonListInfo;
import com.dortero.component.common.view.CheckBoxListView;
import com.dortero.component.common.view.RadioButtonListView;
import com.dortero.main.R;
import com.dortero.main.questionnaire.model.QuestionnaireCommonHeaderInfo;

public class QuestionnaireMultipleChoiceView extends ConstraintLayout {

    Context context;

    private RadioButtonListView questionnaireRadioButtonListView;
    private CheckBoxListView questionnaireCheckBoxListView;

    private QuestionnaireCommonHeaderView questionnaireCommonHeaderView2;
    private QuestionnaireCommonHeaderInfo mHeaderInfo;
    private RadioButtonListInfo mInfo;
    private CheckBoxListInfo mCheckBoxInfo;
    /**
     * These counts are only shown in the label; nothing here enforces them.
     */
    private long minOption = 0, maxOption = 0;
    private TextView tvMaxMinOptions;


    public QuestionnaireMultipleChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindEvent();
    }

    public void setInfo(
            QuestionnaireCommonHeaderInfo headerInfo,
            RadioButtonListInfo info, CheckBoxListInfo checkBoxInfo,
            long minOption, long maxOption
    ) {
        this.mHeaderInfo = headerInfo;
        this.mInfo = info;
        this.mCheckBoxInfo = checkBoxInfo;
        this.minOption = minOption;
        this.maxOption = maxOption;
        bindData();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.questionnaire_multiple_choice, this);

        questionnaireCommonHeaderView2 = (QuestionnaireCommonHeaderView)findViewById(R.id.questionnaireCommonHeaderView2);
        questionnaireRadioButtonListView = (RadioButtonListView)findViewById(R.id.questionnaireRadioButtonListView);
        questionnaireCheckBoxListView = (CheckBoxListView)findViewById(R.id.questionnaireCheckBoxListView);

        tvMaxMinOptions = (TextView)findViewById(R.id.tv_max_min_options);
    }

    private void bindData() {
        // Clearing first keeps checkboxes from an earlier setInfo from piling up when the view is
        // rebound.
        questionnaireCheckBoxListView.clearSubViews();
        questionnaireCommonHeaderView2.setInfo(mHeaderInfo);
        // Both lists are hidden before being conditionally revealed; with both models null only
        // the header remains, and with both set the label stays visible because the checkbox block
        // runs last.
        questionnaireRadioButtonListView.setVisibility(View.GONE);
        questionnaireCheckBoxListView.setVisibility(View.GONE);
        if(mInfo != null) {
            questionnaireRadioButtonListView.setVisibility(View.VISIBLE);
            questionnaireRadioButtonListView.setInfo(mInfo);
            tvMaxMinOptions.setVisibility(View.GONE);
        }
        if(mCheckBoxInfo != null) {
            questionnaireCheckBoxListView.setVisibility(View.VISIBLE);
            questionnaireCheckBoxListView.setInfo(mCheckBoxInfo);
            tvMaxMinOptions.setVisibility(View.VISIBLE);
            // The string resource receives minOption then maxOption as its two format arguments,
            // e.g. 1 and 3.
            tvMaxMinOptions.setText(context.getString(R.string.questionnaire_mc_max_min, minOption, maxOption));
        }
    }

    private void bindEvent() {

    }
}
