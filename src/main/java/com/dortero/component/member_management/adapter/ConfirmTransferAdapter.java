/*
 * Supplies transfer-confirmation rows to a RecyclerView, inflating one layout per row and passing
 * the activity and the item at each position to ConfirmTransferViewHolder.onBind.
 */
package com.dortero.component.member_management.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;

import java.util.List;

public class ConfirmTransferAdapter extends RecyclerView.Adapter<ConfirmTransferViewHolder> {
    Activity activity;
    List<Object> mValues;

    public ConfirmTransferAdapter(Activity activity, List<Object> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    public static ConfirmTransferViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_transfer, parent, false);
        return new ConfirmTransferViewHolder(view);
    }

    @NonNull
    @Override
    public ConfirmTransferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used: every row gets the same layout.
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ConfirmTransferViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is read on every call, so the count follows the
        // caller's changes once the adapter is notified.
        return mValues.size();
    }
}
