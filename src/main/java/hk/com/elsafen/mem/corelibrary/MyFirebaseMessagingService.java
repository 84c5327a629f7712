/*
 * Turns incoming Firebase messages that carry a notification payload into a system notification.
 * Tapping it starts LauncherActivity with the message's data entries as intent extras. Data-only
 * messages produce no notification here.
 */
package hk.com.elsafen.mem.corelibrary;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
            }
        });

        // If we have notification in the remoteMessage
        if (remoteMessage.getNotification() != null) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder;
            String CHANNEL_ID = "101";
            // Channels exist only from Android O onward; after the first message, creating channel
            // 101 again reuses the existing one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                CharSequence name = "firebase_notification";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
                channel.setDescription("Notification");
                notificationManager.createNotificationChannel(channel);
            }
            builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            builder.setSmallIcon(hk.com.elsafen.baselibrary.R.mipmap.appicon)
                    .setContentTitle(remoteMessage.getNotification().getTitle())
                    .setContentText(remoteMessage.getNotification().getBody());
            //if i touch on remote message i will call LauncherActivity
            // Here you can pass your extra data
            Intent intent = new Intent(MyFirebaseMessagingService.this, LauncherActivity.class);
            // Each data pair becomes a string extra, e.g. data newsid=42 becomes the newsid extra
            // that LauncherActivity turns into a LaunchAction.
            for (String key : remoteMessage.getData().keySet()) {
                intent.putExtra(key, remoteMessage.getData().get(key));
            }
            // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier matching pending intent,
            // so only the latest extras are delivered.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0 /* Request code */, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            // The notification is posted below with the fixed id 1, so each new notification
            // replaces the one currently shown.
            builder.setContentIntent(resultPendingIntent);


            // Then sending notification as follows :
            notificationManager.notify(1, builder.build());
        }
    }
}
