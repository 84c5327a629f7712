/*
 * Renders a panel that lists questionnaire items built by QuestionnaireUtils from a template and a
 * response, shown in a RecyclerView without separators. The constructor inflates the layout and
 * wires the hide view. setInfo stores the activity, template, response and next question, then
 * rebuilds the adapter and shows the panel. Tapping the hide view sets the whole panel to GONE
 * until setInfo is called again.
 */
package com.dortero.main.questionnaire.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireItemInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.main.R;
import com.dortero.main.questionnaire.adapter.QuestionnaireItemAdapter;
import com.dortero.main.questionnaire.utils.QuestionnaireUtils;

public class QuestionnaireGoToView extends ConstraintLayout {
    Context context;

    // Information
    QuestionnaireTemplateInfoView mValue;
    QuestionnaireResponseInfoView mResponseInfoView;
    QuestionnaireItemInfoView mNextQuestion;
    QuestionnaireItemAdapter questionnaireItemAdapter;
    Activity activity;

    // UI component
    private View vGotoHide;
    private RecyclerView rvGoto;

    // Self reference
    QuestionnaireGoToView self;

    /**
     * initView must run before bindEvent because bindEvent attaches its listener to vGotoHide,
     * which initView looks up. self is assigned after bindEvent, but the listener only reads it
     * when clicked, and by then the constructor has finished.
     */
    public QuestionnaireGoToView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();

        self = this;
    }

    /**
     * setInfo is the only path into updateViewByInfo, so the list is built from whatever template
     * and response were passed in the most recent call.
     */
    public void setInfo(Activity activity,
                        QuestionnaireTemplateInfoView value,
                        QuestionnaireResponseInfoView responseInfoView,
                        QuestionnaireItemInfoView nextQuestion){
        // Set info
        this.activity = activity;
        mValue = value;
        mResponseInfoView = responseInfoView;
        mNextQuestion = nextQuestion;

        updateViewByInfo();
    }

    private void initView(){
        View rootView = LayoutInflater.from(context).inflate(R.layout.questionnaire_goto, this);
        vGotoHide = rootView.findViewById(R.id.v_goto_hide);
        rvGoto = rootView.findViewById(R.id.rv_goto);
    }

    private void bindData(){

    }

    private void bindEvent(){
        vGotoHide.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding uses GONE, so the panel also gives up its layout space until
                // updateViewByInfo makes it visible again.
                self.setVisibility(GONE);
            }
        });
    }

    private void updateViewByInfo(){
        // Each call makes the panel visible again, undoing any earlier tap on the hide view.
        self.setVisibility(VISIBLE);

        // The layout manager is set only on the first call. Later calls rebuild the item list
        // from the template and response objects passed most recently.
        if (questionnaireItemAdapter == null) {
            rvGoto.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter receives the activity stored by setInfo, so setInfo must set that field
            // before calling this method.
            questionnaireItemAdapter = new QuestionnaireItemAdapter(activity,
                    QuestionnaireUtils.getDisplayQuestionnaireItemInfoList(mValue, mResponseInfoView),
                    QuestionnaireItemAdapter.SeparatorMode.None);
            rvGoto.setAdapter(questionnaireItemAdapter);
        } else {
            questionnaireItemAdapter = new QuestionnaireItemAdapter(activity,
                    QuestionnaireUtils.getDisplayQuestionnaireItemInfoList(mValue, mResponseInfoView),
                    QuestionnaireItemAdapter.SeparatorMode.None);
            rvGoto.setAdapter(questionnaireItemAdapter);
        }
    }
}
