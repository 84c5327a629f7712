/*
 * Supplies profile action rows to a RecyclerView from a list of untyped objects. It inflates the
 * same action layout for every holder and passes the Activity to each bind so the holder can load
 * drawables from it.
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

public class MemberProfileActionAdapter extends RecyclerView.Adapter<MemberProfileActionViewHolder> {
    Activity activity;
    List<Object> mValues;

    public MemberProfileActionAdapter(Activity activity, List<Object> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }


    public static MemberProfileActionViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_profile_action, parent, false);

        return new MemberProfileActionViewHolder(view);
    }

    @Override
    public MemberProfileActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberProfileActionViewHolder holder, int position) {
        // There is one onBind call per position; the object at that index goes to the holder,
        // which builds its buttons without reading that object.
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}
