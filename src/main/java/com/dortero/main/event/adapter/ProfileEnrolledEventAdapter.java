/*
 * Shows one row per element of an untyped item list, all with the same holder built from a shared
 * layout; the holder decides how to bind each element.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;

import java.util.List;

public class ProfileEnrolledEventAdapter
        extends RecyclerView.Adapter<ProfileEnrolledEventViewHolder> {

    Activity activity;
    /**
     * Elements are plain Objects; this adapter never inspects them and passes each one straight to
     * the holder.
     */
    List<Object> mValues;

    public ProfileEnrolledEventAdapter(Activity activity, List<Object> items) {
        this.activity = activity;
        mValues = items;
    }

    /**
     * The layout comes from com.dortero.component.R, not the main module's R. attachToRoot is
     * false because RecyclerView attaches the view itself.
     */
    public static ProfileEnrolledEventViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_profile_enrolled_event, parent, false);
        return new ProfileEnrolledEventViewHolder(view);
    }

    @Override
    public ProfileEnrolledEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(final ProfileEnrolledEventViewHolder holder, final int position) {
        // The position indexes the list directly and getItemCount is its size, so the list must
        // not change without a notify call.
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

}
