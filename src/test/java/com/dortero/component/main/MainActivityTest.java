/*
 * Robolectric tests of the component demo activity. Each test builds a fresh, fully set-up
 * activity and runs the main looper for two seconds of simulated time so posted work has run. They
 * check the form components' texts and counts, reordering the rank list by drag, opening and
 * closing the navigation drawer, the two tabs and the pager, a date view's text, and that
 * rebinding a radio button list replaces its options. Animations are advanced by hand because
 * nothing is drawn.
 */
package com.dortero.component.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dortero.component.R;
import com.dortero.component.common.adapter.CommonRankAdapter;
import com.dortero.component.common.model.RadioButtonItemInfo;
import com.dortero.component.common.model.RadioButtonListInfo;
import com.dortero.component.common.utility.RankItemTouchHelperCallback;
import com.dortero.component.common.view.DateTimeView;
import com.dortero.component.common.view.RadioButtonListView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The component demo screen, run on its own without the app's Application class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityTest {

    /**
     * Replaced before every test, so no state carries over between tests.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start, resume and visible.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private void idle() {
        // Runs every main-looper task due within the next two simulated seconds, including delayed
        // posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Robolectric does not draw, so the drawer's slide is stepped here the way each drawn frame
     * would step it.
     */
    private void settle(DrawerLayout drawer) {
        // Sixty steps of 20 ms give 1.2 s of simulated time for the slide to finish.
        for (int i = 0; i < 60; i++) {
            // computeScroll advances the drawer's scroller, which drawing would otherwise do.
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void demoOpensAndShowsFormComponents() {
        assertEquals("Basic Info", text(activity.findViewById(R.id.v_section_header), R.id.tv_title));
        assertEquals("Email", text(activity.findViewById(R.id.input_field), R.id.tv_title));
        assertEquals("Password", text(activity.findViewById(R.id.password_field), R.id.tv_title));
        assertEquals("Primary Button", text(activity.findViewById(R.id.primary_button), R.id.tv_button));
        // The spinner's adapter is expected to hold three entries.
        assertEquals(3, ((Spinner) activity.findViewById(R.id.spinner_dropdown)).getCount());
        RadioGroup radioGroup = activity.findViewById(R.id.radiogroup);
        assertEquals(3, radioButtons(radioGroup).size());
        // The layout is expected to hold two child views per option, so six children count as
        // three checkboxes.
        assertEquals(3, ((android.view.ViewGroup) activity.findViewById(R.id.ll_checkbox)).getChildCount() / 2);
        assertEquals("Middle", text(activity.findViewById(R.id.v_segmented_control), R.id.bt_segmented_middle));
        assertTrue(activity.findViewById(R.id.v_seekbar).isShown());
    }

    @Test
    public void rankListReordersOnDrag() {
        RecyclerView rvRank = activity.findViewById(R.id.rv_rank);
        // Both holders must already be laid out; the looper was run in setUp so the list has bound
        // its rows.
        RecyclerView.ViewHolder first = rvRank.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder third = rvRank.findViewHolderForAdapterPosition(2);
        // A touch on the rank icon starts the drag, then the helper reports the move.
        long now = SystemClock.uptimeMillis();
        // An ACTION_DOWN at 0,0 on the row's rank icon, with event time and down time both now.
        first.itemView.findViewById(R.id.iv_rank).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The move is driven by calling onMove directly rather than through a real drag gesture.
        RankItemTouchHelperCallback callback = new RankItemTouchHelperCallback((CommonRankAdapter) rvRank.getAdapter(), true);
        // onMove must return true to report that the adapter accepted the move.
        assertTrue(callback.onMove(rvRank, first, third));
        idle();

        // Moving row 0 to 2 shifts row 1 up, so "Object 2" now leads and "Object 1" sits third.
        assertEquals("Object 2", text(rvRank.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        assertEquals("Object 1", text(rvRank.findViewHolderForAdapterPosition(2).itemView, R.id.tv_title));
    }

    @Test
    public void drawerOpensFromMenuAndClosesOnChoiceOrHeader() {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView navView = activity.findViewById(R.id.nav_view);

        // A click on the menu icon opens the drawer from the start edge.
        activity.findViewById(R.id.iv_menu).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Choosing a menu item is expected to close the drawer as well as act on the item.
        navView.getMenu().performIdentifierAction(R.id.nav_member_items, 0);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        activity.findViewById(R.id.iv_menu).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // A click on the header's notification area must close the drawer too.
        navView.getHeaderView(0).findViewById(R.id.cl_notification).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void twoTabsShow() {
        TabLayout tabs = activity.findViewById(R.id.tab_nav);
        assertEquals(2, tabs.getTabCount());
        // Tab titles are compared with the string resources, so the test holds in any locale.
        assertEquals(activity.getString(R.string.home_navigation_member_items), tabs.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.home_navigation_my_items), tabs.getTabAt(1).getText());
        // Selecting the second tab must move the pager to page 1 once the looper runs.
        tabs.getTabAt(1).select();
        idle();
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void dateTimeViewShowsTheSetDate() {
        DateTimeView view = new DateTimeView(activity, null);
        Calendar calendar = Calendar.getInstance();
        // 5 March 2021 at 14:30; seconds stay as they were when the calendar was made.
        calendar.set(2021, Calendar.MARCH, 5, 14, 30);
        view.setDate(calendar.getTime());
        assertTrue(text(view, R.id.tv_date_time).contains("2021"));
        // Finding "14:30" means the view shows the hour in 24-hour form.
        assertTrue(text(view, R.id.tv_date_time).contains("14:30"));
    }

    @Test
    public void radioButtonListRebindReplacesOptions() {
        RadioButtonListView view = new RadioButtonListView(activity, null);
        view.setInfo(new RadioButtonListInfo(options(3)));
        // Rebinding with two options after three must leave two buttons, not five, so the old ones
        // are removed.
        view.setInfo(new RadioButtonListInfo(options(2)));
        assertEquals(2, radioButtons(view.findViewById(R.id.radiogroup)).size());
    }

    private List<RadioButtonItemInfo> options(int count) {
        List<RadioButtonItemInfo> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            RadioButtonItemInfo item = new RadioButtonItemInfo("Option_" + i, false, "");
            // Each option gets a fresh view id so the radio buttons don't share one.
            item.setViewID(View.generateViewId());
            items.add(item);
        }
        return items;
    }

    private List<View> radioButtons(RadioGroup group) {
        List<View> buttons = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Only RadioButton children are counted; any other view in the group is skipped.
            if (group.getChildAt(i) instanceof RadioButton) buttons.add(group.getChildAt(i));
        }
        return buttons;
    }
}
