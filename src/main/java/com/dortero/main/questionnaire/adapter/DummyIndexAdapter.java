/*
 * Shows exactly one thumbnail-layout row, bound to the first element of the given list, and
 * reports the viewType the caller has stored as the type of every position.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class DummyIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns this for every row, but onCreateViewHolder ignores it and always
     * builds a DummyViewHolder.
     */
    public int viewType = 0;

    Activity activity;
    List<Object> mValues;

    public DummyIndexAdapter(Activity activity, List<Object> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return DummyAdapter.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This check guards the cast, and it always passes because only DummyViewHolder is ever
        // created here.
        if(holder instanceof DummyViewHolder) {
            ((DummyViewHolder) holder).onBind(activity, mValues.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return this.viewType;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one, so only position 0 is bound and mValues needs at least one
        // element.
        return 1;
    }
}
