/*
 * Shows one profile log row and hides its separator on the row the adapter marks last.
 */
package com.dortero.component.member_management.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.view.DateTimeView;
import com.dortero.component.common.view.SeparatorView;

import java.util.Date;

class MemberProfileLogViewHolder extends RecyclerView.ViewHolder {

    public final View mView;
    Object mInfo;

    private DateTimeView vDateTime;
    private TextView tvLog;
    private SeparatorView vSeparator;

    public MemberProfileLogViewHolder(View view) {
        super(view);
        mView = view;

        vDateTime = view.findViewById(R.id.v_date_time);
        tvLog = view.findViewById(R.id.tv_log);
        vSeparator = view.findViewById(R.id.v_separator);
    }

    public void onBind(Activity activity, Object info, boolean isLast) {
        this.mInfo = info;

        // new Date() is taken at bind time, so each rebind passes a later date.
        vDateTime.setDate(new Date());

        // Both branches are needed because recycled holders keep the visibility from their
        // previous position. GONE also frees the separator's space.
        vSeparator.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }

}
