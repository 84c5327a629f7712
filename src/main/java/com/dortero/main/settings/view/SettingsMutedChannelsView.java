/*
 * A settings panel that fills its inner LinearLayout with one ToggleButtonView per
 * ToggleButtonInfo in the assigned SettingsMutedChannelsInfo. The constructor inflates the layout
 * and looks up the container. The rows only appear once setInfo is called.
 */
package com.dortero.main.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.common.model.ToggleButtonInfo;
import com.dortero.component.common.view.ToggleButtonView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.settings.model.SettingsMutedChannelsInfo;

public class SettingsMutedChannelsView extends ConstraintLayout {

    SettingsMutedChannelsInfo info;
    Context context;
    private LinearLayout llChannels;

    public SettingsMutedChannelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    /**
     * Rebuilding on every call means the rows always mirror the latest model; a null model leaves
     * the panel empty.
     */
    public void setInfo(SettingsMutedChannelsInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        inflate(context, R.layout.view_settings_muted_channels, this);

        llChannels = findViewById(R.id.ll_channels);
    }

    private void updateViewByInfo() {
        // Clearing first stops repeated setInfo calls from stacking duplicate rows.
        llChannels.removeAllViews();
        if (info != null) {
            for (ToggleButtonInfo inf : info.getToggleButtonInfoList()) {
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);

                // Each row gets 16dp of horizontal inset on both sides, converted to pixels for
                // the screen, and no vertical margin.
                params.setMargins(
                        DorteroCommonFunction.convertDpToPixel(context, 16),
                        0,
                        DorteroCommonFunction.convertDpToPixel(context, 16),
                        0);
                // This sets the flag on the caller's ToggleButtonInfo objects themselves, so the
                // separator stays on for any other view that shares them.
                inf.setShowSeparator(true);
                ToggleButtonView toggleButtonView = new ToggleButtonView(context);
                // A generated id gives each dynamically created row its own id within the
                // hierarchy.
                toggleButtonView.setId(generateViewId());
                toggleButtonView.setInfo(inf);
                toggleButtonView.setLayoutParams(params);
                llChannels.addView(toggleButtonView);
            }
        }
    }

    private void bindData() {

    }

    private void bindEvent() {

    }
}
