/*
 * Shows a logo row whose image posts a logo-click event when tapped. The static newInstance
 * inflates item_home_logo, and each bind passes one element of mValues to the holder.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;

import java.util.List;

public class LogoAdapter extends RecyclerView.Adapter<LogoViewHolder> {

    Activity activity;
    List<Object> mValues;

    public LogoAdapter(Activity activity, List<Object> mValues) {
        this.activity = activity;
        this.mValues = mValues;
    }

    public static LogoViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_logo, parent, false);
        return new LogoViewHolder(view);
    }

    @Override
    public LogoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(LogoViewHolder holder, int position) {
        // getItemCount always reports one row, so only position 0 is bound and mValues must hold
        // at least one element.
        holder.onBind(this.activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
