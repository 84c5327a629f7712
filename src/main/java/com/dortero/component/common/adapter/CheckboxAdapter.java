/*
 * Binds a list of CheckBoxListInfo entries into RecyclerView rows inflated from item_checkbox, one
 * row per list element. Each bind hands the Activity and the entry at that position to
 * CheckboxViewHolder.onBind, which fills the row's views.
 */
package com.dortero.component.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.model.CheckBoxListInfo;

import java.util.List;

public class CheckboxAdapter extends RecyclerView.Adapter<CheckboxViewHolder> {

    List<CheckBoxListInfo> mValues;
    Activity activity;

    public CheckboxAdapter(Activity activity, List<CheckBoxListInfo> values) {
        this.activity = activity;
        this.mValues = values;
    }

    /**
     * Inflates item_checkbox without attaching it to parent, because RecyclerView attaches rows
     * itself. It is static, so it can be called without an adapter instance.
     */
    static public CheckboxViewHolder newInstnace(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkbox, parent, false);

        return new CheckboxViewHolder(view);
    }

    @Override
    public CheckboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstnace(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckboxViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}
