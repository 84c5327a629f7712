/*
 * Combines a section title, two RangeInputItemViews for the lower and upper bounds, and an error
 * line, all driven by one RangeInputInfo. setInfo copies the range-level error flag into both item
 * infos before passing them to the item views, so both fields turn red or normal together.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;
import com.dortero.component.common.model.RangeInputInfo;

public class RangeInputView extends ConstraintLayout {

    Context context;
    RangeInputInfo info;

    private CellSectionTitleView vTitle;
    private RangeInputItemView vRangeInputFrom, vRangeInputTo;
    private TextView tvError;

    public RangeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(RangeInputInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.common_range_input, this);

        vTitle = findViewById(R.id.v_title);
        vRangeInputFrom = findViewById(R.id.v_range_input_from);
        vRangeInputTo = findViewById(R.id.v_range_input_to);
        tvError = findViewById(R.id.tv_error);
    }

    private void bindData() {

    }

    private void bindEvent() {

    }

    private void updateViewByInfo() {

        if (info.getTitle() != null) {
            vTitle.setTitle(info.getTitle());
        }
        // Visibility follows isShowTitle even when the title is null and the old text stays.
        vTitle.setVisibility(info.isShowTitle() ? VISIBLE : GONE);

        // A null message keeps the previous text, but the line's visibility still follows isError.
        if (info.getErrorMsg() != null) {
            tvError.setText(info.getErrorMsg());
        }
        tvError.setVisibility(info.isError() ? VISIBLE : GONE);

        // Must precede the setInfo calls below, because the item views read the error flag when
        // they are bound.
        if (info.getFromInfo() != null) {
            info.getFromInfo().setError(info.isError());
        }
        if (info.getToInfo() != null) {
            info.getToInfo().setError(info.isError());
        }

        if (info.getFromInfo() != null) {
            vRangeInputFrom.setInfo(info.getFromInfo());
        }

        if (info.getToInfo() != null) {
            vRangeInputTo.setInfo(info.getToInfo());
        }
    }
}
