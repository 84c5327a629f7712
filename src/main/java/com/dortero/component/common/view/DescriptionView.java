/*
 * Plain description text view that inflates a one-TextView layout; its text is set afterwards with
 * setDesc.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;

public class DescriptionView extends ConstraintLayout {

    private TextView tvDesc;
    /**
     * Starts empty and records the last value passed to setDesc, null included.
     */
    String desc = "" ;

    Context context;

    public DescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setDesc(String desc) {
        this.desc = desc;
        // null leaves the displayed text unchanged.
        if(desc!=null){
            tvDesc.setText(desc);
        }
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.common_description, this);

        tvDesc = findViewById(R.id.tv_desc);
    }

    private void bindData() {
    }

    private void bindEvent() {
    }


}
