/*
 * Lists SingleChoiceItemInfo options in a bottom dialog, and each row's view holder posts a
 * SingleChoiceBottomDialogEvent tagged with the dialog id that was given to this adapter.
 */
package com.dortero.main.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.common.model.SingleChoiceItemInfo;

import java.util.List;

public class SingleChoiceBottomDialogAdapter extends RecyclerView.Adapter<SingleChoiceBottomDialogViewHolder> {
    Activity activity;
    List<SingleChoiceItemInfo> mValues;
    /**
     * Passed to every row so that subscribers can tell which dialog a selection came from.
     */
    String id;

    public SingleChoiceBottomDialogAdapter(Activity activity, List<SingleChoiceItemInfo> mValues, String id) {
        this.activity = activity;
        this.mValues = mValues;
        this.id = id;
    }

    public static SingleChoiceBottomDialogViewHolder newInstance(ViewGroup parent) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_single_choice_bottom_dialog, parent, false);
        return new SingleChoiceBottomDialogViewHolder(v);
    }

    @Override
    public SingleChoiceBottomDialogViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return newInstance(viewGroup);
    }

    @Override
    public void onBindViewHolder(SingleChoiceBottomDialogViewHolder holder, int position) {
        // The last flag is true for all but the final row, so separators appear only between rows:
        // with three items, positions 0 and 1 show one and position 2 does not.
        holder.onBind(activity, mValues.get(position), id, position, position<mValues.size()-1);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

}
