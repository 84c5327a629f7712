/*
 * Compound view that inflates an icon-and-label action layout into itself and fills it from an
 * ActionButtonInfo supplied after construction. The constructor only inflates and looks up the
 * child views, and the bind hooks are empty, so content appears only once setInfo is called.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;
import com.dortero.component.common.model.ActionButtonInfo;

public class ActionButtonView extends ConstraintLayout {
    private ConstraintLayout clAction;
    private ImageView ivAction;
    private TextView tvAction;
    Context context;

    ActionButtonInfo info;

    public ActionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(ActionButtonInfo info){
        this.info = info;
        // info must be non-null here; a null title or drawable leaves whatever the layout or an
        // earlier setInfo already shows.
        updateViewByInfo();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.common_action_button, this);

        clAction = findViewById(R.id.cl_action);
        ivAction = findViewById(R.id.iv_action);
        tvAction = findViewById(R.id.tv_action);
    }

    private void bindData() {
    }

    private void bindEvent() {
    }

    private void updateViewByInfo(){
        if(info.getTitle()!=null){
            tvAction.setText(info.getTitle());
        }

        if(info.getDrawable()!=null){
            ivAction.setImageDrawable(info.getDrawable());
        }
    }

}
