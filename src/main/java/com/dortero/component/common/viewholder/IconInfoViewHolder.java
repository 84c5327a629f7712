/*
 * Binds one icon-with-info row and shows or hides the pair of bold separators around it. The model
 * is stored and pushed into the info view, and a single flag toggles both separators together.
 */
package com.dortero.component.common.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.model.IconInfo;
import com.dortero.component.common.view.BoldSeparatorView;
import com.dortero.component.common.view.IconInfoView;

public class IconInfoViewHolder extends RecyclerView.ViewHolder {

    public View mView;

    private IconInfoView vIconInfo;
    private BoldSeparatorView vSeparator1;
    private BoldSeparatorView vSeparator2;

    IconInfo mInfo;

    public IconInfoViewHolder(View itemView) {
        super(itemView);
        mView = itemView;
        vIconInfo = itemView.findViewById(R.id.v_icon_info);
        vSeparator1 = itemView.findViewById(R.id.v_separator_1);
        vSeparator2 = itemView.findViewById(R.id.v_separator_2);
    }

    public void onBind(Activity activity, IconInfo model, boolean isBoldSeparator) {

        mInfo = model;

        // A null model leaves the info view showing whatever it held before.
        if(model != null) {
            vIconInfo.setInfo(model);
        }

        // GONE rather than INVISIBLE, so hidden separators take no layout space.
        vSeparator1.setVisibility(isBoldSeparator ? View.VISIBLE : View.GONE);
        vSeparator2.setVisibility(isBoldSeparator ? View.VISIBLE : View.GONE);
    }
}
