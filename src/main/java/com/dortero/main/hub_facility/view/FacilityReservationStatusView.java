/*
 * Shows a reservation status as a localized label on a colored badge. setInfo stores the
 * reservation record and redraws it. The status comes from HubFacilityUtils and is matched against
 * the reservation-status settings held by the data singleton, and the display name for the current
 * language is taken from that entry. The badge background is then chosen from the status alone.
 * The layout is inflated in the constructor, so the child views are ready before setInfo is
 * called.
 */
package com.dortero.main.hub_facility.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.infrastructure.response.responseObject.FacilityReservationInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingFacilityReservationStatusInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.hub_facility.model.FacilityReservationStatus;
import com.dortero.main.hub_facility.utils.HubFacilityUtils;

import java.util.List;
import java.util.Locale;

public class FacilityReservationStatusView extends ConstraintLayout {
    private ConstraintLayout clStatus;
    private TextView tvStatus;
    Context context;

    FacilityReservationInfoView info;

    public FacilityReservationStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    /**
     * Each call replaces the stored record and fully redraws the view. The record goes to
     * HubFacilityUtils without a null check here.
     */
    public void setInfo(FacilityReservationInfoView info) {
        this.info = info;
        updateViewByInfo();
    }

    /**
     * Inflates into this view, so cl_status and tv_status are found as its children. A missing id
     * would leave a null field that the redraw later dereferences.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_facility_reservation_status, this);
        clStatus = (ConstraintLayout) findViewById(R.id.cl_status);
        tvStatus = (TextView) findViewById(R.id.tv_status);
    }

    private void updateViewByInfo() {
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();
        FacilityReservationStatus status = HubFacilityUtils.getReservationStatusByInfoView(info);
        List<SettingFacilityReservationStatusInfoView> displayNameInfo = DorteroDataSingleton.getInstance().getAppSettings().getfacility_reservation_statuses();
        // "N/A" remains when the status is null or when no setting id equals status.getName().
        String statusName = "N/A";
        for (SettingFacilityReservationStatusInfoView item : displayNameInfo) {
            if (status != null && item.getsetting_facility_reservation_status_id().equals(status.getName())) {
                // The locale is matched by reference against the singleton's English and
                // Traditional Chinese instances. Any other locale object gets the simplified
                // Chinese name.
                if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                    statusName = item.getdisplay_name_en();
                } else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                    statusName = item.getdisplay_name_tc();
                } else {
                    statusName = item.getdisplay_name_sc();
                }
                // Stops at the first entry whose id matches, so any later duplicates are ignored.
                break;
            }
        }
        tvStatus.setText(statusName);
        // For a null status, or a status with no case below, the background is left as the layout
        // or a previous record set it.
        if (status != null) {
            switch (status) {
                case ACCEPT:
                    clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.facility_reservation_accept_rc17));
                    break;
                case REJECT:
                    clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.facility_reservation_reject_rc17));
                    break;
                case PENDING:
                    clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.facility_reservation_waiting_list_rc17));
                    break;
                case CANCEL:
                    clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.facility_reservation_cancel_rc17));
                    break;
            }
        }
    }

    private void bindData() {
    }

    private void bindEvent() {

    }
}
