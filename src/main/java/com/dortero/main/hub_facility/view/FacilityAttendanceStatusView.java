/*
 * Shows an attendance status as a localized label on a colored badge. setInfo stores the
 * attendance record and redraws it. The redraw gets a status from the record through
 * HubFacilityUtils, finds the matching entry in the attendance-status settings held by the data
 * singleton, and takes that entry's display name for the current language. The badge background is
 * then chosen from the status alone. The constructor inflates the layout before anything else, so
 * the label and badge exist by the time setInfo runs.
 */
package com.dortero.main.hub_facility.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.infrastructure.response.responseObject.FacilityAttendanceInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingFacilityAttendanceStatusInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.hub_facility.model.FacilityAttendanceStatus;
import com.dortero.main.hub_facility.utils.HubFacilityUtils;

import java.util.List;
import java.util.Locale;

public class FacilityAttendanceStatusView extends ConstraintLayout {
    private ConstraintLayout clStatus;
    private TextView tvStatus;
    Context context;

    FacilityAttendanceInfoView info;

    public FacilityAttendanceStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    /**
     * Each call replaces the stored record and fully redraws the view. The record itself is passed
     * on to HubFacilityUtils without a null check here.
     */
    public void setInfo(FacilityAttendanceInfoView info) {
        this.info = info;
        updateViewByInfo();
    }

    /**
     * The layout is inflated with this view as its parent, so cl_status and tv_status become
     * children and are found through this view's own findViewById. Both ids must exist in the
     * layout, or the later setText and setBackground calls fail on a null reference.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_facility_attendance_status, this);
        clStatus = (ConstraintLayout) findViewById(R.id.cl_status);
        tvStatus = (TextView) findViewById(R.id.tv_status);
    }

    private void updateViewByInfo() {
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();
        FacilityAttendanceStatus status = HubFacilityUtils.getAttendanceStatusByInfoView(info);
        List<SettingFacilityAttendanceStatusInfoView> displayNameInfo = DorteroDataSingleton.getInstance().getAppSettings().getfacility_attendance_statuses();
        // "N/A" remains when the status is null or when no setting id equals status.getName(). For
        // example, a status whose name has no entry in the settings list shows "N/A".
        String statusName = "N/A";
        for (SettingFacilityAttendanceStatusInfoView item : displayNameInfo) {
            if (status != null && item.getsetting_facility_attendance_status_id().equals(status.getName())) {
                // Locales are compared by reference against the singleton's English and
                // Traditional Chinese instances. Any other Locale object, including an equal one
                // that is a different instance, falls through to the simplified Chinese name.
                if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                    statusName = item.getdisplay_name_en();
                } else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                    statusName = item.getdisplay_name_tc();
                } else {
                    statusName = item.getdisplay_name_sc();
                }
                // The first matching setting wins, and any later entries with the same id are
                // ignored.
                break;
            }
        }
        tvStatus.setText(statusName);
        // For a null status, or a status with no case below, the background is not touched and
        // keeps what the layout or an earlier record set.
        if (status != null) {
            switch (status) {
                case CHECK_IN:
                    clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.facility_attendance_checked_in_rc17));
                    break;
                case CHECK_OUT:
                    clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.facility_attendance_checked_out_rc17));
                    break;
                case RESERVED:
                    clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.facility_attendance_pending_rc17));
                    break;
                case NO_SHOW:
                    clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.facility_attendance_no_show_rc17));
                    break;
                case CANCEL:
                    clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.facility_attendance_cancel_rc17));
                    break;
            }
        }
    }

    private void bindData() {
    }

    private void bindEvent() {

    }
}
