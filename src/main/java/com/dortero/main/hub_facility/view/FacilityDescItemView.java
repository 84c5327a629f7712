/*
 * Shows one description entry: a subtitle, an icon with text, and two separators that are shown or
 * hidden together. setInfo stores the entry and redraws every part. A null subtitle or description
 * becomes empty text, so text from an earlier entry is not left on screen.
 */
package com.dortero.main.hub_facility.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.common.model.IconInfo;
import com.dortero.component.common.view.BoldSeparatorView;
import com.dortero.component.common.view.IconInfoView;
import com.dortero.component.common.view.SubtitleView;
import com.dortero.main.R;
import com.dortero.main.hub_facility.model.FacilityDescItemInfo;

public class FacilityDescItemView extends ConstraintLayout {
    private SubtitleView vSubtitle;
    private IconInfoView vIconInfo;
    private BoldSeparatorView vSeparator1;
    private BoldSeparatorView vSeparator2;

    Context context;

    FacilityDescItemInfo info;

    public FacilityDescItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    /**
     * info must not be null, because updateViewByInfo reads it without a check.
     */
    public void setInfo(FacilityDescItemInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_facility_desc_item, this);
        vSubtitle = (SubtitleView) findViewById(R.id.v_subtitle);
        vIconInfo = (IconInfoView) findViewById(R.id.v_icon_info);
        vSeparator1 = (BoldSeparatorView) findViewById(R.id.v_separator_1);
        vSeparator2 = (BoldSeparatorView) findViewById(R.id.v_separator_2);
    }

    private void updateViewByInfo() {
        // An empty string is set, rather than skipping the call, so that a subtitle from a
        // previous entry is cleared.
        if (info.getSubtitle() != null) {
            vSubtitle.setSubtitle(info.getSubtitle());
        } else {
            vSubtitle.setSubtitle("");
        }
        String desc = "";
        if (info.getDesc() != null) {
            desc = info.getDesc();
        }
        // A new IconInfo is built on each redraw from the description text and the entry's
        // drawable.
        IconInfo iconInfo = new IconInfo(desc, info.getDrawable());
        vIconInfo.setInfo(iconInfo);
        // Both separators follow the same flag. GONE removes them from the layout entirely, so no
        // blank space is kept where they were.
        vSeparator1.setVisibility(info.isShowSeparator()? VISIBLE: GONE);
        vSeparator2.setVisibility(info.isShowSeparator()? VISIBLE: GONE);
    }

    private void bindData() {
    }

    private void bindEvent() {
    }
}
