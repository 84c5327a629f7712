/*
 * Shows one questionnaire entry: an optional session sub-header, the question title and an
 * answered indicator. setInfo stores a QuestionnaireItemInfo and redraws from it. Tapping the
 * inner layout posts a QuestionnaireItemEvent with that info on the default EventBus for
 * subscribers elsewhere to handle.
 */
package com.dortero.main.questionnaire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.common.view.SubHeaderView;
import com.dortero.component.questionnaire.model.QuestionnaireItemInfo;
import com.dortero.main.R;
import com.dortero.main.questionnaire.eventbus.QuestionnaireItemEvent;

import de.greenrobot.event.EventBus;

public class QuestionnaireItemView extends ConstraintLayout {
    Context context;

    // Information
    QuestionnaireItemInfo info;

    // UI component
    private ConstraintLayout clMenuItem;
    private TextView tvMenuItem;
    private ImageView ivMenuItem;
    private SubHeaderView vSubHeader;

    public QuestionnaireItemView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(QuestionnaireItemInfo info){
        // Set info
        this.info = info;

        updateViewByInfo();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.questionnaire_item, this);
        clMenuItem = findViewById(R.id.cl_menu_item);
        ivMenuItem = findViewById(R.id.iv_menu_item);
        tvMenuItem = findViewById(R.id.tv_menu_item);
        vSubHeader = findViewById(R.id.v_sub_header);
    }

    private void bindData(){

    }

    private void bindEvent(){
        // The listener reads the info field when the tap happens, not when it is attached. A tap
        // before any setInfo call therefore posts an event holding null, and a tap after a later
        // setInfo posts the newest info.
        clMenuItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new QuestionnaireItemEvent(info));
            }
        });
    }

    private void updateViewByInfo(){
        // The sub-header is reset on every update and its visibility comes from
        // isShowSessionTitle, so a recycled view never keeps an earlier item's header state.
        vSubHeader.setTitle(info.getSessionTitle());
        vSubHeader.setShowSeparator(false);
        vSubHeader.setType(SubHeaderView.SubHeaderType.Normal);
        vSubHeader.setVisibility(info.isShowSessionTitle()? VISIBLE : GONE);

        // A null question title leaves the TextView holding whatever text it already had.
        if (info.getQuestionTitle() != null) tvMenuItem.setText(info.getQuestionTitle());
        // INVISIBLE rather than GONE keeps the indicator's space in the layout, so titles stay in
        // the same position whether or not the item is answered.
        ivMenuItem.setVisibility(info.isAnswered()? VISIBLE : INVISIBLE);
    }
}
