// Stands in for SegmentedButtonGroup of the segmented-button library (served by no registry here):
// a horizontal row of SegmentedButton children, position = child order; a tap selects a child and
// reports its position to the OnPositionChangedListener. Only the members SegmentedControlView calls.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SegmentedButtonGroup extends LinearLayout {

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private OnPositionChangedListener listener;

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> {
            if (!isEnabled()) return;
            setPosition(indexOfChild(v), false);
            if (listener != null) listener.onPositionChanged(indexOfChild(v));
        });
    }

    public void setPosition(int position, boolean animate) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.listener = listener;
    }
}
