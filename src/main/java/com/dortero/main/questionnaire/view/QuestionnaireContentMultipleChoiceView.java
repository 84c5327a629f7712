/*
 * Turns multiple-choice content info into the list model for the inner multiple-choice view.
 * setInfo stores the info and rebuilds everything: when the maximum response count is above 1 it
 * builds check boxes, otherwise radio buttons. Each option is marked selected when its answer id
 * is among the selected ids, gets a free-text extra field unless its answer type is
 * "not_changable", and is enabled according to editability and the selection limit. The header
 * info and the min and max counts go to the inner view together with the list.
 */
package com.dortero.main.questionnaire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.common.model.CheckBoxItemInfo;
import com.dortero.component.common.model.CheckBoxListInfo;
import com.dortero.component.common.model.RadioButtonItemInfo;
import com.dortero.component.common.model.RadioButtonListInfo;
import com.dortero.main.R;
import com.dortero.main.questionnaire.QuestionnaireMultipleChoiceView;
import com.dortero.main.questionnaire.model.QuestionnaireCommonHeaderInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentMultipleChoiceInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentMultipleChoiceSubInfo;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireContentMultipleChoiceView extends ConstraintLayout {
    Context context;
    QuestionnaireContentMultipleChoiceInfo info;
    private QuestionnaireMultipleChoiceView vQuestionnaireMc;

    public QuestionnaireContentMultipleChoiceView(Context context) {
        super(context);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    public QuestionnaireContentMultipleChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(QuestionnaireContentMultipleChoiceInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.questionnaire_content_multiple_choice, this);
        vQuestionnaireMc = view.findViewById(R.id.v_questionnaire_mc);
    }

    private void updateViewByInfo() {
        RadioButtonListInfo radioButtonListInfo = null;
        CheckBoxListInfo checkBoxListInfo = null;
        List<RadioButtonItemInfo> radioItems = new ArrayList<>();
        List<CheckBoxItemInfo> checkBoxItems = new ArrayList<>();
        // More than one allowed answer means check boxes; a maximum of 1, 0 or less means radio
        // buttons.
        if (info.getMaxResponseCount() > 1) {
            for (QuestionnaireContentMultipleChoiceSubInfo i : info.getSubInfos()) {
                boolean selected = false;
                int selectedIndex = -1;
                // selectedAnswerIds and selectedAnswers are paired by position. Example: ids
                // [a3,a1] and answers ["x","y"] give the option a1 the extra value "y".
                if (info.getSelectedAnswerIds().contains(i.getAnswerId())) {
                    selected = true;
                    selectedIndex = info.getSelectedAnswerIds().indexOf(i.getAnswerId());
                }
                CheckBoxItemInfo item = new CheckBoxItemInfo(
                        i.getContent(),
                        i.getAnswerId(),
                        selected
                );
                // A fresh view id is generated for each option on every rebuild, so ids differ
                // between setInfo calls.
                item.setViewId(View.generateViewId());
                // Every answer type other than "not_changable" gets an editable extra field,
                // filled only when this option was selected.
                if (!i.getAnswerType().equals("not_changable")) {
                    item.setHaveExtraField(true);
                    if (selectedIndex != -1) {
                        item.setExtraValue(info.getSelectedAnswers().get(selectedIndex));
                    }
                }
                checkBoxItems.add(item);
            }
        } else {
            for (QuestionnaireContentMultipleChoiceSubInfo i : info.getSubInfos()) {
                String value = "";
                boolean selected = false;
                if (info.getSelectedAnswerIds().contains(i.getAnswerId())) {
                    selected = true;
                    // A selected radio always takes the first selected answer, whichever id
                    // matched.
                    value = info.getSelectedAnswers().get(0);
                }
                RadioButtonItemInfo item = new RadioButtonItemInfo(
                        i.getContent(),
                        selected,
                        i.getQuestionnaireItemId()
                );
                if (selected) {
                    item.setExtraValue(value);
                }
                item.setViewID(View.generateViewId());
                if (i.getAnswerType().equals("not_changable")) {
                    // do nothing
                } else {
                    item.setHaveExtraField(true);
                }
                // The radio's value is the answer id, while its third constructor argument is the
                // option's questionnaire item id.
                item.setItemValue(i.getAnswerId());
                radioItems.add(item);
            }
        }
        if (info.getMaxResponseCount() > 1) {
            checkBoxListInfo = new CheckBoxListInfo(checkBoxItems);
            checkBoxListInfo.setEnable(info.isEditable());
            for (CheckBoxItemInfo item : checkBoxListInfo.getItems()) {
                if (info.isEditable()) {
                    // Once the selection count reaches the maximum, only checked boxes stay
                    // enabled, so nothing new can be ticked. Example: with a maximum of 3 and 3
                    // selected, only those 3 are enabled. Below the limit every box is enabled.
                    if (info.getSelectedAnswerIds().size() >= info.getMaxResponseCount()) {
                        item.setEnable(item.isChecked());
                        // Extra fields are enabled only on checked boxes, in both branches.
                        item.setEnableExtraField(item.isChecked());
                    } else {
                        item.setEnable(true);
                        item.setEnableExtraField(item.isChecked());
                    }
                } else {
                    // When not editable, every box and every extra field is disabled.
                    item.setEnable(false);
                    item.setEnableExtraField(false);
                }
            }
        } else {
            radioButtonListInfo = new RadioButtonListInfo(radioItems);
            radioButtonListInfo.setEnable(info.isEditable());
            for (RadioButtonItemInfo item : radioButtonListInfo.getItems()) {
                if (info.isEditable()) {
                    // With a max of 1, every radio stays enabled so the chosen answer can be
                    // switched. With a max of 0 or less, every unchecked item is disabled even when
                    // nothing is selected.
                    if (info.getMaxResponseCount() < 1) {
                        item.setEnable(item.isChecked());
                    } else {
                        item.setEnable(true);
                    }
                } else {
                    item.setEnable(false);
                }
            }
        }

        QuestionnaireCommonHeaderInfo qMcCommonHeaderInfo = new QuestionnaireCommonHeaderInfo(
                info.getApiKey(),
                info.getQuestionnaireItemId(),
                info.getQuestionDescription(),
                info.getPlayStatus()
        );
        // Exactly one of the two list infos is non-null, matching the branch chosen by the maximum
        // response count.
        vQuestionnaireMc.setInfo(
                qMcCommonHeaderInfo,
                radioButtonListInfo,
                checkBoxListInfo,
                info.getMinResponseCount(),
                info.getMaxResponseCount()
        );
    }

    private void bindData() {

    }

    private void bindEvent() {

    }
}
