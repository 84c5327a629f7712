/*
 * Bordered button compound view: it inflates an icon-plus-label layout and lets callers set the
 * label text and left icon after construction. The constructor must run initView before bindEvent,
 * because the click listener is attached to the container that initView looks up.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;

public class BorderButtonView extends ConstraintLayout{

    private ConstraintLayout clButton;
    private ImageView ivButton;
    private TextView tvButton;
    String title = "";
    Drawable leftIcon;
    Context context;

    public BorderButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setTitle(String title) {
        this.title = title;
        // The field keeps null or empty values, but the label is only changed for non-empty text,
        // so clearing the title leaves the old text visible.
        if(title != null && !title.isEmpty()){
            tvButton.setText(title);
        }
    }

    public void setLeftIcon(Drawable leftIcon) {
        this.leftIcon = leftIcon;
        // A null icon is stored but leaves the current image in place.
        if(leftIcon != null){
            ivButton.setImageDrawable(leftIcon);
        }
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.common_bordered_button, this);

        clButton = findViewById(R.id.cl_button);
        ivButton = findViewById(R.id.iv_button);
        tvButton = findViewById(R.id.tv_button);
    }

    private void bindData() {
    }

    private void bindEvent() {
        clButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }


}
