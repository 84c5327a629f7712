/*
 * Labelled switch row driven by a ToggleButtonInfo: setInfo copies title, text style, enabled
 * state, checked state and separator visibility into the views. Each change of the switch writes
 * the new state back into the same info object and posts a ToggleButtonEvent carrying it on the
 * default EventBus, so subscribers read the state from the info.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.R;
import com.dortero.component.common.eventbus.ToggleButtonEvent;
import com.dortero.component.common.model.ToggleButtonInfo;

import de.greenrobot.event.EventBus;

public class ToggleButtonView extends ConstraintLayout {
    Context context;

    ToggleButtonInfo info;

    private Switch toggleSwitch;
    private SeparatorView vSeparator;

    public void setInfo(ToggleButtonInfo info){
        this.info = info;
        updateViewByInfo();
    }

    /**
     * Both constructors run the same inflation and listener setup; this one takes no attributes.
     */
    public ToggleButtonView(Context context) {
        super(context);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public ToggleButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.common_toggle_button, this);

        toggleSwitch = findViewById(R.id.toggle_switch);
        vSeparator = findViewById(R.id.v_separator);
    }

    private void bindEvent(){
        toggleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // info must be set before the switch changes, since the listener writes into it.
                info.setChecked(isChecked);
                EventBus.getDefault().post(new ToggleButtonEvent(info));
            }
        });
    }

    private void updateViewByInfo(){
        if(info.getTitle() != null) toggleSwitch.setText(info.getTitle());
        if(info.isLargeTitle()){
            toggleSwitch.setTypeface(Typeface.DEFAULT_BOLD);
            toggleSwitch.setTextSize(16);
            toggleSwitch.setTextColor(ContextCompat.getColor(context, R.color.common_view_title));
        } else {
            // Both styles are bold; they differ only in size, 16 against 14, and in colour.
            toggleSwitch.setTypeface(Typeface.DEFAULT_BOLD);
            toggleSwitch.setTextSize(14);
            toggleSwitch.setTextColor(ContextCompat.getColor(context, R.color.common_text_color));
        }
        toggleSwitch.setEnabled(info.isEnable());
        toggleSwitch.setAlpha(info.isEnable() ? 1.0f : 0.5f);
        // setChecked fires the change listener when the value differs from the current one, so
        // setInfo can itself post a ToggleButtonEvent; being disabled just above does not stop
        // this change made in code.
        toggleSwitch.setChecked(info.isChecked());
        vSeparator.setVisibility(info.isShowSeparator() ? VISIBLE : GONE);
    }

    private void bindData(){

    }
}
