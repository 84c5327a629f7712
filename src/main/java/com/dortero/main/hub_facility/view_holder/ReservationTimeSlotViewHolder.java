/*
 * Fills one facility reservation time slot with its period, a coloured status label, the card's
 * opacity, an optional reject reason and a selection outline. The reservation status, mapped
 * through HubFacilityUtils, decides the colour, the alpha and whether the details block is shown.
 * For accepted slots with an attendance record, the attendance status also sets the label text and
 * the alpha. The caller passes the currently selected slot. A tap posts a TimeSlotSelectionEvent
 * with the toggled selection and the adapter position, and the caller keeps the selection and
 * rebinds.
 */
package com.dortero.main.hub_facility.view_holder;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.model.TitleDescInfo;
import com.dortero.component.common.view.TitleDescView;
import com.dortero.component.event.model.EventPeriodInfo;
import com.dortero.component.event.view.EventPeriodView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotReservationView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.hub_facility.eventbus.TimeSlotSelectionEvent;
import com.dortero.main.hub_facility.model.FacilityAttendanceStatus;
import com.dortero.main.hub_facility.model.FacilityReservationStatus;
import com.dortero.main.hub_facility.utils.HubFacilityUtils;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.Date;
import java.util.Locale;

public class ReservationTimeSlotViewHolder extends RecyclerView.ViewHolder {
    private TextView vStatus;
    private EventPeriodView vPeriod;
    private CardView cvSession;
    private ConstraintLayout clDetails;
    private TitleDescView vRejectReason;

    public ReservationTimeSlotViewHolder(@NonNull View itemView) {
        super(itemView);
        this.vStatus = itemView.findViewById(R.id.v_status);
        this.vPeriod = itemView.findViewById(R.id.v_period);
        this.cvSession = itemView.findViewById(R.id.cv_session);
        this.clDetails = itemView.findViewById(R.id.cl_details);
        this.vRejectReason = itemView.findViewById(R.id.v_reject_reason);
    }

    boolean isEnable;
    /**
     * selectedTimeSlotInfo is null when nothing is selected. position is only carried into the
     * posted event.
     */
    public void onBind(Activity activity, FacilityTimeSlotReservationView infoView,
                       FacilityTimeSlotReservationView selectedTimeSlotInfo, int position) {
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();
        boolean isSelected = false;
        // Selection is matched on facility_reservation_id with equals, so infoView's id must be
        // non-null whenever a selection exists.
        if (selectedTimeSlotInfo != null) {
            isSelected = infoView.getfacility_reservation_id().equals(
                    selectedTimeSlotInfo.getfacility_reservation_id());
        }

        // Both ends of the reservation are parsed by DorteroCommonFunction.GetTime and shown as
        // one period in the current locale.
        Date startTime = DorteroCommonFunction.GetTime(infoView.getreservation_date_from());
        Date endTime = DorteroCommonFunction.GetTime(infoView.getreservation_date_to());

        EventPeriodInfo info = new EventPeriodInfo(startTime, endTime, currentLocale);
        vPeriod.setInfo(info);

        String statusStr = "";
        // The cancel colour stays only if reservationStatus matches none of the four cases in the
        // switch below.
        int statusColor = activity.getColor(R.color.facility_reservation_cancel);
        // The label starts as the reservation status's display name in the current locale. The
        // ACCEPT case may replace it with the attendance name.
        if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
            statusStr = infoView.getreservation_status().getdisplay_name_en();
        } else if(currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale){
            statusStr = infoView.getreservation_status().getdisplay_name_tc();
        } else{
            statusStr = infoView.getreservation_status().getdisplay_name_sc();
        }

        // The cast requires v_status's background to be a GradientDrawable. Only its fill colour
        // is changed after the switch.
        GradientDrawable backgroundGradientDrawable = (GradientDrawable) vStatus.getBackground();
        FacilityReservationStatus reservationStatus = HubFacilityUtils.getReservationStatusBySettingStatus(infoView.getreservation_status());
        FacilityAttendanceStatus attendanceStatus = HubFacilityUtils.getTimeSlotAttendanceStatusByInfoView(infoView.getattendance());
        // Details are hidden first and only REJECT shows them, so a recycled holder never keeps a
        // reject reason from an earlier item.
        clDetails.setVisibility(View.GONE);
        switch (reservationStatus) {
            case ACCEPT:
                statusColor = activity.getColor(R.color.common_deep_green);
                // A null attendance leaves the card fully opaque and keeps the reservation label.
                cvSession.setAlpha(1.0f);
                if (attendanceStatus != null) {
                    // RESERVED and CHECK_IN stay fully opaque. NO_SHOW, CANCEL and CHECK_OUT dim
                    // the card to 0.7, the same alpha used for cancelled and rejected
                    // reservations.
                    switch (attendanceStatus) {
                        case RESERVED:
                        case CHECK_IN:
                            cvSession.setAlpha(1.0f);
                            break;
                        case NO_SHOW:
                        case CANCEL:
                        case CHECK_OUT:
                            cvSession.setAlpha(0.7f);
                            break;
                    }

                    // The attendance status's display name replaces the reservation label, so an
                    // accepted slot shows its attendance state instead of the acceptance.
                    if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                        statusStr = infoView.getattendance().getattendance_status().getdisplay_name_en();
                    } else if(currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale){
                        statusStr = infoView.getattendance().getattendance_status().getdisplay_name_tc();
                    } else{
                        statusStr = infoView.getattendance().getattendance_status().getdisplay_name_sc();
                    }
                }

                break;
            case PENDING:
                statusColor = activity.getColor(R.color.common_pending_yellow);
                cvSession.setAlpha(1.0f);
                break;
            case CANCEL:
                statusColor = activity.getColor(R.color.common_disable_grey);
                cvSession.setAlpha(0.7f);
                break;
            case REJECT:
                statusColor = activity.getColor(R.color.common_orange);
                cvSession.setAlpha(0.7f);
                clDetails.setVisibility(View.VISIBLE);
                // A null or empty reject reason is shown as "N/A".
                String rejeckReason = "N/A";
                if (infoView.getreservation_reject_reason() != null &&
                        !infoView.getreservation_reject_reason().isEmpty()) {
                    rejeckReason = infoView.getreservation_reject_reason();
                }
                // The reason is shown under the localized reservation_reject_reason title.
                TitleDescInfo rejectReasonIncfo = new TitleDescInfo(activity.getString(R.string.reservation_reject_reason), rejeckReason);
                vRejectReason.setInfo(rejectReasonIncfo);
                break;
        }
        vStatus.setText(statusStr);
        // The colour is applied once after the switch, so each case, including the fallback, sets
        // the label fill.
        backgroundGradientDrawable.setColor(statusColor);

        // isSelected is copied into an effectively final local so the anonymous listener can
        // capture it.
        boolean finalIsSelected = isSelected;
        // A selected slot gets the deep-green outlined background and any other slot the plain
        // white one. Both drawables come from the component module's resources.
        cvSession.setBackground(ContextCompat.getDrawable(activity,
                finalIsSelected ? com.dortero.component.R.drawable.bg_rc4_deep_green_strk2_white
                        : com.dortero.component.R.drawable.bg_rc4_white));
        cvSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only ACCEPT slots with RESERVED or CHECK_IN attendance and PENDING slots post an
                // event. The event carries !finalIsSelected, so tapping the selected slot asks to
                // deselect it. For example, a PENDING slot bound as selected posts false. CANCEL,
                // REJECT, and accepted slots with other or no attendance ignore taps.
                if (reservationStatus == FacilityReservationStatus.ACCEPT) {
                    if (attendanceStatus == FacilityAttendanceStatus.CHECK_IN || attendanceStatus == FacilityAttendanceStatus.RESERVED) {
                        InjectionSingleton.getEventBus().post(new TimeSlotSelectionEvent(infoView,
                                !finalIsSelected, position, reservationStatus));
                    }
                } else if (reservationStatus == FacilityReservationStatus.PENDING) {
                    InjectionSingleton.getEventBus().post(new TimeSlotSelectionEvent(infoView,
                            !finalIsSelected, position, reservationStatus));
                }
            }
        });
    }

}
