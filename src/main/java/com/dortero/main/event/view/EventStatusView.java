/*
 * Draws a status pill: a layout inflated from event_status, whose inner background drawable gives
 * the colour and whose TextView gives the label. The public setters setEnrollStatus and
 * setAttended store their value and repaint through updateEnrollViewByStatus. That method lets the
 * attended flag win over the enrollment state and reads localized labels from the app settings
 * held by DorteroDataSingleton. Two further painters map EventStatus and AttendStatus to fixed
 * string resources and drawables. The static convertEnrollStatus turns server status strings into
 * EnrollStatus values that callers can pass to setEnrollStatus.
 */
package com.dortero.main.event.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.R;
import com.dortero.component.infrastructure.response.responseObject.SettingEventAttendStatusInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingEventEnrollStatusInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;

import java.util.Iterator;
import java.util.Locale;

public class EventStatusView extends ConstraintLayout {
    /**
     * The colour is set as the background of this inner layout, not of the outer view.
     */
    private ConstraintLayout clStatus;
    private TextView tvStatus;
    /**
     * Starting values only: the constructor paints none of them, so the layout's own look shows
     * until a setter is called.
     */
    EventStatus status = EventStatus.Member_Rejected;
    AttendStatus attendStatus = AttendStatus.Waiting_To_Attend;
    EnrollStatus enrollStatus = EnrollStatus.Pending_Register;
    /**
     * When true, the attended label replaces whatever enrollStatus holds.
     */
    boolean isAttended = false;

    Context context;

    /**
     * The only constructor takes an AttributeSet, which matches the signature used when the view
     * is inflated from XML. Inflation and view lookup happen here, so the setters can repaint
     * straight away.
     */
    public EventStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    /**
     * Stores the value and repaints at once. While isAttended is true, the new status is kept but
     * not shown.
     */
    public void setEnrollStatus(EnrollStatus enrollStatus) {
        this.enrollStatus = enrollStatus;
        updateEnrollViewByStatus();
    }

    /**
     * Passing false repaints from the stored enrollStatus, so the enrollment label comes back.
     */
    public void setAttended(boolean attended) {
        this.isAttended = attended;
        updateEnrollViewByStatus();
    }

    private void initView()
    {
        // Inflating with this view as the root attaches the layout's children under it, which lets
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.event_status, this);

        clStatus = findViewById(R.id.cl_status);
        tvStatus = findViewById(R.id.tv_status);
    }

    private void bindData()
    {

    }

    private void bindEvent()
    {

    }

    /**
     * Every EventStatus constant has a case here, each pairing a drawable with a string resource.
     * A newly added constant needs its own case, or the view keeps its previous look.
     */
    private void updateViewByStatus()
    {
        // Member_Rejected and Worker_Rejected share the orange background and the same rejected
        // text, and the two cancelled variants share grey and the cancelled text, so each pair
        // looks identical on screen.
        switch (status)
        {
            case Waiting_List:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_sea_blue_rc17));
                tvStatus.setText(context.getString(R.string.event_status_waiting_list));
                break;
            case Member_Rejected:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_orange_rc17));
                tvStatus.setText(context.getString(R.string.event_status_rejected));
                break;
            case Enrolled:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_deep_green_rc17));
                tvStatus.setText(context.getString(R.string.event_status_enrolled));
                break;
            case Member_Cancelled:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_grey_rc17));
                tvStatus.setText(context.getString(R.string.event_status_cancelled));
                break;
            case Attended:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_sea_blue_rc17));
                tvStatus.setText(context.getString(R.string.event_status_attended));
                break;
            case Absent:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_sea_blue_rc17));
                tvStatus.setText(context.getString(R.string.event_status_absent));
                break;
            case Draft:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_sea_blue_rc17));
                tvStatus.setText(context.getString(R.string.event_status_draft));
                break;
            case Discarded:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_grey_rc17));
                tvStatus.setText(context.getString(R.string.event_status_discarded));
                break;
            case Pending_Publish:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_yellow_rc17));
                tvStatus.setText(context.getString(R.string.event_status_pending_approval));
                break;
            case Worker_Rejected:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_orange_rc17));
                tvStatus.setText(context.getString(R.string.event_status_rejected));
                break;
            case Published:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_deep_green_rc17));
                tvStatus.setText(context.getString(R.string.event_status_published));
                break;
            case Recalled:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_brown_rc17));
                tvStatus.setText(context.getString(R.string.event_status_recalled));
                break;
            case Disabled:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_grey_rc17));
                tvStatus.setText(context.getString(R.string.event_status_disabled));
                break;
            case Closed:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_grey_rc17));
                tvStatus.setText(context.getString(R.string.event_status_closed));
                break;
            case Worker_Cancelled:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_grey_rc17));
                tvStatus.setText(context.getString(R.string.event_status_cancelled));
                break;
        }
    }

    /**
     * Each AttendStatus constant pairs a drawable with a string resource. A constant without a
     * case leaves the view unchanged.
     */
    private void updateAttendViewByStatus()
    {
        switch (attendStatus)
        {
            case Attended:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_sea_blue_rc17));
                tvStatus.setText(context.getString(R.string.event_status_attended));
                break;
            // Shows the enrolled label in deep green, the same look that EventStatus.Enrolled
            // gets.
            case Waiting_To_Attend:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_deep_green_rc17));
                tvStatus.setText(context.getString(R.string.event_status_enrolled));
                break;
            case Absent:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_sea_blue_rc17));
                tvStatus.setText(context.getString(R.string.event_status_absent));
                break;
            case Cancelled:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_grey_rc17));
                tvStatus.setText(context.getString(R.string.event_status_cancelled));
                break;

        }
    }

    /**
     * Labels come from the app settings held by DorteroDataSingleton, matched by status id. The
     * English, traditional or simplified Chinese name is picked by locale. The background is set
     * before the lookup. If no setting carries the matching id, the colour changes but the
     * previous text stays.
     */
    private void updateEnrollViewByStatus()
    {
        // Fetched once, then compared by reference with the singleton's English and traditional
        // Chinese Locale objects. Any other Locale, including an equal but separate instance, gets
        // the simplified Chinese name.
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();
        Iterator<SettingEventEnrollStatusInfoView> settingEventEnrollInfoIterator;
        SettingEventEnrollStatusInfoView setting;

        // The attended state wins: this branch paints sea blue, looks up the ATTENDED setting and
        // returns before the enrollment switch is reached.
        if(isAttended)
        {
            clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_sea_blue_rc17));
            // Reads event_attend_statuses from the app settings on every repaint, so the label
            // follows whatever settings the singleton holds at that moment.
            Iterator<SettingEventAttendStatusInfoView> iterator = DorteroDataSingleton.getInstance().getAppSettings().getevent_attend_statuses().iterator();
            while(iterator.hasNext())
            {
                SettingEventAttendStatusInfoView settingEventAttendInfo = iterator.next();
                if(settingEventAttendInfo.getsetting_event_attend_status_id().equals("ATTENDED"))
                {

                    if(currentLocale == DorteroDataSingleton.getInstance().EnglishLocale)
                    {
                        tvStatus.setText(settingEventAttendInfo.getdisplay_name_en());
                    }
                    else if(currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale)
                    {
                        tvStatus.setText(settingEventAttendInfo.getdisplay_name_tc());
                    }
                    else {
                        tvStatus.setText(settingEventAttendInfo.getdisplay_name_sc());
                    }
                    // Stops at the first setting with the ATTENDED id, so any later entry with the
                    // same id is ignored.
                    break;

                }
            }
            return;
        }

        // Each case sets its colour, then scans event_enroll_statuses for the setting whose id
        // equals the status's server string. For example, Enrolled under the English locale paints
        // deep green and shows display_name_en of the ENROLLED setting.
        switch (enrollStatus)
        {
            case Waiting_list:
                // Waiting_list and Pending_Register share the yellow background and differ only in
                // their label.
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_yellow_rc17));
                settingEventEnrollInfoIterator = DorteroDataSingleton.getInstance().getAppSettings().getevent_enroll_statuses().iterator();
                while(settingEventEnrollInfoIterator.hasNext())
                {
                    setting = settingEventEnrollInfoIterator.next();
                    if(setting.getsetting_event_enroll_status_id().equals("WAITING_LIST"))
                    {
                        if(currentLocale == DorteroDataSingleton.getInstance().EnglishLocale)
                        {
                            tvStatus.setText(setting.getdisplay_name_en());
                        }
                        else if(currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale)
                        {
                            tvStatus.setText(setting.getdisplay_name_tc());
                        }
                        else
                        {
                            tvStatus.setText(setting.getdisplay_name_sc());
                        }
                        // This break leaves the while loop at the first match; the break after the
                        // loop leaves the switch.
                        break;
                    }
                }
                break;
            case Rejected:
                // Rejected is orange, matching the rejected cases in updateViewByStatus.
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_orange_rc17));
                settingEventEnrollInfoIterator = DorteroDataSingleton.getInstance().getAppSettings().getevent_enroll_statuses().iterator();
                while(settingEventEnrollInfoIterator.hasNext())
                {
                    setting = settingEventEnrollInfoIterator.next();
                    if(setting.getsetting_event_enroll_status_id().equals("REJECTED"))
                    {
                        if(currentLocale == DorteroDataSingleton.getInstance().EnglishLocale)
                        {
                            tvStatus.setText(setting.getdisplay_name_en());
                        }
                        else if(currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale)
                        {
                            tvStatus.setText(setting.getdisplay_name_tc());
                        }
                        else
                        {
                            tvStatus.setText(setting.getdisplay_name_sc());
                        }
                        break;
                    }
                }
                break;
            case Enrolled:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_deep_green_rc17));
                settingEventEnrollInfoIterator = DorteroDataSingleton.getInstance().getAppSettings().getevent_enroll_statuses().iterator();
                while(settingEventEnrollInfoIterator.hasNext())
                {
                    setting = settingEventEnrollInfoIterator.next();
                    if(setting.getsetting_event_enroll_status_id().equals("ENROLLED"))
                    {
                        if(currentLocale == DorteroDataSingleton.getInstance().EnglishLocale)
                        {
                            tvStatus.setText(setting.getdisplay_name_en());
                        }
                        else if(currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale)
                        {
                            tvStatus.setText(setting.getdisplay_name_tc());
                        }
                        else
                        {
                            tvStatus.setText(setting.getdisplay_name_sc());
                        }
                        break;
                    }
                }
                break;
            case Cancelled:
                // Cancelled is grey, matching the cancelled and closed looks in the other
                // painters.
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_grey_rc17));
                settingEventEnrollInfoIterator = DorteroDataSingleton.getInstance().getAppSettings().getevent_enroll_statuses().iterator();
                while(settingEventEnrollInfoIterator.hasNext())
                {
                    setting = settingEventEnrollInfoIterator.next();
                    if(setting.getsetting_event_enroll_status_id().equals("CANCELLED"))
                    {
                        if(currentLocale == DorteroDataSingleton.getInstance().EnglishLocale)
                        {
                            tvStatus.setText(setting.getdisplay_name_en());
                        }
                        else if(currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale)
                        {
                            tvStatus.setText(setting.getdisplay_name_tc());
                        }
                        else
                        {
                            tvStatus.setText(setting.getdisplay_name_sc());
                        }
                        break;
                    }
                }
                break;
            case Pending_Register:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_yellow_rc17));
                settingEventEnrollInfoIterator = DorteroDataSingleton.getInstance().getAppSettings().getevent_enroll_statuses().iterator();
                while(settingEventEnrollInfoIterator.hasNext())
                {
                    setting = settingEventEnrollInfoIterator.next();
                    if(setting.getsetting_event_enroll_status_id().equals("PENDING_REGISTER"))
                    {
                        if(currentLocale == DorteroDataSingleton.getInstance().EnglishLocale)
                        {
                            tvStatus.setText(setting.getdisplay_name_en());
                        }
                        else if(currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale)
                        {
                            tvStatus.setText(setting.getdisplay_name_tc());
                        }
                        else
                        {
                            tvStatus.setText(setting.getdisplay_name_sc());
                        }
                        break;
                    }
                }
                break;

        }
    }

    // Unknown or missing status strings are treated as Cancelled
    public static EnrollStatus convertEnrollStatus(String eventEnrollStatus)
    {
        if(eventEnrollStatus != null)
        {
            // Matching is exact and case-sensitive, so "enrolled" maps to Cancelled. The accepted
            // strings are the same ids that updateEnrollViewByStatus looks up in the settings.
            switch (eventEnrollStatus)
            {
                case "WAITING_LIST":
                    return EnrollStatus.Waiting_list;
                case "REJECTED":
                    return EnrollStatus.Rejected;
                case "ENROLLED":
                    return EnrollStatus.Enrolled;
                case "CANCELLED":
                    return EnrollStatus.Cancelled;
                case "PENDING_REGISTER":
                    return EnrollStatus.Pending_Register;
                default:
                    return EnrollStatus.Cancelled;
            }
        }
        else
        {
            return EnrollStatus.Cancelled;
        }

    }

    /**
     * EventThumbnailInfo produces only Draft, Pending_Publish, Published, Closed, Worker_Rejected,
     * Discarded, Worker_Cancelled, Recalled and Disabled from server strings. updateViewByStatus
     * gives every constant a colour and a label.
     */
    public enum EventStatus{
        Waiting_List,
        Member_Rejected,
        Enrolled,
        Member_Cancelled,
        Attended,
        Absent,
        Draft,
        Discarded,
        Pending_Publish,
        Worker_Rejected,
        Published,
        Recalled,
        Disabled,
        Closed,
        Worker_Cancelled
    }

    /**
     * Waiting_list is spelled with a lower-case l, unlike EventStatus.Waiting_List. Each constant
     * pairs with one server id in both convertEnrollStatus and updateEnrollViewByStatus.
     */
    public enum EnrollStatus {
        Waiting_list,
        Rejected,
        Enrolled,
        Cancelled,
        Pending_Register
    }

    /**
     * Painted by updateAttendViewByStatus with fixed string resources, whereas the attended
     * display reached through setAttended takes its label from the app settings.
     */
    public enum AttendStatus{
        Attended,
        Waiting_To_Attend,
        Absent,
        Cancelled
    }
}
