/*
 * Binds a section header row made of a title and an optional "see all" area. Tapping that area
 * posts a ListingSectionHeaderEvent carrying the header type to the default EventBus. Whatever
 * subscribes there decides what happens next, not the adapter. The bound values are also kept in
 * fields on the holder.
 */
package com.dortero.component.common.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.adapter.ListingSectionHeaderAdapter;
import com.dortero.component.common.eventbus.ListingSectionHeaderEvent;
import com.dortero.component.common.view.CellSectionTitleView;

import de.greenrobot.event.EventBus;

public class ListingSectionHeaderViewHolder extends RecyclerView.ViewHolder {

    public final View mView;
    private CellSectionTitleView vSectionTitle;
    private ConstraintLayout clSeeAll;
    private ImageView ivSeeAll;
    private TextView tvSeeAll;

    String title;
    boolean isShowSeeAll;
    ListingSectionHeaderAdapter.SectionHeaderType type;

    public ListingSectionHeaderViewHolder(View itemView) {
        super(itemView);
        mView = itemView;
        vSectionTitle = itemView.findViewById(R.id.v_section_title);
        clSeeAll = itemView.findViewById(R.id.cl_see_all);
        ivSeeAll = itemView.findViewById(R.id.iv_see_all);
        tvSeeAll = itemView.findViewById(R.id.tv_see_all);
    }

    public void onBind(Activity activity, String title, boolean isShowSeeAll, final ListingSectionHeaderAdapter.SectionHeaderType type) {

        this.title = title;
        this.isShowSeeAll = isShowSeeAll;
        this.type = type;

        vSectionTitle.setTitle(title);
        // GONE removes the see-all area from the layout when it is not wanted. The click listener
        // is still attached but cannot be tapped while the area is hidden.
        clSeeAll.setVisibility(isShowSeeAll ? View.VISIBLE : View.GONE);
        clSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the type captured at this bind, and each bind installs a new listener, so a
                // recycled holder posts the type from its latest bind.
                ListingSectionHeaderEvent event = new ListingSectionHeaderEvent(type);
                EventBus.getDefault().post(event);
            }
        });
    }
}
