/*
 * Shows one title line inflated from its layout. The constructor builds the view and setTitle
 * updates the text afterwards; bindData and bindEvent run but are empty.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;

public class MatrixTitleView extends ConstraintLayout {
    Context context;
    String title = "";

    private TextView tvMatrixTitle;

    public MatrixTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }


    /**
     * A null title is stored in the field, but the displayed text keeps its previous value.
     */
    public void setTitle(String title) {
        this.title = title;
        if(title != null) tvMatrixTitle.setText(title);
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.common_matrix_title, this);

        tvMatrixTitle = findViewById(R.id.tv_matrix_title);

    }
    private void bindData(){

    }
    private void bindEvent(){

    }

}
