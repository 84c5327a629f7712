/*
 * Subtitle component that inflates common_subtitle and copies text from setSubtitle into its
 * single TextView; bindData and bindEvent are empty hooks called after inflation.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;

public class SubtitleView extends ConstraintLayout {
    Context context;

    /**
     * Starts empty but is not pushed to the view until setSubtitle runs.
     */
    String subtitle = "";

    private TextView tvSubtitle;

    public void setSubtitle(String str){
        subtitle = str;
        // With null the field becomes null but the shown text stays unchanged.
        if(subtitle != null) tvSubtitle.setText(subtitle);
    }

    public SubtitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.common_subtitle, this);

        tvSubtitle = findViewById(R.id.tv_subtitle);
    }

    private void bindData(){

    }

    private void bindEvent(){

    }
}
