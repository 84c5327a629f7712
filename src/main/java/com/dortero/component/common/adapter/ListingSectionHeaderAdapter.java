/*
 * Renders section header rows from item_common_listing_section_header, one per string in the list.
 * Every row is bound with the same see-all flag and SectionHeaderType given to the constructor, so
 * one adapter instance describes headers of a single kind.
 */
package com.dortero.component.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.viewholder.ListingSectionHeaderViewHolder;

import java.util.List;

public class ListingSectionHeaderAdapter extends RecyclerView.Adapter<ListingSectionHeaderViewHolder> {

    /**
     * Kinds of listing a header can belong to. The chosen value is only forwarded to
     * ListingSectionHeaderViewHolder.onBind, which decides what it changes.
     */
    public enum SectionHeaderType {
        Events,
        Posts,
        Questionnaire,
        News,
        Hub_Facility,
        Member_Rewards
    }

    List<String> mValues;
    Activity activity;
    SectionHeaderType type;
    boolean isShowSeeAll;

    public ListingSectionHeaderAdapter(Activity activity, List<String> values, boolean isShowSeeAll, SectionHeaderType type) {
        this.activity = activity;
        this.mValues = values;
        this.isShowSeeAll = isShowSeeAll;
        this.type = type;
    }

    static public ListingSectionHeaderViewHolder newInstance(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_listing_section_header, parent, false);

        return new ListingSectionHeaderViewHolder(view);
    }

    @Override
    public ListingSectionHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ListingSectionHeaderViewHolder holder, int position) {
        // The string at this position, together with the shared flag and type, is all that a
        // header row receives.
        holder.onBind(activity, mValues.get(position), isShowSeeAll, type);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}
