/*
 * Wrapper view that inflates the bold separator layout into itself so it can be placed directly in
 * XML.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;

public class BoldSeparatorView extends ConstraintLayout {
    Context context;

    public BoldSeparatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.common_separator_bold, this);
    }
}
