/*
 * Binds a list of objects into rows that all use the questionnaire_thumbnail layout, passing each
 * row its list element through DummyViewHolder.onBind; DummyIndexAdapter reuses its static
 * newInstance to build the same holder.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;

import java.util.List;

public class DummyAdapter extends RecyclerView.Adapter<DummyViewHolder> {

    Activity activity;
    List<Object> mValues;

    public DummyAdapter(Activity activity, List<Object> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
     */
    public static DummyViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.questionnaire_thumbnail, parent, false);
        return new DummyViewHolder(view);
    }

    @Override
    public @NonNull DummyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DummyViewHolder holder, int position) {

        // The position indexes mValues directly, so the list must not change size unless the
        // adapter is notified.
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}
