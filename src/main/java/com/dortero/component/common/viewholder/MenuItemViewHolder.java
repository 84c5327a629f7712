/*
 * Binds one menu row and chooses which of its two separators to show from a three-way separator
 * mode. The model goes to the menu item view, and the mode alone decides separator visibility.
 */
package com.dortero.component.common.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.adapter.MenuItemAdapter;
import com.dortero.component.common.model.MenuItemInfo;
import com.dortero.component.common.view.BoldSeparatorView;
import com.dortero.component.common.view.MenuItemView;

public class MenuItemViewHolder extends RecyclerView.ViewHolder {

    public final View mView;
    private MenuItemView vMenuItem;
    private BoldSeparatorView vSeparator1;
    private BoldSeparatorView vSeparator2;

    MenuItemInfo mInfo;
    MenuItemAdapter.SeparatorMode separatorMode;

    public MenuItemViewHolder(View itemView) {
        super(itemView);
        mView = itemView;
        vMenuItem = itemView.findViewById(R.id.v_menu_item);
        vSeparator1 = itemView.findViewById(R.id.v_separator_1);
        vSeparator2 = itemView.findViewById(R.id.v_separator_2);
    }

    public void onBind(Activity activity, MenuItemInfo model, MenuItemAdapter.SeparatorMode separatorMode) {

        mInfo = model;
        this.separatorMode = separatorMode;

        // A null model leaves the menu view's previous content in place.
        if(model != null) {
            vMenuItem.setInfo(model);
        }

        // None hides both separators, Normal shows only the second, and Bold shows both. A null
        // mode throws here, because a Java enum switch dereferences its argument.
        switch (separatorMode) {

            case None:
                vSeparator1.setVisibility(View.GONE);
                vSeparator2.setVisibility(View.GONE);
                break;
            case Normal:
                vSeparator1.setVisibility(View.GONE);
                vSeparator2.setVisibility(View.VISIBLE);
                break;
            case Bold:
                vSeparator1.setVisibility(View.VISIBLE);
                vSeparator2.setVisibility(View.VISIBLE);
                break;

            // Any other constant leaves both visibilities as they were last set on this recycled
            // holder.
            default:
                break;
        }
    }
}
