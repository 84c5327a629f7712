/*
 * Holds one transfer-confirmation row. The constructor finds the section title, member ID, hub
 * icon and name, reason icon and detail, and three buttons once. onBind then stores the item and
 * writes the row text.
 */
package com.dortero.component.member_management.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.view.CellDescView;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.IconInfoView;

class ConfirmTransferViewHolder extends RecyclerView.ViewHolder {
    public final View mView;
    Object mInfo;
    private CellSectionTitleView vSectionTitle;
    private CellDescView vMemberId;
    private IconInfoView vHubIcon;
    private CellDescView vHubName;
    private IconInfoView vReasonIcon;
    private CellDescView vReasonDetail;
    private Button btViewTransferNote;
    private Button btReject;
    private Button btAccept;

    public ConfirmTransferViewHolder(@NonNull View view) {
        super(view);
        mView = view;
        vSectionTitle = mView.findViewById(R.id.v_section_title);
        vMemberId = mView.findViewById(R.id.v_member_id);
        vHubIcon = mView.findViewById(R.id.v_hub_icon);
        vHubName = mView.findViewById(R.id.v_hub_name);
        vReasonIcon = mView.findViewById(R.id.v_reason_icon);
        vReasonDetail = mView.findViewById(R.id.v_reason_detail);
        btViewTransferNote = mView.findViewById(R.id.bt_view_transfer_note);
        btReject = mView.findViewById(R.id.bt_reject);
        btAccept = mView.findViewById(R.id.bt_accept);
    }

    public void onBind(Activity activity, Object info) {
        // Whatever info is passed, the member ID, hub name and reason detail receive the same
        // fixed strings, so every row shows identical text; the item itself is kept only in mInfo.
        mInfo = info;

        // test
        vMemberId.setDesc("BGCA 0321");
        // setLines(1) fixes the member ID cell, and below it the hub name cell, to the height of
        // one line.
        vMemberId.setLines(1);
        vHubName.setDesc("SJS");
        vHubName.setLines(1);
        vReasonDetail.setDesc("Reason");
    }
}
