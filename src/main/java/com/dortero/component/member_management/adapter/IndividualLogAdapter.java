/*
 * Supplies individual-log rows to a RecyclerView. onCreateViewHolder inflates the individual-log
 * layout for every row, and onBindViewHolder hands the activity and the item at that position to
 * IndividualLogViewHolder.onBind. getItemCount reports the list size.
 */
package com.dortero.component.member_management.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.view.CellDescView;
import com.dortero.component.common.view.DateTimeView;
import com.dortero.component.member_management.view.MemberIndividualLogFormatView;

import java.util.List;

public class IndividualLogAdapter extends RecyclerView.Adapter<IndividualLogViewHolder> {
    private ConstraintLayout clIndividualLog;
    private TextView tvSubType;
    private TextView tvType;
    private DateTimeView vDate;
    private CellDescView vLogDesc;
    private MemberIndividualLogFormatView vLogFormat;
    Activity activity;
    List<Object> mValues;

    public IndividualLogAdapter(Activity activity, List<Object> mValues) {
        // Both references are kept as given and the list is not copied, so it must be non-null,
        // and changes to it need a notify call on this adapter.
        this.activity = activity;
        this.mValues = mValues;
    }

    public static IndividualLogViewHolder newInstance(ViewGroup parent) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_individual_log, parent, false);
        return new IndividualLogViewHolder(view);
    }

    @NonNull
    @Override
    public IndividualLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used, so every row shares one layout and one holder type.
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull IndividualLogViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        // The size is read from the shared list on every call, so an empty list shows no rows.
        return mValues.size();
    }
}
