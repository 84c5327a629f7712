/*
 * Checks member rewards against the test server: redeeming from the home list, the refusal for too
 * few points, the points-range filters on the item and redemption tabs, and the transaction list
 * reached from the profile menu. Each test signs in as amy, walks screens by tapping, follows each
 * new FullScreenActivity with Screens.next, and compares the text shown with the server's point
 * balance. The filter and tap helpers find controls by their place in the view tree or by the text
 * they show.
 */
package com.dortero.main.member_rewards;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dortero.main.DorteroBottomNavActivity;
import com.dortero.main.R;
import com.dortero.main.member_rewards.fragment.MemberRewardsTransactionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import de.greenrobot.event.EventBus;
import hk.com.elsafen.mem.corelibrary.FullScreenActivity;
import memberserver.MemberServer;
import testsupport.AppState;
import testsupport.MemberApp;
import testsupport.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MemberRewardsTest {
    /**
     * Queried for amy's balance after each redemption attempt.
     */
    private MemberServer server;

    @Before
    public void setUp() {
        server = MemberApp.start();
    }

    @After
    public void settle() {
        AppState.settle();
    }

    @Test
    public void aRewardIsRedeemedFromHomeAndTooFewPointsShowTheServersError() throws Exception {
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.rv_home);
        // Scrolls the home list 300 px per check until the section title is laid out, since
        // RecyclerView only binds rows near the viewport.
        AppState.idleUntil(() -> {
            list.scrollBy(0, 300);
            return Screens.findText(list, "Member rewards") != null;
        }, 10000);
        View header = Screens.findText(home.getWindow().getDecorView(), "Member rewards");
        // Climbs from the title until an ancestor contains the see-all control of that section.
        while (header.findViewById(R.id.cl_see_all) == null)
            header = (View) header.getParent();
        header.findViewById(R.id.cl_see_all).performClick();
        FullScreenActivity rewards = Screens.next(home, FullScreenActivity.class, 5000);
        Screens.waitForText(rewards, "咖啡券", 10000);

        tap(rewards.findViewById(R.id.rv_member_rewards), "電影票");
        FullScreenActivity detail = Screens.next(rewards, FullScreenActivity.class, 5000);
        // Redeeming the ticket costs 120 here: the balance shown falls from 200 to 80 and the
        // server agrees.
        Screens.waitForText(detail, "My points: 200", 5000);
        detail.findViewById(R.id.v_redeem).findViewById(R.id.cl_button).performClick();
        Screens.waitForText(detail, "My points: 80", 5000);
        assertEquals(80, server.points("amy"));
        // After redeeming, the detail hides its redeem button.
        assertEquals(View.GONE, detail.findViewById(R.id.v_redeem).getVisibility());
        // The redemption shows on the rewards' transactions tab.
        AppState.idleUntil(() -> Screens.findText(rewards.findViewById(R.id.rv_transactions), "電影票") != null, 5000);
        // Back closes the detail, returning to the rewards screen for the next pick.
        detail.onBackPressed();
        AppState.leaveFinished();

        tap(rewards.findViewById(R.id.rv_member_rewards), "中心背包");
        FullScreenActivity backpack = Screens.next(rewards, FullScreenActivity.class, 5000);
        Screens.waitForText(backpack, "My points: 80", 5000);
        // 80 points are too few for the backpack; the server's refusal shows as a toast and the
        // balance stays 80.
        backpack.findViewById(R.id.v_redeem).findViewById(R.id.cl_button).performClick();
        AppState.idleUntil(() -> "You do not have enough points for this reward".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(80, server.points("amy"));
        backpack.onBackPressed();
        AppState.leaveFinished();

        // Points 100-200 keep the movie ticket only, in the items and in the redemptions.
        View items = rewards.findViewById(R.id.rv_member_rewards), redemptions = rewards.findViewById(R.id.rv_transactions);
        // A range of 100 to 200 keeps the ticket and drops the coupon from the items list.
        filter(rewards, items, R.id.v_range_points, "100", "200");
        AppState.idleUntil(() -> Screens.findText(items, "咖啡券") == null && Screens.findText(items, "電影票") != null, 5000);
        // An empty from with 100 as to must drop the ticket's redemption from the redemptions
        // list.
        filter(rewards, redemptions, R.id.v_point_range, "", "100");
        AppState.idleUntil(() -> Screens.findText(redemptions, "電影票") == null, 5000);
    }

    @Test
    public void theProfileMenuShowsThePointTransactions() throws Exception {
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.fl_footer)).getChildAt(0)).getChildAt(3).performClick();
        Screens.waitForText(home, "Reward transactions", 10000);
        tap(home.getWindow().getDecorView(), "Reward transactions");
        FullScreenActivity list = Screens.next(home, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(list) instanceof MemberRewardsTransactionFragment);
        Screens.waitForText(list, "開戶積分", 5000);
        // The 200 points of the first entry must show in the list.
        Screens.waitForText(list, "200", 1000);
    }

    /** Opens the filter of the tab that shows the list, enters a points range and applies it. */
    private static void filter(FullScreenActivity rewards, View list, int rangeId, String from, String to) throws ReflectiveOperationException {
        ((ViewGroup) ((View) list.getParent().getParent()).findViewById(R.id.v_search_bar)).getChildAt(1).performClick();
        FullScreenActivity filter = Screens.next(rewards, FullScreenActivity.class, 5000);
        View range = filter.findViewById(rangeId);
        ((TextView) range.findViewById(R.id.v_range_input_from).findViewById(R.id.et_input)).setText(from);
        ((TextView) range.findViewById(R.id.v_range_input_to).findViewById(R.id.et_input)).setText(to);
        // Applying the filter closes its screen, and the wait below confirms that before the lists
        // are checked.
        filter.findViewById(R.id.v_filter).findViewById(R.id.cl_colored_button).performClick();
        AppState.idleUntil(filter::isFinishing, 2000);
        AppState.leaveFinished();
    }

    /** Taps what shows the text, as a finger on it would: its nearest clickable ancestor. */
    public static void tap(View root, String text) {
        AppState.idleUntil(() -> {
            root.scrollBy(0, 200);
            return Screens.findText(root, text) != null;
        }, 5000);
        View v = Screens.findText(root, text);
        while (!v.hasOnClickListeners())
            v = (View) v.getParent();
        v.performClick();
    }
}
