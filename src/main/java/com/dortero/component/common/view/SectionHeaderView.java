/*
 * Header with a title and a description line inflated from a layout. Each setter stores the value
 * and updates its TextView; the description can be switched between bold and normal.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;

public class SectionHeaderView extends ConstraintLayout {

    Context context;
    String title = "", desc = "";
    boolean isDescBold = false;

    private TextView tvTitle, tvDesc;

    public SectionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setTitle(String title) {
        this.title = title;
        // A null or empty value is stored but leaves the displayed text unchanged; the same holds
        // in setDesc.
        if (title == null || title.isEmpty()) {
            return;
        }
        tvTitle.setText(this.title);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        if (desc == null || desc.isEmpty()) {
            return;
        }
        tvDesc.setText(this.desc);
    }

    public void setDescBold(boolean isDescBold) {
        this.isDescBold = isDescBold;
        // Passing a null typeface keeps the default family and applies only the style.
        tvDesc.setTypeface(null, isDescBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.common_section_header, this);

        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);
    }

    private void bindData() {


    }

    private void bindEvent() {


    }
}
