/*
 * Shows an icon next to a description, inflated from its layout into this ConstraintLayout. The
 * constructor inflates the layout and looks up the two child views, after which setInfo pushes an
 * IconInfo's fields onto them. bindData and bindEvent are called but do nothing.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;
import com.dortero.component.common.model.IconInfo;

public class IconInfoView extends ConstraintLayout {
    Context context;
    IconInfo info;

    private ImageView ivIcon;
    private TextView tvDesc;

    public IconInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    /**
     * A null info is stored but changes nothing. A null description or drawable, or -1 for the
     * text color or max lines, leaves that part of the view as it was.
     */
    public void setInfo(IconInfo info) {
        this.info = info;
        if(info != null){
            if(info.getDesc() != null) tvDesc.setText(info.getDesc());
            if(info.getDrawable() != null) ivIcon.setImageDrawable(info.getDrawable());
            if(info.getTextColor() != -1) tvDesc.setTextColor(info.getTextColor());
            if(info.getMaxline() != -1) tvDesc.setMaxLines(info.getMaxline());
        }
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.common_icon_info, this);

        ivIcon = findViewById(R.id.iv_icon);
        tvDesc = findViewById(R.id.tv_desc);

    }
    private void bindData(){

    }
    private void bindEvent(){

    }
}
