/*
 * Shows a SeekBarInfo as a seek bar with up to three header labels and a value label that floats
 * above the thumb. setInfo detaches the change listener, applies max, progress, enabled state and
 * headers, swaps the global layout listener, then attaches a new change listener. The layout
 * listener runs on every layout pass of the view tree and, while progress is zero or more,
 * repositions the label and posts a SeekBarEvent. Dragging stores the progress in info, moves the
 * label and posts the same event.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;
import com.dortero.component.common.eventbus.SeekBarEvent;
import com.dortero.component.common.model.SeekBarInfo;
import com.dortero.component.utils.CommonFunction;

import de.greenrobot.event.EventBus;

public class SeekBarView extends ConstraintLayout {

    Context context;
    SeekBarInfo info;

    private TextView tvTitle, tvHeader1, tvHeader2, tvHeader3, tvDisplayValue;
    private SeekBar seekBar;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public SeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Each call replaces the global layout listener added by the previous call.
     */
    public void setInfo(SeekBarInfo info) {
        this.info = info;
        // Detaching first keeps setProgress in bindData from firing onProgressChanged before the
        // new listener is set.
        seekBar.setOnSeekBarChangeListener(null);
        bindData();
        bindEvent();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_seekbar, this);

        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        tvHeader1 = (TextView) view.findViewById(R.id.tv_header_1);
        tvHeader2 = (TextView) view.findViewById(R.id.tv_header_2);
        tvHeader3 = (TextView) view.findViewById(R.id.tv_header_3);
        tvDisplayValue = (TextView) view.findViewById(R.id.tv_display_value);
    }

    private void bindData(){

        seekBar.setMax(info.getMax());
        seekBar.setProgress(info.getProgress());
        seekBar.setEnabled(info.isEditable());

        // Only the first three labels are used. Missing ones leave the header's existing text.
        if(info.getHeadersLabel().size() > 0){
            tvHeader1.setText(info.getHeadersLabel().get(0));
        }

        if(info.getHeadersLabel().size() > 1){
            tvHeader2.setText(info.getHeadersLabel().get(1));
        }

        if(info.getHeadersLabel().size() > 2){
            tvHeader3.setText(info.getHeadersLabel().get(2));
        }
        if (layoutListener != null) {
            seekBar.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (info.getProgress() < 0) return; // nothing selected yet: no label, no answer
                // The bar's width is known only after layout, so label placement waits for this
                // callback.
                updateSeekbar(info.getProgress());
                EventBus.getDefault().post(new SeekBarEvent(info));
            }
        };
        seekBar.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    // Places the value label above the thumb for the given progress
    private void updateSeekbar(int index){
        // Valid indexes come from the size of the display-value list, not from the seek bar's max.
        if (index < 0 || index >= info.getDisplayValues().size()) return;
        // The track is the bar's width minus 16 dp of padding on each side, and x is index/max of
        // that track. At width 400 px, density 2 (32 px), max 4 and index 2: (400 - 64) * 2 / 4 =
        // 168, so the label sits at 168 + 32 + thumb offset. Math.max avoids dividing by zero when
        // max is 0.
        int x = (seekBar.getWidth() - (int) CommonFunction.convertDpToPixel(16, this.context) * 2)
                * index / Math.max(1, seekBar.getMax());
        tvDisplayValue.setText(info.getDisplayValues().get(index));
        tvDisplayValue.setX(x + CommonFunction.convertDpToPixel(16, this.context) + seekBar.getThumbOffset());
    }
    private void bindEvent(){

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Also runs for programmatic progress changes made while this listener is
                // attached.
                info.setProgress(i);
                updateSeekbar(info.getProgress());
                EventBus.getDefault().post(new SeekBarEvent(info));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
