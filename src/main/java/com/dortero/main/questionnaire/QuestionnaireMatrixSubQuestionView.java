/*
 * Shows one row of a matrix question: a shared header above a radio-button list whose options are
 * the row's column headers. The constructor only inflates the layout; bindData and bindEvent are
 * empty. setInfo builds a header model and a RadioButtonListInfo from the
 * QuestionnaireContentMatrixSubInfo and hands them to the child views, with the currently selected
 * answer pre-checked and editability applied to every item and to the list.
 */
package com.dortero.main.questionnaire;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.common.model.RadioButtonItemInfo;
import com.dortero.component.common.model.RadioButtonListInfo;
import com.dortero.component.common.view.RadioButtonListView;
import com.dortero.main.R;
import com.dortero.main.questionnaire.model.QuestionnaireCommonHeaderInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentMatrixSubInfo;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireMatrixSubQuestionView extends ConstraintLayout {

    Context context;

    QuestionnaireContentMatrixSubInfo info;
    private QuestionnaireCommonHeaderView vQuestionnaireCommonHeader;
    private RadioButtonListView vRadioButtonList;

    public QuestionnaireMatrixSubQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(QuestionnaireContentMatrixSubInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view= inflater.inflate(R.layout.questionnaire_content_matrix,this);

        vQuestionnaireCommonHeader = (QuestionnaireCommonHeaderView) view.findViewById(R.id.v_questionnaire_common_header);
        vRadioButtonList = view.findViewById(R.id.v_radio_button_list);
    }

    private void updateViewByInfo() {

        QuestionnaireCommonHeaderInfo headerInfo = new QuestionnaireCommonHeaderInfo(
                info.getApiKey(),
                info.getQuestionnaireItemId(),
                info.getQuestionDescription(),
                info.getPlayStatus()
        );
        vQuestionnaireCommonHeader.setInfo(headerInfo);

        List<RadioButtonItemInfo> itemsInfo = new ArrayList<>();
        // This first id is overwritten inside the loop before use.
        int id = generateViewId();
        // questionHeaders and answerIds are read as parallel lists, so answerIds needs at least as
        // many entries or get(i) throws; e.g. headers ["Never","Often"], ids ["a1","a2"], selected
        // "a2" checks the second item.
        for(int i = 0; i < info.getQuestionHeaders().size(); i++) {

            String itemValue = info.getQuestionHeaders().get(i);
            String itemAnswerId = info.getAnswerIds().get(i);
            RadioButtonItemInfo itemInfo = new RadioButtonItemInfo(itemValue, false, info.getApiKey());
            // Each radio button gets a fresh id from View.generateViewId, so buttons in different
            // rows never share an id.
            id = generateViewId();
            itemInfo.setViewID(id);
            // A null selected answer id checks no item, since equals returns false for null.
            if (itemAnswerId.equals(info.getSelectedAnswerId())) {
                itemInfo.setChecked(true);
            }
            itemInfo.setItemValue(itemAnswerId);
            itemInfo.setEnable(info.isEditable());
            itemsInfo.add(itemInfo);
        }

        RadioButtonListInfo listInfo = new RadioButtonListInfo(itemsInfo);
        listInfo.setEnable(info.isEditable());
        // Combines the item id and api key into the list's id.
        listInfo.setId(info.getQuestionnaireItemId() + info.getApiKey());
        vRadioButtonList.setInfo(listInfo);
    }

    private void bindData() {

    }

    private void bindEvent() {

    }
}
