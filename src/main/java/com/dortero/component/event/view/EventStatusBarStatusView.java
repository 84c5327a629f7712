/*
 * Shows an event's status as a coloured pill with a label. The static convertEventStatus turns
 * uppercase status strings into the EventStatusBarStatus enum. setStatusBarStatus stores a value
 * and redraws through updateViewByStatus, which picks a background drawable and a string resource
 * for each constant. The constructor inflates the layout and looks up clStatus and tvStatus, so a
 * status can be set at any point after construction.
 */
package com.dortero.component.event.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.R;

public class EventStatusBarStatusView
        extends ConstraintLayout {
    Context context;

    //Member Variable
    EventStatusBarStatus statusBarStatus;

    //view
    private ConstraintLayout clStatus;
    private TextView tvStatus;

    //Constructor
    public EventStatusBarStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    //public methods
    public void setStatusBarStatus(EventStatusBarStatus statusBarStatus) {
        // The status must not be null, because updateViewByStatus switches on it and switching on
        // a null enum throws a NullPointerException.
        this.statusBarStatus = statusBarStatus;

        updateViewByStatus();
    }

    //methods
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.event_status_bar_status, this);
        this.clStatus = (ConstraintLayout) findViewById(R.id.cl_status);
        this.tvStatus = (TextView) findViewById(R.id.tv_status);
    }

    private void updateViewByStatus() {
        // Visibility is forced to VISIBLE on every update, so a pill hidden elsewhere reappears as
        // soon as a status is set.
        this.clStatus.setVisibility(VISIBLE);

        // Every enum constant has its own case, and each case sets both the background and the
        // text, so no status leaves the previous look in place. Discarded, Disabled, Closed and
        // Cancelled share the grey background and differ only in their label.
        switch (statusBarStatus) {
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
            // Worker_Rejected is the value convertEventStatus returns for "REJECTED", and it is
            // shown with the orange background and the rejected label.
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
            case Cancelled:
                clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.event_status_grey_rc17));
                tvStatus.setText(context.getString(R.string.event_status_cancelled));

                break;

        }
    }

    private void bindData() {

    }

    private void bindEvent() {


    }




    //public enum
    public enum EventStatusBarStatus{
        Draft,
        Discarded,
        Pending_Publish,
        Worker_Rejected,
        Published,
        Recalled,
        Disabled,
        Closed,
        Cancelled,
    }


    /**
     * Maps uppercase status strings to the enum by exact, case-sensitive match; for example,
     * "PUBLISHED" gives Published. Null, and any text that matches no case, such as "published" or
     * "ARCHIVED", fall back to Draft. As a result a caller never gets null back, but an unknown
     * status looks the same as a real draft. "REJECTED" maps to Worker_Rejected, the only constant
     * whose name differs from its string by more than letter case.
     */
    public static EventStatusBarStatus convertEventStatus(String status) {
        if (status != null) {
            switch (status) {
                case "DRAFT":
                    return EventStatusBarStatus.Draft;
                case "DISCARDED":
                    return EventStatusBarStatus.Discarded;
                case "PENDING_PUBLISH":
                    return EventStatusBarStatus.Pending_Publish;
                case "REJECTED":
                    return EventStatusBarStatus.Worker_Rejected;
                case "PUBLISHED":
                    return EventStatusBarStatus.Published;
                case "RECALLED":
                    return EventStatusBarStatus.Recalled;
                case "DISABLED":
                    return EventStatusBarStatus.Disabled;
                case "CLOSED":
                    return EventStatusBarStatus.Closed;
                case "CANCELLED":
                    return EventStatusBarStatus.Cancelled;
                default:
                    return EventStatusBarStatus.Draft;
            }
        } else {
            //default case
            return EventStatusBarStatus.Draft;
        }
    }

}
