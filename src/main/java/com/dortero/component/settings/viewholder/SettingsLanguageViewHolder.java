/*
 * Binds one RecyclerView row that shows a section title and a three-way segmented control for the
 * app language. The constructor looks up both child views once. onBind then builds fresh labels
 * from the activity's string resources and selects the segment that matches the info's current
 * language, so each rebind replaces the control's whole state.
 */
package com.dortero.component.settings.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.model.SegmentedControlInfo;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.SegmentedControlView;
import com.dortero.component.settings.model.SettingsLanguageInfo;

public class SettingsLanguageViewHolder extends RecyclerView.ViewHolder {

    private CellSectionTitleView viewSectionTitle;
    private SegmentedControlView vSegmentedControlLanguage;

    public final View mView;

    SettingsLanguageInfo mInfo;


    public SettingsLanguageViewHolder(View view) {
        super(view);
        mView = view;

        viewSectionTitle = mView.findViewById(R.id.view_section_title);
        vSegmentedControlLanguage = mView.findViewById(R.id.v_segmented_control_language);

    }

    public void onBind(Activity activity, SettingsLanguageInfo info){

        this.mInfo = info;

        // A null title leaves whatever the recycled title view last showed.
        if(this.mInfo.getTitle() != null){
            viewSectionTitle.setTitle(this.mInfo.getTitle());
        }

        SegmentedControlInfo segmentedControlInfo = new SegmentedControlInfo(
                activity.getString(R.string.settings_language_english),
                activity.getString(R.string.settings_language_chinese_traditional),
                activity.getString(R.string.settings_language_chinese_simplified)
        );

        segmentedControlInfo.setSelectedSegment( getSegmentByLanguage(info) );
        vSegmentedControlLanguage.setInfo(segmentedControlInfo);
    }

    /**
     * Left, Middle and Right follow the English, traditional and simplified Chinese cases, the
     * same order in which the labels are built above. An enum value with no case falls through to
     * Left, and a null language throws NullPointerException at the switch.
     */
    private SegmentedControlInfo.Segment getSegmentByLanguage(SettingsLanguageInfo info) {
        switch (info.getCurrentLanguage()) {
            case English:
                return SegmentedControlInfo.Segment.Left;
            case Chinese_Traditinal:
                return SegmentedControlInfo.Segment.Middle;
            case Chinese_Simplified:
                return SegmentedControlInfo.Segment.Right;
        }
        return SegmentedControlInfo.Segment.Left;
    }
}
