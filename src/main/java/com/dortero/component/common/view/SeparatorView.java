/*
 * Inflates the separator layout into itself. The one-argument constructor lets code create it
 * without attributes, as RadioButtonListView does after each row.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;

public class SeparatorView extends ConstraintLayout {

    Context context;

    public SeparatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.common_separator, this);

    }

    public SeparatorView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.common_separator, this);

    }
}
