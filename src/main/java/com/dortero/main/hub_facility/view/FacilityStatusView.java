/*
 * Shows a facility as published or disabled, using a colored badge and a fixed string resource
 * rather than names from the settings. setInfo and setStatus both store the record and redraw it
 * in the same way. FacilityThumbnailView drives this view through setStatus.
 */
package com.dortero.main.hub_facility.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.main.R;
import com.dortero.main.hub_facility.model.FacilityStatus;
import com.dortero.main.hub_facility.utils.HubFacilityUtils;

public class FacilityStatusView extends ConstraintLayout {
    private ConstraintLayout clStatus;
    private TextView tvStatus;
    Context context;
    FacilityInfoView info;

    public FacilityStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setInfo(FacilityInfoView info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_facility_status, this);
        clStatus = (ConstraintLayout) view.findViewById(R.id.cl_status);
        tvStatus = (TextView) view.findViewById(R.id.tv_status);
    }

    private void updateViewByInfo() {
        // A null record leaves the badge unchanged. Otherwise getFacilityStatusByInfoView must
        // return a non-null value, because a switch on a null enum throws a NullPointerException.
        if (info != null) {
            FacilityStatus facilityStatus = HubFacilityUtils.getFacilityStatusByInfoView(info);
            // Only Published and Disabled change the view. Any other status keeps the earlier
            // background and text.
            switch (facilityStatus) {
                case Published:
                    clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.hub_facility_status_published_rc17));
                    tvStatus.setText(context.getString(R.string.hub_facility_published));
                    break;
                case Disabled:
                    clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.hub_facility_status_disabled_rc17));
                    tvStatus.setText(context.getString(R.string.hub_facility_disabled));
                    break;
            }
        }
    }

    /**
     * This method behaves the same as setInfo.
     */
    public void setStatus(FacilityInfoView info) {
        this.info = info;
        updateViewByInfo();
    }
}
