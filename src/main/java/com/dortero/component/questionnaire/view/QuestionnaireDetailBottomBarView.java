/*
 * Custom ConstraintLayout for the bottom of a questionnaire detail screen, with left and right
 * navigation areas and a goto area. Each tap posts a distinct, data-free event on the default
 * EventBus, so the subscribing screen decides what navigation means and this view holds no page
 * state. Callers hide or show the arrows with showLeftButton and showRightButton. initView must
 * run before bindEvent because the listeners attach to the views it finds.
 */
package com.dortero.component.questionnaire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;
import com.dortero.component.questionnaire.eventbus.QuestionnaireGoToEvent;
import com.dortero.component.questionnaire.eventbus.QuestionnaireLeftButtonEvent;
import com.dortero.component.questionnaire.eventbus.QuestionnaireRightButtonEvent;

import de.greenrobot.event.EventBus;

/**
 * view of bottom bar of questionnaire detail;
 */
public class QuestionnaireDetailBottomBarView extends ConstraintLayout {

    //call constructor of super class
    public QuestionnaireDetailBottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Assigned before initView, which inflates the layout through this field.
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    /* view instance */
    private ConstraintLayout clNavLeft;

    private ImageView ivNavLeft;

    private ConstraintLayout clNavRight;

    private ImageView ivNavRight;

    private ConstraintLayout clGoto;

    private TextView tvGoto;

    Context context;

    public void showLeftButton(boolean show) {
        // INVISIBLE rather than GONE hides the area while keeping its space in the layout.
        int visibility = show ? VISIBLE : INVISIBLE;
        clNavLeft.setVisibility(visibility);
    }

    public void showRightButton(boolean show) {
        int visibility = show ? VISIBLE : INVISIBLE;
        clNavRight.setVisibility(visibility);
    }

    private void bindEvent() {
        // Listeners are set on the containing layouts rather than on the icons or label inside
        // them. Every click posts a newly created event object.
        clNavLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new QuestionnaireLeftButtonEvent());
            }
        });

        clNavRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new QuestionnaireRightButtonEvent());
            }
        });

        clGoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new QuestionnaireGoToEvent());
            }
        });
    }

    private void bindData() {
    }

    private void initView() {
        // set layout
        LayoutInflater.from(context).inflate(R.layout.questionnaire_detail_bottom_bar,this);

        // navigator left
        clNavLeft = findViewById(R.id.cl_nav_left);
        ivNavLeft = findViewById(R.id.iv_nav_left);

        // navigator right
        clNavRight = findViewById(R.id.cl_nav_right);
        ivNavRight = findViewById(R.id.iv_nav_right);

        // goto button
        clGoto = findViewById(R.id.cl_goto);
        tvGoto = findViewById(R.id.tv_goto);
    }
}
