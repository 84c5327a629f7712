/*
 * Icon, title and description block filled from an IconDetailsInfo. Construction only inflates the
 * layout and finds the three child views, so content appears when setInfo is called.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;
import com.dortero.component.common.model.IconDetailsInfo;

public class IconDetailsView extends ConstraintLayout {

    private ImageView ivIcon;
    private TextView tvTitle, tvDesc;

    /**
     * Latest info passed to setInfo; null until then.
     */
    IconDetailsInfo info;
    Context context;

    public IconDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(IconDetailsInfo info){
        // info must be non-null; any of its fields that is null leaves the matching view showing
        // its earlier or layout-defined content.
        this.info = info;
        updateViewByInfo();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.common_icon_details, this);

        ivIcon = findViewById(R.id.iv_icon);
        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);
    }

    private void bindData() {
    }

    private void bindEvent() {
    }

    private void updateViewByInfo(){
        if(info.getTitle()!=null){
            tvTitle.setText(info.getTitle());
        }
        if(info.getDesc()!=null){
            tvDesc.setText(info.getDesc());
        }
        if(info.getDrawable()!=null){
            ivIcon.setImageDrawable(info.getDrawable());
        }
    }
}
