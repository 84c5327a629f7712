/*
 * A broadcast receiver whose onReceive reads the notification-id extra, defaulting to 0, and does
 * nothing further with it. getNotification builds a high-priority, auto-cancelling notification
 * with default sound, vibration and lights, a fixed title, text that wraps the content argument,
 * and the current time shown.
 */
package com.dortero.main;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

public class MyNotificationPublisher extends BroadcastReceiver {
    private static final String default_notification_channel_id = "default" ;

    public static String NOTIFICATION_ID = "notification-id";
    public static String NOTIFICATION = "notification";
    public static String NOTIFICATION_CONTENT = "notification-content";

    public static String NOTIFICATION_CHANNEL_ID = "";


    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getIntExtra(NOTIFICATION_ID, 0);
    }

    private Notification getNotification(Context context, String content) {

        // setChannelId below replaces the channel given here with NOTIFICATION_CHANNEL_ID, a
        // public static field that callers can change.
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, default_notification_channel_id );
        b.setContentTitle("食藥提示");
        b.setContentText("是時候吃"+content+"了！");
        b.setSmallIcon(R.mipmap.appicon);
        b.setAutoCancel(true);
        b.setChannelId(NOTIFICATION_CHANNEL_ID);

        b.setDefaults(Notification.DEFAULT_ALL);
        b.setPriority(NotificationCompat.PRIORITY_HIGH);


        b.setWhen(System.currentTimeMillis());

        b.setShowWhen(true);

        return b.build();
    }
}
