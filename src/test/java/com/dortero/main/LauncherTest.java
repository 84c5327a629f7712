/*
 * Drives the launcher (splash) activity from start to finish under Robolectric, against a local
 * member server that is started before each test, and checks which screen it hands over to. Each
 * test changes one condition first: a sign-in, a stale token, a stopped server or a raised minimum
 * version. It then builds a fresh launcher and follows the started activities through
 * Screens.next. AppState.settle after each test keeps requests that are still running from
 * answering into the next test.
 */
package com.dortero.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;

import com.dortero.main.home.fragment.GuestHomeFragment;
import com.dortero.main.home.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import hk.com.elsafen.mem.corelibrary.FullScreenActivity;
import memberserver.MemberServer;
import testsupport.AppState;
import testsupport.MemberApp;
import testsupport.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Reassigned when a test restarts the server, so later calls reach the instance that is
     * running.
     */
    private MemberServer server;

    @Before
    public void setUp() {
        // MemberApp.start returns the server the app talks to. Each test begins signed out unless
        // it signs in itself.
        server = MemberApp.start();
    }

    @After
    public void settle() {
        AppState.settle();
    }

    @Test
    public void aGuestStartEndsOnTheGuestHomeWithTheServersNewsAndEvents() {
        DorteroLauncherActivity launcher = Robolectric.buildActivity(DorteroLauncherActivity.class).setup().get();
        // The splash shows the landing image, built from landing_tc, before anything has loaded.
        ImageView landing = launcher.findViewById(R.id.iv_landing);
        assertEquals(R.drawable.landing_tc, shadowOf(landing.getDrawable()).getCreatedFromResId());

        // Waits up to 15 seconds for the launcher to start its next activity. For a guest, this is
        // a full-screen host whose shown fragment is the guest home.
        FullScreenActivity guestHome = Screens.next(launcher, FullScreenActivity.class, 15000);
        assertTrue(Screens.shown(guestHome) instanceof GuestHomeFragment);
        // These texts come from the server's content, so their appearance shows the guest home has
        // loaded over the network.
        Screens.waitForText(guestHome, "暑期活動現已接受報名", 10000);
        Screens.waitForText(guestHome, "桌遊之夜", 5000);
    }

    @Test
    public void aMemberStartOpensTheBottomBarWithHome() {
        MemberApp.signIn("amy", "amy12345");
        DorteroLauncherActivity launcher = Robolectric.buildActivity(DorteroLauncherActivity.class).setup().get();

        DorteroBottomNavActivity home = Screens.next(launcher, DorteroBottomNavActivity.class, 15000);
        // The footer's first child holds the tab buttons, and a count of four marks the member
        // bottom bar.
        assertEquals(4, ((android.view.ViewGroup) ((android.view.ViewGroup) home.findViewById(R.id.fl_footer)).getChildAt(0)).getChildCount());
        assertTrue(Screens.shown(home) instanceof HomeFragment);
        Screens.waitForText(home, "全新音樂室", 10000);
    }

    @Test
    public void anUnreachableServerOffersARetryThatStartsTheSplashAgain() {
        MemberApp.stopServer();
        DorteroLauncherActivity launcher = Robolectric.buildActivity(DorteroLauncherActivity.class).setup().get();
        // With the server stopped, the splash request fails and a dialog appears. Waiting for
        // isShowing avoids reading a dialog that was created but not yet shown.
        AppState.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 15000);
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(launcher.getString(R.string.interet_connection_fail_retry), retry.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // The server must be back before the retry is clicked, or the repeated splash fails again.
        server = MemberApp.start();
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppState.idleUntil(() -> !retry.isShowing(), 2000);
        // recreate() runs the splash again, which now reaches the server.
        Screens.next(launcher, FullScreenActivity.class, 15000);
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLogsOutToTheGuestHomeWithNoRetryDialog() {
        MemberApp.signIn("amy", "amy12345");
        // Replaces the token that signIn stored with one the server does not know, so the splash
        // request is refused rather than left unreachable.
        DorteroDataSingleton.getInstance().setAuthToken("expired-token");
        DorteroLauncherActivity launcher = Robolectric.buildActivity(DorteroLauncherActivity.class).setup().get();

        FullScreenActivity guestHome = Screens.next(launcher, FullScreenActivity.class, 15000);
        assertTrue(Screens.shown(guestHome) instanceof GuestHomeFragment);
        // The refused token is cleared to the empty string as part of the logout.
        assertEquals("", DorteroDataSingleton.getInstance().getAuthToken());
        // The server answered: no "no connection" dialog shows.
        AppState.awaitRequests();
        // Every request has finished by now, so a dialog raised by a late answer would still be
        // caught here.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aTooOldAppOpensTheStorePageFromTheSplashAndGoesNoFurther() {
        // A minimum version above the app's own makes the server turn the client away.
        server.setConfig("min_client_version", "99.0.0");
        DorteroLauncherActivity launcher = Robolectric.buildActivity(DorteroLauncherActivity.class).setup().get();
        // The store intent is started through the application context, so it is read from the
        // application's queue of started activities, not the launcher's.
        AppState.idleUntil(() -> shadowOf(launcher.getApplication()).peekNextStartedActivity() != null, 15000);
        Intent store = shadowOf(launcher.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + launcher.getPackageName(), store.getDataString());
        // The store page must be opened with the new-task flag.
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("Please update the app to the latest version", ShadowToast.getTextOfLatestToast());
        AppState.awaitRequests();
        // Once all requests are done, the launcher itself has started no home screen.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
