package com.dortero.component.event.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.model.FileDataInfo;
import com.dortero.component.event.eventbus.EventAttachedUrlEvent;

import de.greenrobot.event.EventBus;

/**
 * One attached URL row. View and delete taps go to the default EventBus as an
 * EventAttachedUrlEvent with the bound FileDataInfo.
 */
public class EventDetailURLViewHolder extends RecyclerView.ViewHolder {

    //region View
    public final View mView;

    private TextView tvUrl;

    private ImageView ivRemove;

    private ConstraintLayout clSeparator;

    private ConstraintLayout clUrl;
    //endregion

    FileDataInfo mInfo;

    public EventDetailURLViewHolder(View view) {
        super(view);
        mView = view;

        initView();
    }

    private void initView() {
        tvUrl = (TextView) mView.findViewById(R.id.tv_url);
        ivRemove = (ImageView) mView.findViewById(R.id.iv_remove);
        clSeparator =(ConstraintLayout) mView.findViewById(R.id.cl_separator);
        clUrl =(ConstraintLayout) mView.findViewById(R.id.cl_url);
    }

    public void onBind(Activity activity, FileDataInfo info, boolean showSeparator) {
        mInfo = info;

        if (info != null) {
            tvUrl.setText(info.getFileUrl());
        }

        clSeparator.setVisibility(showSeparator ? View.VISIBLE : View.GONE);

        // The remove icon shows only when the item allows deletion. GONE frees its space.
        ivRemove.setVisibility(info.isAllowDelete() ? View.VISIBLE : View.GONE);

        // Listeners are set again on each bind, so after recycling they post the current item
        // rather than an earlier one.
        clUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventAttachedUrlEvent(info, EventAttachedUrlEvent.EventType.View_Url));
            }
        });

        ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventAttachedUrlEvent(info, EventAttachedUrlEvent.EventType.Delete_Url));
            }
        });
    }
}
