/*
 * Caches the three text views of one events-number row and records which list object it was last
 * bound to.
 */
package com.dortero.component.member_management.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;

class MemberEventsNumberViewHolder extends RecyclerView.ViewHolder {

    public final View mView;
    Object mInfo;

    private TextView tvEventNumber;
    private TextView tvEnrolled;
    private TextView tvAttended;

    public MemberEventsNumberViewHolder(View view) {
        super(view);
        mView = view;

        tvEventNumber = view.findViewById(R.id.tv_event_number);
        tvEnrolled = view.findViewById(R.id.tv_enrolled);
        tvAttended = view.findViewById(R.id.tv_attended);
    }

    /**
     * Only the bound object is stored; the text views keep whatever the inflated layout gave them.
     */
    public void onBind(Activity activity, Object info) {
        this.mInfo = info;
    }

}
