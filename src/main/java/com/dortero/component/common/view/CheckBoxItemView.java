/*
 * Single checkbox row bound to a CheckBoxItemInfo, usable from XML or built in code as
 * CheckBoxListView does. Ticking it writes the new state back into the shared info object and
 * posts a CheckBoxItemEvent on the default EventBus, which is how list owners learn of changes.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;
import com.dortero.component.common.eventbus.CheckBoxItemEvent;
import com.dortero.component.common.model.CheckBoxItemInfo;

import de.greenrobot.event.EventBus;

public class CheckBoxItemView extends ConstraintLayout {

    private CheckBox checkBox;
    CheckBoxItemInfo info;
    Context context;

    public CheckBoxItemView(Context context){
        super(context);
        this.context = context;
        initView();
    }

    public CheckBoxItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setInfo(CheckBoxItemInfo info) {
        this.info = info;
        // Data is bound before the listener is attached, so the first bind posts no event. On a
        // later setInfo the old listener is still in place when setChecked runs, so a changed
        // state posts an event for the new info.
        bindData();
        bindEvent();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.item_common_checkbox, this);

        checkBox = findViewById(R.id.checkBox);
    }

    private void bindData(){
        checkBox.setText(info.getTitle());
        checkBox.setChecked(info.isChecked());
        checkBox.setEnabled(info.isEnable());
        checkBox.setAlpha(info.isEnable() ? 1 : 0.5f);
    }

    private void bindEvent(){
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                info.setChecked(b);
                EventBus.getDefault().post(new CheckBoxItemEvent(info, CheckBoxItemEvent.EventType.Check_Box));
            }
        });
    }
}
