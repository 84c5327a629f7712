/*
 * Binds a list of untyped objects to RecyclerView rows built from the member profile layout. The
 * adapter keeps the Activity so each holder can resolve its icon drawables when bound.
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

public class MemberProfileAdapter extends RecyclerView.Adapter<MemberProfileViewHolder> {
    Activity activity;
    List<Object> mValues;

    public MemberProfileAdapter(Activity activity, List<Object> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }


    /**
     * Inflates without attaching, then wraps the row in a holder whose constructor caches the
     * child views.
     */
    public static MemberProfileViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_profile, parent, false);

        return new MemberProfileViewHolder(view);
    }

    @Override
    public MemberProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberProfileViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no holder is created or bound.
        return mValues.size();
    }
}
