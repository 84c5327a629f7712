/*
 * Handles Firebase Cloud Messaging callbacks: a new token is stored and marked as unreported, and
 * each incoming message may become a system notification before it is either posted on the event
 * bus or stored for later. onMessageReceived first bumps a static counter, which then serves as
 * both the notification ID and the PendingIntent request code. A notification is built only when
 * the message has a notification payload, and every data key is copied into the launcher intent's
 * extras. Which of the two later steps runs depends on whether the core service singleton is
 * initialized.
 */
package com.dortero.main.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroLauncherActivity;
import com.dortero.main.DorteroNotificationData;
import com.dortero.main.R;
import com.dortero.main.notification.eventbus.ReceivedPushEvent;

import hk.com.elsafen.baselibrary.DataSingleton;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * This counter is static, so it keeps counting across messages in the same process. It starts
     * at 0 and is incremented before each use, so the first notification gets ID 1.
     */
    private static int mNotificationID = 0;

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Storing the token and subscribing to the topic both happen asynchronously on the main
        // thread (see sendRegistrationToServer).
        sendRegistrationToServer(s);
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        // The increment comes first, so this message's notification and its PendingIntent share
        // the same fresh value.
        mNotificationID++;

        // Log the push payload on the main thread
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                RemoteMessage.Notification notification = remoteMessage.getNotification();

                // To read data send in Push Message Body
                if (remoteMessage.getData() != null) {
                    for (String key : remoteMessage.getData().keySet()) {
                        Log.d("MyFirebaseMsg", key+" | "+remoteMessage.getData().get(key));
                    }
                }
            }
        });

        if (remoteMessage.getNotification() != null) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Notification channels exist only from API 26 (O). Creating channel "101" again on
            // every message does not add a duplicate channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("101", "firebase_notification", NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription("Notification");
                notificationManager.createNotificationChannel(notificationChannel);
            }

            NotificationCompat.Builder notificationBuilder = null;
            // From API 26 the builder must name the channel created above; older versions use the
            // constructor that takes no channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "101");
            } else {
                notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
            }
            notificationBuilder.setSmallIcon(R.mipmap.ic_notification_icon);
            notificationBuilder.setColor(getColor(R.color.common_green));
            notificationBuilder.setContentTitle(remoteMessage.getNotification().getTitle());
            notificationBuilder.setContentText(remoteMessage.getNotification().getBody());
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle());
            notificationBuilder.setAutoCancel(true);

            // Each data key-value pair becomes a string extra, so tapping the notification opens
            // the launcher activity with the push fields.
            Intent intent = new Intent(this, DorteroLauncherActivity.class);
            for (String key : remoteMessage.getData().keySet()) {
                intent.putExtra(key, remoteMessage.getData().get(key));
            }

            // Each notification uses its own ID as request code, so earlier PendingIntents stay
            // valid; FLAG_CANCEL_CURRENT installs one with these extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, mNotificationID, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(pendingIntent);

            // Because the ID is the counter, each message adds a new notification rather than
            // replacing the previous one.
            notificationManager.notify(mNotificationID, notificationBuilder.build());
        }


        // With the core service running, the push goes out on the event bus; otherwise its subject
        // and inbox item are stored in the data singleton for the next member-home start.
        if (DorteroCoreServiceSingleton.isInitialized()) {
            String data = remoteMessage.getData().get("data");
            String cat = remoteMessage.getData().get("category");
            String action = remoteMessage.getData().get("inbox_id");
            // Subscribers receive inbox_id as the first argument and category as the second.
            InjectionSingleton.getEventBus().post(new ReceivedPushEvent(action, cat));
        } else if (!TextUtils.isEmpty(remoteMessage.getData().get("inbox_id"))) {

            // This branch runs only when the core service is not initialized and inbox_id is
            // non-empty. A null or empty inbox_id stores nothing.
            String subject_id = remoteMessage.getData().get("data");
            String subject_tpye = remoteMessage.getData().get("category");


            DorteroNotificationData data = new DorteroNotificationData();
            data.setSubject_id(subject_id);
            data.setSubject_type(subject_tpye);
            data.setInbox_id(remoteMessage.getData().get("inbox_id"));

            DorteroDataSingleton.getInstance().setNotificationData(data);
        }


    }

    /**
     * The worker thread only posts back to the main looper, so the preference writes and the topic
     * subscription always run on the main thread, some time after onNewToken.
     */
    private void sendRegistrationToServer(final String value) {
        // Make a Thread Here
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Store the token and subscribe on the main thread
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {


                        String finalToken = value;
                        SharedPreferences preferences = InjectionSingleton.getSharedPreferences();
                        DataSingleton.getInstance().setFirebaseID(preferences, finalToken);
                        // A newly saved token always starts with its reported flag set to false.
                        DataSingleton.getInstance().setIsFirebaseTokenReported(preferences, false);
                        // The topic is "/topics/news" followed by the shop_id string resource; for
                        // example, a shop_id of 42 gives "/topics/news42".
                        FirebaseMessaging.getInstance().subscribeToTopic("/topics/news" + getString(R.string.shop_id));

                    }
                });
            }
        }).start();
    }

}
