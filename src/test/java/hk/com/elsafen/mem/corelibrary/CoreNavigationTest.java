/*
 * Drives the core navigation screens under Robolectric. It follows the launcher into the bottom
 * bar, switches tabs, runs drawer menu items of the fragment and method kinds, and opens a
 * sub-screen in FullScreenActivity and closes it. Each test first resets the process-wide
 * singletons. Checks look at the fragment in R.id.replace_layout and at the navigation record's
 * currentMenuName. AppState.idleUntil runs the main looper until the app's delayed work has
 * produced the expected screen.
 */
package hk.com.elsafen.mem.corelibrary;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.dortero.main.DorteroLauncherActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import testsupport.AppState;
import testsupport.MemberApp;
import testsupport.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoreNavigationTest {

    @Before
    public void setUp() {
        AppState.reset();
    }

    /**
     * Taking a supplier lets each test pass its own activity type as a lambda.
     */
    private static Fragment shown(BaseMemFragmentActivityAccess activity) {
        return activity.get().getSupportFragmentManager().findFragmentById(R.id.replace_layout);
    }

    /** Small alias so the tests read as the screens do. */
    private interface BaseMemFragmentActivityAccess {
        hk.com.elsafen.mem.corelibrary.Base.BaseMemFragmentActivity get();
    }

    @Test
    public void launcherOpensBottomNavWhoseTabsSwapTheRootFragment() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher starts its next screen only after a delay, so the test waits for the intent
        // before consuming it.
        AppState.idleUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null, 6000);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(BottomNavActivity.class.getName(), next.getComponent().getClassName());

        BottomNavActivity activity = Robolectric.buildActivity(BottomNavActivity.class, next).setup().get();
        // The footer's first child is the tab bar, and its three children match the three menu
        // items.
        ViewGroup bar = (ViewGroup) ((FrameLayout) activity.findViewById(R.id.fl_footer)).getChildAt(0);
        assertEquals(3, bar.getChildCount());
        AppState.idleUntil(() -> shown(() -> activity) instanceof TestFragmentActivityFragment, 2000);

        Fragment home = shown(() -> activity);
        bar.getChildAt(1).performClick();
        // The comparison is by identity: a new fragment instance must replace the one shown before
        // the click.
        AppState.idleUntil(() -> shown(() -> activity) != home, 2000);
        Fragment page = shown(() -> activity);
        assertEquals("Page", CoreServiceSingleton.getInstance().getCurrentNavigationRecord().currentMenuName);
        // Leaving the tab pauses its fragment, which then needs its view.
        bar.getChildAt(0).performClick();
        AppState.idleUntil(() -> shown(() -> activity) != page, 2000);
        assertEquals("Home", CoreServiceSingleton.getInstance().getCurrentNavigationRecord().currentMenuName);
    }

    @Test
    public void drawerListsTheMenuAndRunsFragmentAndMethodItems() {
        // The drawer's language item restarts the app's launcher, which needs a running member
        // server, so this test starts one.
        MemberApp.start();
        DrawerNavActivity activity = Robolectric.buildActivity(DrawerNavActivity.class).setup().get();
        NavigationView navigation = activity.findViewById(R.id.navigation);
        // Item 2 is the language entry, shown with the core_menu_english title.
        assertEquals(3, navigation.getMenu().size());
        assertEquals(activity.getString(R.string.core_menu_english), navigation.getMenu().getItem(2).getTitle().toString());

        Fragment home = shown(() -> activity);
        // Item id 1 is the fragment item that shows "Page".
        navigation.getMenu().performIdentifierAction(1, 0);
        AppState.idleUntil(() -> shown(() -> activity) != home, 2000);
        assertEquals("Page", CoreServiceSingleton.getInstance().getCurrentNavigationRecord().currentMenuName);

        navigation.getMenu().performIdentifierAction(2, 0);
        // "tw" is only the fallback. The method item must have stored "en" under "Language".
        assertEquals("en", InjectionSingleton.getSharedPreferences().getString("Language", "tw"));
        // The app's launcher starts again and its splash opens the guest home.
        DorteroLauncherActivity launcher = Screens.next(activity, DorteroLauncherActivity.class, 2000);
        Screens.next(launcher, FullScreenActivity.class, 15000);
        // Waits out the requests the restarted app made and takes its windows down before the next
        // test.
        AppState.settle();
    }

    @Test
    public void subScreenOpensInFullScreenActivityAndBackClosesIt() {
        // The bottom-nav activity is built directly, without the launcher, and becomes the current
        // activity.
        BottomNavActivity root = Robolectric.buildActivity(BottomNavActivity.class).setup().get();
        // No second argument is given. The new activity's intent is read from root's started
        // activities.
        CoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new TestFragmentActivityFragment(), null);
        Intent next = shadowOf(root).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<FullScreenActivity> controller = Robolectric.buildActivity(FullScreenActivity.class, next).setup();
        FullScreenActivity sub = controller.get();
        AppState.idleUntil(() -> shown(() -> sub) instanceof TestFragmentActivityFragment, 2000);

        // With one fragment in the sub-screen, back finishes the activity and the current activity
        // returns to root.
        sub.onBackPressed();
        assertTrue(sub.isFinishing());
        assertEquals(root, CoreServiceSingleton.getInstance().getCurrentActivity());
    }
}
