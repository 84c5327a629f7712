package com.dortero.component.event.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.model.IconInfo;
import com.dortero.component.common.view.BoldSeparatorView;
import com.dortero.component.common.view.IconInfoView;
import com.dortero.component.common.view.SubtitleView;
import com.dortero.component.event.model.EventDataDescItemInfo;

/**
 * Row with a subtitle and an icon-plus-text description. It has no click handling.
 */
public class EventDetailDescItemViewHolder extends RecyclerView.ViewHolder {

    //region View
    public final View mView;

    private SubtitleView vSubtitle;

    private IconInfoView vIconInfo;

    private BoldSeparatorView vSeparator1;

    private BoldSeparatorView vSeparator2;
    //endregion

    EventDataDescItemInfo mInfo;

    public EventDetailDescItemViewHolder(View view) {
        super(view);
        mView = view;

        initView();
    }

    private void initView() {
        vSubtitle = (SubtitleView) mView.findViewById(R.id.v_subtitle);
        vIconInfo = (IconInfoView) mView.findViewById(R.id.v_icon_info);
        vSeparator1 = (BoldSeparatorView) mView.findViewById(R.id.v_separator_1);
        vSeparator2 = (BoldSeparatorView) mView.findViewById(R.id.v_separator_2);
    }

    public void onBind(Activity activity, EventDataDescItemInfo info, boolean showSeparator) {
        mInfo = info;

        // A null subtitle is written as "" so a recycled row never keeps the previous item's
        // subtitle.
        if (info.getSubtitle() != null) {
            vSubtitle.setSubtitle(info.getSubtitle());
        } else {
            vSubtitle.setSubtitle("");
        }

        // A null description becomes "" before IconInfo is built. The drawable is passed through
        // as it is.
        String text = "";
        if (info.getDesc() != null) {
            text = info.getDesc();
        }
        IconInfo iconInfo = new IconInfo(text, info.getDrawable());
        vIconInfo.setInfo(iconInfo);

        // Both separators follow the same flag, so they are always shown or hidden together.
        vSeparator1.setVisibility(showSeparator ? View.VISIBLE : View.GONE);
        vSeparator2.setVisibility(showSeparator ? View.VISIBLE : View.GONE);
    }
}
