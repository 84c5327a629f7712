/*
 * Title and description block inflated from common_title_desc; setInfo stores a TitleDescInfo and
 * copies its title and description into the two TextViews. initView, bindData and bindEvent are
 * public here, and the latter two do nothing.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;
import com.dortero.component.common.model.TitleDescInfo;

public class TitleDescView extends ConstraintLayout {
    Context context;

    private TextView tvTitle;
    private TextView tvDesc;

    TitleDescInfo info;

    public void setInfo(TitleDescInfo info){
        this.info = info;
        updateViewByInfo();
    }

    public TitleDescView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void initView(){
        LayoutInflater.from(context).inflate(R.layout.common_title_desc, this);

        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);
    }

    private void updateViewByInfo(){
        // Null fields keep whatever text the views already show, so reusing the view with a
        // partial info can leave earlier text in place.
        if(info.getTitle() != null) tvTitle.setText(info.getTitle());
        if(info.getDesc() != null) tvDesc.setText(info.getDesc());
    }

    public void bindData(){

    }

    public void bindEvent(){

    }
}
