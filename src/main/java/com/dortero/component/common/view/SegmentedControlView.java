/*
 * Binds a SegmentedControlInfo to a three-button segmented group: it sets the three labels and the
 * selected position, then reports position changes. setInfo runs bindData and then bindEvent,
 * which stores the new segment in info and posts a SegmentedControlEvent carrying that info on the
 * default EventBus.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.dortero.component.R;
import com.dortero.component.common.eventbus.SegmentedControlEvent;
import com.dortero.component.common.model.SegmentedControlInfo;

import de.greenrobot.event.EventBus;

public class SegmentedControlView extends ConstraintLayout {

    Context context;
    SegmentedControlInfo info;

    private SegmentedButtonGroup segmentedGroup;
    private SegmentedButton btSegmentedLeft, btSegmentedMiddle, btSegmentedRight;

    public SegmentedControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setInfo(SegmentedControlInfo info) {
        this.info = info;
        bindData();
        bindEvent();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.common_segmented_control, this);

        segmentedGroup = findViewById(R.id.segmented_group);
        btSegmentedLeft = findViewById(R.id.bt_segmented_left);
        btSegmentedMiddle = findViewById(R.id.bt_segmented_middle);
        btSegmentedRight = findViewById(R.id.bt_segmented_right);
    }

    private void bindData() {

        // A null or empty label keeps the button's current text; the same applies to the middle
        // and right labels.
        if (info.getLeftText() != null && !info.getLeftText().isEmpty()) {
            btSegmentedLeft.setText(info.getLeftText());
        }

        if (info.getMiddleText() != null && !info.getMiddleText().isEmpty()) {
            btSegmentedMiddle.setText(info.getMiddleText());
        }

        if (info.getRightText() != null && !info.getRightText().isEmpty()) {
            btSegmentedRight.setText(info.getRightText());
        }

        // Maps the enum to positions Left 0, Middle 1, Right 2; bindEvent reverses the same
        // mapping.
        switch (info.getSelectedSegment()) {
            case Left:
                segmentedGroup.setPosition(0, false);
                break;

            case Middle:
                segmentedGroup.setPosition(1, false);
                break;

            case Right:
                segmentedGroup.setPosition(2, false);
                break;
        }
    }

    private void bindEvent() {

        segmentedGroup.setOnPositionChangedListener(new SegmentedButtonGroup.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {
                // A position other than 0 to 2 leaves the segment unchanged, but an event is still
                // posted.
                switch (position) {
                    case 0: {
                        info.setSelectedSegment(SegmentedControlInfo.Segment.Left);
                        break;
                    } case 1: {
                        info.setSelectedSegment(SegmentedControlInfo.Segment.Middle);
                        break;
                    } case 2: {
                        info.setSelectedSegment(SegmentedControlInfo.Segment.Right);
                        break;
                    }
                }

                EventBus.getDefault().post(new SegmentedControlEvent(info));
            }
        });
    }
}
