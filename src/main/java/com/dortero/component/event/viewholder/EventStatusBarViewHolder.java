package com.dortero.component.event.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.view.SeparatorView;
import com.dortero.component.event.eventbus.EventStatusBarEvent;
import com.dortero.component.event.view.EventStatusBarStatusView;
import com.dortero.component.infrastructure.response.responseObject.EventApprovalLogInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Status header for an event. It shows a reject reason only for Worker_Rejected and approve/reject
 * buttons only for Pending_Publish. Button taps are posted as EventStatusBarEvent.
 */
public class EventStatusBarViewHolder extends RecyclerView.ViewHolder {

    //region View
    public final View mView;

    private TextView tvEventStatusTitle;

    private EventStatusBarStatusView vEventStatusBarStatus;

    private TextView tvRejectReason;

    private SeparatorView vSeparatorRejectReason;

    private LinearLayout llAction;

    private Button btNegative;

    private Button btPositive;
    //endregion

    EventInfoView mInfo;

    List<EventApprovalLogInfoView> eventApprovalLogInfoViewList = new ArrayList<>();

    public EventStatusBarViewHolder(View view) {
        super(view);
        mView = view;

        initView();
    }

    private void initView() {
        tvEventStatusTitle = (TextView) mView.findViewById(R.id.tv_event_status_title);
        vEventStatusBarStatus = (EventStatusBarStatusView) mView.findViewById(R.id.v_event_status_bar_status);
        tvRejectReason =(TextView) mView.findViewById(R.id.tv_reject_reason);
        vSeparatorRejectReason = (SeparatorView) mView.findViewById(R.id.v_separator_reject_reason);
        llAction = (LinearLayout) mView.findViewById(R.id.ll_action);
        btNegative = (Button) mView.findViewById(R.id.bt_negative);
        btPositive = (Button) mView.findViewById(R.id.bt_positive);
    }

    /**
     * Both info and the log list must be non-null, since both are read without checks.
     */
    public void onBind(Activity activity, EventInfoView info, List<EventApprovalLogInfoView> eventApprovalLogInfoViewList) {
        mInfo = info;
        this.eventApprovalLogInfoViewList = eventApprovalLogInfoViewList;

        // Every visibility decision below depends on this converted status.
        EventStatusBarStatusView.EventStatusBarStatus status = EventStatusBarStatusView.convertEventStatus(info.getevent_status());
        vEventStatusBarStatus.setStatusBarStatus(status);

        tvRejectReason.setVisibility(status == EventStatusBarStatusView.EventStatusBarStatus.Worker_Rejected ? View.VISIBLE : View.GONE);

        // The reason comes from the last log entry; for example, with 3 entries it is index 2. An
        // empty list leaves the text as it was. The text is set even when the reason is hidden.
        if (eventApprovalLogInfoViewList.size() > 0) {
            tvRejectReason.setText(eventApprovalLogInfoViewList.get(eventApprovalLogInfoViewList.size() - 1).getrejected_reason());
        }

        vSeparatorRejectReason.setVisibility(status == EventStatusBarStatusView.EventStatusBarStatus.Worker_Rejected ? View.VISIBLE : View.GONE);

        // The listeners below are attached on every bind whatever the status. They only matter
        // while llAction is visible.
        llAction.setVisibility(status == EventStatusBarStatusView.EventStatusBarStatus.Pending_Publish ? View.VISIBLE : View.GONE);

        // Negative posts Reject and positive posts Approve, both carrying the bound EventInfoView.
        btNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventStatusBarEvent(info, EventStatusBarEvent.EventType.Reject));
            }
        });

        btPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventStatusBarEvent(info, EventStatusBarEvent.EventType.Approve));
            }
        });
    }
}
