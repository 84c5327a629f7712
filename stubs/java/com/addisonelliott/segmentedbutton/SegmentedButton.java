// Stands in for SegmentedButton of the segmented-button library (served by no registry here): one
// segment of a SegmentedButtonGroup, a TextView whose label comes from android:text or setText and
// that is filled when selected.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class SegmentedButton extends TextView {

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setBackgroundColor(selected ? Color.rgb(0x2E, 0x7D, 0x32) : Color.rgb(0xEE, 0xEE, 0xEE));
        setTextColor(selected ? Color.WHITE : Color.DKGRAY);
    }
}
