/*
 * Holds one checkbox-list row: the constructor looks up the title, description and
 * CheckBoxListView once, and onBind fills them from a CheckBoxListInfo each time RecyclerView
 * reuses the row.
 */
package com.dortero.component.common.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.model.CheckBoxListInfo;
import com.dortero.component.common.view.CheckBoxListView;

class CheckboxViewHolder extends RecyclerView.ViewHolder {

    public final View mView;

    /**
     * The entry bound last; it is replaced on every onBind, so it always matches what the row now
     * shows.
     */
    CheckBoxListInfo mInfo;

    private TextView tvTitle;
    private TextView tvDesc;

    private CheckBoxListView vCheckboxList;

    public CheckboxViewHolder(final View view) {
        super(view);
        mView = view;

        tvTitle = mView.findViewById(R.id.tv_title);
        tvDesc = mView.findViewById(R.id.tv_desc);

        vCheckboxList = mView.findViewById(R.id.v_checkbox_list);
    }

    public void onBind(Activity activity, CheckBoxListInfo info) {
        mInfo = info;

        // A null title or description clears that TextView, so it shows no text from an earlier
        // item.
        if(info.getTitle() != null) {
            tvTitle.setText(info.getTitle());
        } else {
            tvTitle.setText("");
        }

        if(info.getDesc() != null) {
            tvDesc.setText(info.getDesc());
        } else {
            tvDesc.setText("");
        }

        // The whole entry, not only its title and description, is handed to the nested
        // CheckBoxListView.
        vCheckboxList.setInfo(info);
    }
}
