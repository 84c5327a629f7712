/*
 * Binds RadioButtonListInfo entries to item_radio_button rows, one per element. onBindViewHolder
 * gives RadioButtonViewHolder.onBind the Activity and the entry at that position; the adapter
 * keeps no selection state of its own.
 */
package com.dortero.component.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.model.RadioButtonListInfo;

import java.util.List;

public class RadioButtonAdapter extends RecyclerView.Adapter<RadioButtonViewHolder> {

    List<RadioButtonListInfo> mValues;
    Activity activity;

    public RadioButtonAdapter(Activity activity, List<RadioButtonListInfo> values) {
        this.activity = activity;
        this.mValues = values;
    }

    /**
     * Inflates without attaching to parent, because RecyclerView adds the row itself.
     */
    static public RadioButtonViewHolder newInstance(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_button, parent, false);

        return new RadioButtonViewHolder(view);
    }

    @Override
    public RadioButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RadioButtonViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        // Reads the list size on each call, so entries added to the caller's list appear once the
        // adapter is notified.
        return mValues.size();
    }
}
