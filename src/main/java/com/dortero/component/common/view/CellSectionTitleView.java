/*
 * Section header view that inflates a one-TextView layout and shows a title set by the caller.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;

public class CellSectionTitleView extends ConstraintLayout {

    private TextView tvCellSectionTitle;
    /**
     * Last title passed in, kept even when null.
     */
    String title;
    Context context;

    public CellSectionTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }


    public void setTitle(String title) {
        this.title = title;
        // A null title is stored, but the text view keeps its previous content, which is the
        // layout's own text until a non-null title arrives.
        if(title != null){
            tvCellSectionTitle.setText(title);
        }
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.common_cell_section_title, this);

        tvCellSectionTitle = findViewById(R.id.tv_cell_section_title);

    }

    private void bindData() {
    }

    private void bindEvent() {
    }

}
