/*
 * ConstraintLayout that inflates the member individual log format layout into itself and keeps
 * references to its format container and text view. It has no public setters, so what it shows
 * comes from the layout XML.
 */
package com.dortero.component.member_management.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;

public class MemberIndividualLogFormatView extends ConstraintLayout {

    Context context;

    private TextView tvFormat;
    private ConstraintLayout clFormat;

    // region constructor

    public MemberIndividualLogFormatView(Context context, @Nullable AttributeSet attrs){
        super(context, attrs);

        // Assigned first because initView inflates through this field.
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }
    // endregion

    // region view initialization

    private void initView(){
        // Passing this as root attaches the inflated children to this view, which lets
        // findViewById below resolve cl_format and tv_format.
        LayoutInflater.from(context).inflate(R.layout.member_individual_log_format, this);

        clFormat = (ConstraintLayout) findViewById(R.id.cl_format);
        tvFormat = (TextView) findViewById(R.id.tv_format);
    }
    // endregion

    // region view data binding
    private void bindData() {
    }
    // endregion

    // region view event binding
    private void bindEvent() {

    }
    // endregion
}
