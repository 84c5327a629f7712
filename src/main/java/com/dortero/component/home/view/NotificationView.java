package com.dortero.component.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.R;
import com.dortero.component.common.eventbus.NotificationEvent;

import de.greenrobot.event.EventBus;

/**
 * Home widget with a notification counter and an optional message counter. Taps are posted to the
 * default EventBus as NotificationEvent.
 */
public class NotificationView extends ConstraintLayout {

    Context context;

    private ConstraintLayout clNotification;

    private TextView tvNotificationCount;

    private TextView tvNotificationSuffix;

    private ImageView ivNotification;

    private CardView cvUnreadNotification;

    private ConstraintLayout clMessage;

    private ImageView ivMessage;

    private TextView tvMessageCount;

    private TextView tvMessageSuffix;

    boolean isShowMessage;

    //Application data
    int unreadNotificationCount  = 0;
    int unreadMessageCount  = 0;

    /**
     * initView must run first, because bindData and bindEvent use the views it looks up. At
     * construction both counts are 0 and isShowMessage is false, so the widget starts in the
     * all-read state with the message area hidden.
     */
    public NotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    /**
     * Both counts and the message flag are replaced, then the counters and the message area are
     * redrawn from the new values.
     */
    public void setUnreadCount(int unreadNotification, int unreadMessageCount, boolean isShowMessage) {
        this.unreadNotificationCount = unreadNotification;
        this.unreadMessageCount = unreadMessageCount;
        this.isShowMessage = isShowMessage;

        updateNotificationViewByCount();
        updateMessageViewByCount();

        clMessage.setVisibility(isShowMessage ?  View.VISIBLE : View.GONE);
    }

    private void initView(){
        // Inflate the layout into this view
        View view = LayoutInflater.from(this.context).inflate(R.layout.home_notification_view, this);

        tvNotificationCount = (TextView) view.findViewById(R.id.tv_notification_count);
        tvNotificationSuffix =(TextView) view.findViewById(R.id.tv_notification_suffix);
        ivNotification = (ImageView) view.findViewById(R.id.iv_notification);
        cvUnreadNotification = (CardView) view.findViewById(R.id.cv_unread_notification);

        clMessage =(ConstraintLayout) findViewById(R.id.cl_message);
        ivMessage = (ImageView)findViewById(R.id.iv_message);
        tvMessageCount = (TextView)findViewById(R.id.tv_message_count);
        tvMessageSuffix = (TextView)findViewById(R.id.tv_message_suffix);
        clNotification = (ConstraintLayout) findViewById(R.id.cl_notification);
    }

    private void bindData() {
        updateNotificationViewByCount();
        updateMessageViewByCount();

        clMessage.setVisibility(isShowMessage ?  View.VISIBLE : View.GONE);
    }

    /**
     * Listeners are set once at construction, not on each setUnreadCount.
     */
    private void bindEvent() {
        clNotification.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new NotificationEvent(NotificationEvent.EventType.Notification));
            }
        });

        clMessage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new NotificationEvent(NotificationEvent.EventType.Message));
            }
        });
    }

    private void updateNotificationViewByCount() {
        // Only exactly 0 counts as all read. Any other value is shown as a number with the unread
        // suffix and icon. For example, 3 shows "3" and the unread icon.
        if (unreadNotificationCount == 0) {
            tvNotificationSuffix.setText(context.getString(R.string.home_notification_all_read));
            tvNotificationCount.setVisibility(View.GONE);
            ivNotification.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_notification));
        } else {
            tvNotificationSuffix.setText(context.getString(R.string.home_notification_unread_suffix));
            tvNotificationCount.setText(String.valueOf(unreadNotificationCount));
            tvNotificationCount.setVisibility(View.VISIBLE);
            ivNotification.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_notification_unread));
        }
    }

    /**
     * Same rule for messages: 0 hides the count and uses the plain icon. Any other value shows the
     * number and the unread icon.
     */
    private void updateMessageViewByCount() {
        if (unreadMessageCount == 0) {
            tvMessageSuffix.setText(context.getString(R.string.home_message_all_read));
            tvMessageCount.setVisibility(View.GONE);
            ivMessage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_message));
        } else {
            tvMessageSuffix.setText(context.getString(R.string.home_message_unread_suffix));
            tvMessageCount.setText(String.valueOf(unreadMessageCount));
            tvMessageCount.setVisibility(View.VISIBLE);
            ivMessage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_message_unread));
        }
    }
}
