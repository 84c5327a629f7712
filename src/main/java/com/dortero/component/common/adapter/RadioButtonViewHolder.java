/*
 * Holds the views of one radio-button list row in a RecyclerView. The constructor looks up the
 * title text view and the RadioButtonListView once. onBind fills them from a RadioButtonListInfo
 * and keeps that info in mInfo.
 */
package com.dortero.component.common.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.model.RadioButtonListInfo;
import com.dortero.component.common.view.RadioButtonListView;

class RadioButtonViewHolder extends RecyclerView.ViewHolder {
    public final View mView;
    RadioButtonListInfo mInfo;
    private TextView tvTitle;
    private RadioButtonListView vRadioButtonList;

    public RadioButtonViewHolder(View view) {
        super(view);
        mView = view;

        tvTitle = view.findViewById(R.id.tv_title);

        vRadioButtonList = view.findViewById(R.id.v_radio_button_list);
    }

    public void onBind(Activity activity, RadioButtonListInfo info) {
        this.mInfo = info;

        // The title is set when non-null and cleared otherwise, so a recycled holder does not keep
        // the previous row's title.
        if (info.getTitle() != null) {
            tvTitle.setText(info.getTitle());
        } else {
            tvTitle.setText("");
        }

        // The radio options themselves are delegated to RadioButtonListView, which receives the
        // same info object.
        vRadioButtonList.setInfo(info);
    }
}
