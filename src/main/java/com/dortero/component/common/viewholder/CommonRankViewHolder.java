/*
 * Binds one row of a reorderable ranked list: a position number, a title, and a handle image that
 * starts a drag when pressed. The adapter supplies the drag listener on each bind. The handle's
 * touch listener calls that listener with this holder when a finger goes down.
 */
package com.dortero.component.common.viewholder;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.adapter.CommonRankAdapter;

public class CommonRankViewHolder extends RecyclerView.ViewHolder {

    public final View mView;
    private TextView tvOrder;
    private TextView tvTitle;
    private ImageView ivRank;

    /**
     * Replaced on every bind. The touch listener reads this field at touch time, so it reports to
     * the most recently supplied listener.
     */
    private CommonRankAdapter.OnDragStartListener mDragStartListener;

    private String mInfo;

    public CommonRankViewHolder(View itemView) {
        super(itemView);
        mView = itemView;
        tvOrder = itemView.findViewById(R.id.tv_order);
        tvTitle = itemView.findViewById(R.id.tv_title);
        ivRank = itemView.findViewById(R.id.iv_rank);
    }

    public void onBind(final Activity activity,
                       String info,
                       CommonRankAdapter.OnDragStartListener dragStartListener,
                       int order) {

        mInfo = info;
        mDragStartListener = dragStartListener;

        tvOrder.setText(String.valueOf(order));

        // On null or empty info, the title view keeps whatever text it already holds.
        if(info != null && !info.isEmpty()) {
            tvTitle.setText(info);
        }

        final CommonRankViewHolder holder = this;
        ivRank.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking drops the pointer-index bits, so only the first finger's press triggers
                // a drag. Returning false leaves the event unconsumed for the view and any other
                // handlers.
                if (MotionEventCompat.getActionMasked(event) ==
                        MotionEvent.ACTION_DOWN) {
                    mDragStartListener.onDragStarted(holder);
                }
                return false;
            }
        });
    }
}
