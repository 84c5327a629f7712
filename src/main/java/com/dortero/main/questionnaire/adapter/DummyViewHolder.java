/*
 * Holds the inflated row view; its onBind takes an activity and an object but leaves the view
 * unchanged.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class DummyViewHolder extends RecyclerView.ViewHolder {
    public View mView;
    Object mInfo;
    public DummyViewHolder(@NonNull View itemView) {
        super(itemView);
        this.mView = itemView;
    }

    public void onBind(Activity activity, Object info) {

    }
}
