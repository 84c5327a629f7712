/*
 * Reacts to the device finishing boot: onReceive passes only BOOT_COMPLETED broadcasts on to
 * createLocalNotification, which calls removeAllNotification. scheduleNotification builds a daily
 * repeating wake-up alarm that broadcasts to MyNotificationPublisher with the notification id and
 * content as extras.
 */
package com.dortero.main;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DeviceBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) {
            createLocalNotification(context);
        }
    }

    private void scheduleNotification(Context context, String content, long delay, int notId) {

        Intent notificationIntent = new Intent(context, MyNotificationPublisher.class);
        notificationIntent.putExtra(MyNotificationPublisher.NOTIFICATION_ID, notId);
        notificationIntent.putExtra(MyNotificationPublisher.NOTIFICATION_CONTENT, content);
        // notId doubles as the request code, so with FLAG_UPDATE_CURRENT a second call with the
        // same id updates the extras of the existing PendingIntent instead of making a new one,
        // and the alarm set with it replaces the earlier one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The delay argument is used as the first trigger time on the wall-clock RTC_WAKEUP clock,
        // and the alarm then repeats every INTERVAL_DAY.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, delay, AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    private void createLocalNotification(Context context) {
        removeAllNotification(context);
    }

    private void removeAllNotification(Context context) {
    }


}
