/*
 * Covers the app's entry points outside its own screens: the push messaging service, notification
 * taps, beacon check-in and check-out, and the boot and reminder broadcast receivers. Tests sign
 * in against a local member server and hand a callback or intent straight to the component under
 * test. They then wait on the server's records or on the next started activity to see the effect.
 * Two tests clear the app's state with AppState.settle and AppState.reset before starting the
 * launcher again, so the launcher acts like a new process that has only the intent it was given.
 * The private helpers read the unread badge, list the receivers an intent resolves to, and answer
 * a runtime permission request.
 */
package com.dortero.main;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.dortero.main.firebase.MyFirebaseMessagingService;
import com.dortero.main.infrastructure.job.EnrollEventJob;
import com.dortero.main.notification.fragment.NotificationDetailFragment;
import com.google.firebase.messaging.RemoteMessage;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.RangeNotifier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import hk.com.elsafen.baselibrary.DataSingleton;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import hk.com.elsafen.mem.corelibrary.FullScreenActivity;
import memberserver.MemberServer;
import testsupport.AppState;
import testsupport.MemberApp;
import testsupport.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushBeaconReceiversTest {
    private MemberServer server;
    /**
     * The Robolectric application, used below for the package manager, the notification manager
     * and broadcasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = MemberApp.start();
    }

    @After
    public void settle() {
        AppState.settle();
    }

    @Test
    public void aNewPushTokenIsSentToTheServerOnTheNextStart() {
        MemberApp.signIn("amy", "amy12345");
        // The wait below shows that onNewToken stores the token locally; it reaches the server
        // only later.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("token-2");
        AppState.idleUntil(() -> "token-2".equals(DataSingleton.getInstance().getFirebaseID()), 5000);

        // The next start through the launcher is what sends the stored token to the server.
        DorteroLauncherActivity launcher = Robolectric.buildActivity(DorteroLauncherActivity.class).setup().get();
        Screens.next(launcher, DorteroBottomNavActivity.class, 15000);
        // The server keeps the token on amy's member record under _notification_token.
        AppState.idleUntil(() -> server.member("amy").has("_notification_token")
                && "token-2".equals(server.member("amy").get("_notification_token").getAsString()), 5000);
    }

    @Test
    public void aPushWhileTheAppRunsIsNotifiedReloadsHomeAndItsTapOpensTheInboxItem() {
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        // The badge appears only once the home has loaded its unread count, and unreadCount
        // returns null until then.
        AppState.idleUntil(() -> unreadCount(home) != null, 10000);
        // The badge text expected after the push; for example, "3" becomes "4".
        String after = String.valueOf(Integer.parseInt(unreadCount(home)) + 1);
        // What the push tells of: a new item in amy's inbox.
        int items = server.records("inbox").size();
        // Enrolling amy in event-2 through the job queue makes the server add an inbox record,
        // which gives the push a real item to point at.
        InjectionSingleton.getJobManager().addJobInBackground(new EnrollEventJob("event-2", Collections.singletonList("session-2b"), new ArrayList<>()));
        AppState.idleUntil(() -> server.records("inbox").size() > items, 5000);
        // The new record is appended, so its index equals the inbox size taken before the
        // enrollment.
        String inboxId = server.records("inbox").get(items).get("notification_inbox_id").getAsString();

        // The gcm.n keys give the message a notification title and body, and the keys after them
        // carry the app's own data.
        Bundle payload = new Bundle();
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.title", "Cooking class");
        payload.putString("gcm.n.body", "Your enrollment was received.");
        payload.putString("inbox_id", inboxId);
        payload.putString("data", "event-2");
        payload.putString("category", "EVENT_ENROLLMENT_CONFIRMED");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(payload));

        // This is the only notification posted in this test, so it is the first one.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("101", shown.getChannelId());
        // The notification's pending intent keeps the intent it will start, and that intent's
        // inbox_id leads to the item.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(inboxId, tap.getStringExtra("inbox_id"));
        // Besides posting a notification, the push makes the running home reload its unread count.
        AppState.idleUntil(() -> after.equals(unreadCount(home)), 5000);

        // Starting the launcher with the tap's intent while the home exists opens the detail
        // screen from the home, not a new home.
        Robolectric.buildActivity(DorteroLauncherActivity.class, tap).setup();
        FullScreenActivity detail = Screens.next(home, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(detail) instanceof NotificationDetailFragment);
        Screens.waitForText(detail, "Your enrollment was received.", 5000);
        // Tapped again, the open item is reloaded in place.
        Robolectric.buildActivity(DorteroLauncherActivity.class, tap).setup();
        // A second tap while the detail is open starts no new activity.
        assertNull(shadowOf(detail).peekNextStartedActivity());
        // A notification that opens NotificationActivity takes the same way.
        Robolectric.buildActivity(NotificationActivity.class, new Intent().putExtra("subject_id", "event-2").putExtra("subject_type", "EVENT_ENROLLMENT_CONFIRMED")).setup();
        assertTrue(Screens.shown(Screens.next(detail, FullScreenActivity.class, 5000)) instanceof NotificationDetailFragment);
    }

    @Test
    public void aPushTappedWhileTheAppIsNotRunningOpensItsInboxItemOnceTheHomeHasStarted() {
        MemberApp.signIn("amy", "amy12345");
        // The app's process ends; the tap starts a new one, whose launcher gets the push's data.
        AppState.settle();
        // Clears the app's in-memory state. The next start still reaches the member home, so amy's
        // sign-in outlives this reset.
        AppState.reset();
        // The tap's intent is the package's own launch intent, carrying the push's data as extras.
        Intent tap = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("inbox_id", "inbox-2").putExtra("data", "event-1").putExtra("category", "EVENT_ENROLLMENT_CONFIRMED");
        startsAndOpensTheEnrollmentConfirmation(tap);
    }

    @Test
    public void aPushReceivedWhileTheAppIsNotRunningOpensItsInboxItemAtTheNextStartFromTheIcon() {
        MemberApp.signIn("amy", "amy12345");
        AppState.settle();
        AppState.reset();
        // This payload carries only the app's data keys, with no title or body. The start that
        // follows uses a plain launch intent, so the item can only come from what the service
        // kept.
        Bundle payload = new Bundle();
        payload.putString("inbox_id", "inbox-2");
        payload.putString("data", "event-1");
        payload.putString("category", "EVENT_ENROLLMENT_CONFIRMED");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(payload));

        Intent icon = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        startsAndOpensTheEnrollmentConfirmation(icon);
    }

    @Test
    public void nearTheHubsBeaconTheMemberChecksInAndLeavingStartsTheCheckout() {
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        // The location statement is one of the dialogs shown after sign-in, so it is found by its
        // text.
        AlertDialog statement = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> Screens.findText(d.getWindow().getDecorView(), "本應用程式會使用你的位置及附近中心的信標") != null).findFirst().get();
        // Bluetooth LE support is set before the statement is accepted, because accepting it leads
        // to the permission requests and the beacon setup checked below.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        statement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Fine location must be asked for first, with request code 1, and background location
        // next, with code 2.
        allow(home, Manifest.permission.ACCESS_FINE_LOCATION, 1);
        allow(home, Manifest.permission.ACCESS_BACKGROUND_LOCATION, 2);

        // The notifiers the app registered are called directly instead of waiting for a real scan.
        BeaconManager beacons = BeaconManager.getInstanceForApplication(app);
        // A beacon built with the hub's three identifiers and a strong signal.
        Beacon hub1 = new Beacon.Builder().setId1("8a20747f-d4af-4c8d-8eab-f025eb476c14").setId2("1").setId3("101").setRssi(-60).build();
        // Each ranging notifier gets the beacon in the first ranged region.
        for (RangeNotifier n : beacons.getRangingNotifiers())
            n.didRangeBeaconsInRegion(Collections.singletonList(hub1), beacons.getRangedRegions().iterator().next());
        // Ranging the hub beacon makes the app check amy in on the server.
        AppState.idleUntil(() -> server.isCheckedIn("amy"), 5000);

        for (MonitorNotifier n : beacons.getMonitoringNotifiers())
            n.didExitRegion(beacons.getMonitoredRegions().iterator().next());
        // Leaving the monitored region does not check amy out at once; the server first records a
        // pending checkout.
        AppState.idleUntil(() -> server.member("amy").has("_pending_checkout_at"), 5000);
        // Moving the server clock forward lets the pending checkout complete, so amy is no longer
        // checked in.
        server.advanceClock(601);
        assertFalse(server.isCheckedIn("amy"));
    }

    @Test
    public void theBootAndReminderReceiversReceiveTheirBroadcasts() {
        // The reminder intent names MyNotificationPublisher explicitly, so exactly that one
        // receiver resolves.
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED), reminder = new Intent(app, MyNotificationPublisher.class);
        assertTrue(receivers(boot).contains(DeviceBootReceiver.class.getName()));
        assertEquals(Collections.singletonList(MyNotificationPublisher.class.getName()), receivers(reminder));
        app.sendBroadcast(boot);
        app.sendBroadcast(reminder.putExtra(MyNotificationPublisher.NOTIFICATION_ID, 1));
        // Idling the main looper delivers both broadcasts, and the test passes if neither receiver
        // throws.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new process starts with this intent: the member home opens, then inbox-2 over it. */
    private static void startsAndOpensTheEnrollmentConfirmation(Intent intent) {
        // Both cold-start tests end here: the launcher moves on to the member home, and the home
        // then opens the inbox item over itself.
        DorteroLauncherActivity launcher = Robolectric.buildActivity(DorteroLauncherActivity.class, intent).setup().get();
        DorteroBottomNavActivity home = Screens.next(launcher, DorteroBottomNavActivity.class, 15000);
        FullScreenActivity detail = Screens.next(home, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(detail) instanceof NotificationDetailFragment);
        Screens.waitForText(detail, "你的報名已確認。", 5000);
    }

    private static String unreadCount(DorteroBottomNavActivity home) {
        // The badge view's id comes from the component module's resources.
        TextView count = home.findViewById(com.dortero.component.R.id.tv_notification_count);
        // null means the badge is missing or hidden, which callers treat as not loaded yet.
        return count != null && count.isShown() ? count.getText().toString() : null;
    }

    private List<String> receivers(Intent intent) {
        // Returns the class names of the receivers the intent resolves to, in the order the
        // package manager gives them.
        return app.getPackageManager().queryBroadcastReceivers(intent, 0).stream().map(r -> r.activityInfo.name).collect(Collectors.toList());
    }

    private static void allow(DorteroBottomNavActivity activity, String permission, int code) {
        // Waits up to two seconds for the activity to ask for a permission.
        AppState.idleUntil(() -> shadowOf(activity).getLastRequestedPermission() != null, 2000);
        assertEquals(permission, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Granting the permission in the shadow before the callback lets the app's later
        // permission checks pass.
        shadowOf(activity.getApplication()).grantPermissions(permission);
        // The result is delivered by hand because no system permission dialog runs under
        // Robolectric.
        activity.onRequestPermissionsResult(code, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});
    }
}
