/*
 * Multi-line description cell that inflates a single TextView and lets callers set its text and
 * line count.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;

public class CellDescView extends ConstraintLayout{

    private TextView tvDesc;
    String desc = "" ;
    /**
     * Default line count, applied by bindData during construction.
     */
    int lines = 2;
    Context context;

    public CellDescView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setDesc(String desc) {
        this.desc = desc;
        if(desc!=null){
            tvDesc.setText(desc);
        }
    }

    public void setLines(int lines){
        this.lines = lines;
        // setLines fixes the height to exactly that many lines and setMaxLines caps the content,
        // so overflow is cut and, with END ellipsize, ends in an ellipsis; before this call the
        // view uses 2 lines without that ellipsize setting.
        tvDesc.setLines(this.lines);
        tvDesc.setMaxLines(this.lines);
        tvDesc.setEllipsize(TextUtils.TruncateAt.END);
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.common_cell_desc, this);

        tvDesc = findViewById(R.id.tv_desc);
    }

    private void bindData() {
        tvDesc.setLines(this.lines);
        tvDesc.setMaxLines(this.lines);
    }

    private void bindEvent() {
    }




}
