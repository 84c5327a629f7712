/*
 * Fills one profile action row: a section title, three action buttons each given a label and an
 * icon drawable, and a toggle row. All of it is rebuilt from fixed values on every bind, and the
 * bound object is only stored.
 */
package com.dortero.component.member_management.adapter;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.model.ActionButtonInfo;
import com.dortero.component.common.model.ToggleButtonInfo;
import com.dortero.component.common.view.ActionButtonView;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.ToggleButtonView;

class MemberProfileActionViewHolder extends RecyclerView.ViewHolder {

    public final View mView;
    Object mInfo;

    private CellSectionTitleView vSectionTitle;
    private ActionButtonView vGenerateAction;
    private ActionButtonView vWithdrawAction;
    private ActionButtonView vTransferAction;
    private ToggleButtonView vToggleButton;

    public MemberProfileActionViewHolder(View view) {
        super(view);
        mView = view;

        vSectionTitle = view.findViewById(R.id.v_section_title);
        vGenerateAction = view.findViewById(R.id.v_generate_action);
        vWithdrawAction = view.findViewById(R.id.v_withdraw_action);
        vTransferAction = view.findViewById(R.id.v_transfer_action);
        vToggleButton = view.findViewById(R.id.v_toggle_button);
    }

    public void onBind(Activity activity, Object info) {
        this.mInfo = info;

        vSectionTitle.setTitle("Action");

        // ContextCompat.getDrawable resolves each icon through the Activity, so that Activity's
        // theme applies. Each label and icon are paired in an ActionButtonInfo before being handed
        // to the matching button view, so one setInfo call sets both.
        ActionButtonInfo generateInfo = new ActionButtonInfo("Generate", ContextCompat.getDrawable(activity, R.drawable.common_pdf));
        ActionButtonInfo withdrawInfo = new ActionButtonInfo("Withdraw", ContextCompat.getDrawable(activity, R.drawable.common_withdraw));
        ActionButtonInfo transferInfo = new ActionButtonInfo("Transfer", ContextCompat.getDrawable(activity, R.drawable.common_transfer));

        vGenerateAction.setInfo(generateInfo);
        vWithdrawAction.setInfo(withdrawInfo);
        vTransferAction.setInfo(transferInfo);

        ToggleButtonInfo toggleButtonInfo = new ToggleButtonInfo("Alert when check in", "check_in_alert", true);
        // This is set before setInfo, so the toggle view receives an object whose separator is
        // already switched off.
        toggleButtonInfo.setShowSeparator(false);

        vToggleButton.setInfo(toggleButtonInfo);
    }

}
