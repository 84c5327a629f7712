/*
 * Holds one RecyclerView row that shows a block of text in a DescriptionView. onBind stores the
 * string and pushes it to that view.
 */
package com.dortero.main.common.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.view.DescriptionView;
import com.dortero.main.R;

public class DescriptionViewHolder extends RecyclerView.ViewHolder {
    public final View mView;

    private DescriptionView vDescription;
    String mInfo;

    public DescriptionViewHolder(View view) {
        super(view);
        mView = view;

        vDescription = (DescriptionView) mView.findViewById(R.id.v_description);
    }

    public void onBind(Activity activity, String info){
        mInfo = info;

        // A null string is shown as empty, so a recycled row never keeps the text of the row it
        // showed before.
        if (mInfo != null){
            vDescription.setDesc(mInfo);
        }else{
            vDescription.setDesc("");
        }
    }
}
