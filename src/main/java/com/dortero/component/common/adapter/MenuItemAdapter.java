/*
 * Lists MenuItemInfo entries as rows from item_menu_item. The SeparatorMode chosen at construction
 * is handed, with the Activity and the entry, to every MenuItemViewHolder.onBind, so all rows
 * share one separator style.
 */
package com.dortero.component.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.model.MenuItemInfo;
import com.dortero.component.common.viewholder.MenuItemViewHolder;

import java.util.List;

public class MenuItemAdapter extends RecyclerView.Adapter<MenuItemViewHolder> {

    /**
     * Separator styles a menu list can use. What each value draws is decided in
     * MenuItemViewHolder, not here.
     */
    public enum SeparatorMode {
        None,
        Normal,
        Bold
    }

    List<MenuItemInfo> mValues;
    Activity activity;
    /**
     * Not null-checked; whatever is passed, null included, reaches every row's bind as it is.
     */
    SeparatorMode separatorMode;

    public MenuItemAdapter(Activity activity, List<MenuItemInfo> values, SeparatorMode separatorMode) {
        this.activity = activity;
        this.mValues = values;
        this.separatorMode = separatorMode;
    }

    static public MenuItemViewHolder newInstance(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_item, parent, false);

        return new MenuItemViewHolder(view);
    }

    @Override
    public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuItemViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position), separatorMode);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}
