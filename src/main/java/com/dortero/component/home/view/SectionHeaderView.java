package com.dortero.component.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;

/**
 * Home section header with a title and a "see all" area. The title is set through setTitle.
 */
public class SectionHeaderView extends  ConstraintLayout {

    Context context;

    private TextView tvTitle;

    private ConstraintLayout clSeeAll;

    private TextView tvSeeAll;

    private ImageView ivSeeAll;

    String title  = "";

    /**
     * initView runs before anything else, because setTitle and bindEvent use the views it finds.
     */
    public SectionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    /**
     * A null title is stored, but the displayed text stays as it was.
     */
    public void setTitle(String title) {
        this.title = title;

        if (title != null) {
            tvTitle.setText(title);
        }
    }

    private void initView(){
        // Inflate the layout into this view
        View view = LayoutInflater.from(this.context).inflate(R.layout.home_section_header, this);

        clSeeAll = (ConstraintLayout) view.findViewById(R.id.cl_see_all);
        tvSeeAll = (TextView) view.findViewById(R.id.tv_see_all);
        ivSeeAll = (ImageView) view.findViewById(R.id.iv_see_all);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
    }

    private void bindData() {
        
    }

    private void bindEvent() {
        clSeeAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
