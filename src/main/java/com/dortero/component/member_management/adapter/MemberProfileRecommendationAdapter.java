/*
 * Turns a list of untyped objects into RecyclerView rows using the profile recommendation layout.
 * Every row shares one view type, and each bind hands the holder the Activity with the object at
 * its position.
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

public class MemberProfileRecommendationAdapter extends RecyclerView.Adapter<MemberProfileRecommendationViewHolder> {
    Activity activity;
    List<Object> mValues;

    public MemberProfileRecommendationAdapter(Activity activity, List<Object> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }


    /**
     * Public and static, so a holder for this layout can be made with only a parent ViewGroup. The
     * parent supplies layout params while RecyclerView does the attaching.
     */
    public static MemberProfileRecommendationViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_profile_recommendation, parent, false);

        return new MemberProfileRecommendationViewHolder(view);
    }

    @Override
    public MemberProfileRecommendationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberProfileRecommendationViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}
