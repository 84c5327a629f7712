/*
 * Holds the reserve-button row: the constructor looks up the button and its container once, and
 * onBind sets the localized title, a fixed id string and the enabled state the caller passes.
 */
package com.dortero.main.hub_facility.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.main.R;

class FacilityActionViewHolder extends RecyclerView.ViewHolder {

    public View mView;

    private PrimaryButtonView vReserve;

    private LinearLayout llButton;

    FacilityInfoView mInfo;

    public FacilityActionViewHolder(View view) {
        super(view);
        mView = view;

        this.llButton = view.findViewById(R.id.ll_button);
        this.vReserve = (PrimaryButtonView) view.findViewById(R.id.v_reserve);
    }

    public void onBind(Activity activity, FacilityInfoView info, boolean buttonEnabled) {
        this.mInfo = info;

        this.vReserve.setTitle(activity.getString(R.string.hub_facility_reserve));
        // The final enabled state comes from buttonEnabled, because that setEnable call is applied
        // last and replaces this one.
        this.vReserve.setEnable(true);
        this.vReserve.setId("facility_detail_reserve");
        this.vReserve.setEnable(buttonEnabled);
    }
}
