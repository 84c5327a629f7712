/*
 * Fills one guest-entry form inside a row: a subtitle, a name input, an age drop-down and a gender
 * segmented control. Each bind creates fresh info objects with fixed labels and choices and pushes
 * them into the views. The bound entry is only stored in mInfo and does not affect what is shown,
 * so every row looks the same.
 */
package com.dortero.component.event.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.model.DataInputInfo;
import com.dortero.component.common.model.DropDownInfo;
import com.dortero.component.common.model.SegmentedControlInfo;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.DropDownView;
import com.dortero.component.common.view.InputFieldView;
import com.dortero.component.common.view.SegmentedControlView;
import com.dortero.component.common.view.SeparatorView;
import com.dortero.component.common.view.SubtitleView;

class EventEnrollAddGuestViewHolder extends RecyclerView.ViewHolder {

    public final View mView;
    private SubtitleView vSubtitle;
    private SeparatorView vSeparator;
    private InputFieldView vInputField;
    private DropDownView vDropDown;
    private CellSectionTitleView vSectionTitle;
    private SegmentedControlView vSegmentedControl;


    Object mInfo;

    public EventEnrollAddGuestViewHolder(View itemView) {
        super(itemView);
        mView = itemView;
        vSubtitle = itemView.findViewById(R.id.v_subtitle);
        vSeparator = itemView.findViewById(R.id.v_separator);
        vInputField = itemView.findViewById(R.id.v_input_field);
        vDropDown = itemView.findViewById(R.id.v_drop_down);

        vSectionTitle = itemView.findViewById(R.id.v_section_title);
        vSegmentedControl = itemView.findViewById(R.id.v_segmented_control);
    }

    public void onBind(Activity activity, Object info) {

        mInfo = info;

        vSubtitle.setSubtitle("Guest 1");

        //edit view
        DataInputInfo dataInputInfo = new DataInputInfo();
        dataInputInfo.setTitle("Name");
        dataInputInfo.setHints("name");
        dataInputInfo.setError(false);
        dataInputInfo.setEnabled(true);
        dataInputInfo.setShowLocalizationView(false);
        vInputField.setInfo(dataInputInfo);

        //drop down
        DropDownInfo dropDownInfo = new DropDownInfo("Age", new String[]{"12", "13"}, "", DropDownView.DropDownStatus.Activated);
        vDropDown.setInfo(dropDownInfo);


        vSectionTitle.setTitle("Gender");

        // Three fixed segment labels, built anew on every bind like the other info objects.
        SegmentedControlInfo segmentedControlInfo = new SegmentedControlInfo("Male", "Female", "Others");
        vSegmentedControl.setInfo(segmentedControlInfo);

    }
}
