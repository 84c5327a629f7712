/*
 * Binds one choice row by setting its label, toggling the separator below it and wiring a click on
 * the row container that posts an Item_Selected event to the default EventBus.
 */
package com.dortero.main.common.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.common.eventbus.SingleChoiceBottomDialogEvent;
import com.dortero.main.common.model.SingleChoiceItemInfo;

import de.greenrobot.event.EventBus;

class SingleChoiceBottomDialogViewHolder extends RecyclerView.ViewHolder {
    public View mView;
    SingleChoiceItemInfo mInfo;


    private TextView tvItem;
    private ConstraintLayout clItem;
    private View vSeparator;


    public SingleChoiceBottomDialogViewHolder(View v) {
        super(v);
        mView = v;

        tvItem = v.findViewById(R.id.tv_item);
        clItem = v.findViewById(R.id.cl_item);
        vSeparator = v.findViewById(R.id.v_separator);
    }

    public void onBind(Activity activity, SingleChoiceItemInfo info, final String dialogID, int position, boolean isNeedShowSeparator) {
        mInfo = info;

        if (mInfo.getName() != null) tvItem.setText(mInfo.getName());


        vSeparator.setVisibility(isNeedShowSeparator ? View.VISIBLE : View.GONE);

        // The listener reads h.mInfo at click time rather than the info argument, so it reports
        // the item most recently bound to this recycled holder.
        final SingleChoiceBottomDialogViewHolder h = this;
        // Each bind replaces the previous listener with a new one that carries the current
        // dialogID.
        clItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new SingleChoiceBottomDialogEvent(dialogID, h.mInfo, SingleChoiceBottomDialogEvent.EventType.Item_Selected));
            }
        });
    }
}
