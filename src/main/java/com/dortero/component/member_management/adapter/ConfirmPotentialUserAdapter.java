/*
 * Feeds a RecyclerView with potential-user rows: each item is shown in a row inflated from one
 * layout and is handed, with the activity, to its view holder's onBind.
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

public class ConfirmPotentialUserAdapter extends RecyclerView.Adapter<ConfirmPotentialUserViewHolder> {
    Activity activity;
    List<Object> mValues;

    public ConfirmPotentialUserAdapter(Activity activity, List<Object> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    public static ConfirmPotentialUserViewHolder newInstance(ViewGroup parent) {
        // Inflates with attachToRoot false, since RecyclerView adds the row itself; the parent is
        // still passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_potential_user, parent, false);
        return new ConfirmPotentialUserViewHolder(view);
    }

    @NonNull
    @Override
    public ConfirmPotentialUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ConfirmPotentialUserViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        // Reads the list held by reference, so a caller that changes the list must notify the
        // adapter.
        return mValues.size();
    }
}
