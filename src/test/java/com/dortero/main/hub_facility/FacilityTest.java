/*
 * Drives the hub-facility screens of the member app against a local MemberServer: it signs in,
 * opens the facility index from the home list, and walks into the detail, reservation, filter and
 * confirmation screens. Each of these screens opens as a new FullScreenActivity reached through
 * Screens.next. After a booking, cancellation or check-in, the test reads the server's stored
 * records to see what the app sent. The helpers facilities and reservation produce the starting
 * screens, and slot and find locate time cells and calendar days. Check-in and check-out go
 * through scan with JSON codes that name a facility or a hub.
 */
package com.dortero.main.hub_facility;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.codescanner.CodeScannerView;
import com.dortero.main.DorteroBottomNavActivity;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.event.EventTest;
import com.dortero.main.hub_facility.fragment.FacilityAllFilterFragment;
import com.dortero.main.hub_facility.fragment.FacilityDetailFragment;
import com.dortero.main.hub_facility.fragment.FacilityDetailReservationFragment;
import com.dortero.main.hub_facility.fragment.FacilityIndexFragment;
import com.dortero.main.hub_facility.fragment.FacilityReservationFilterFragment;
import com.dortero.main.hub_facility.fragment.FacilityReserveActionFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import hk.com.elsafen.mem.corelibrary.FullScreenActivity;
import memberserver.MemberServer;
import testsupport.AppState;
import testsupport.MemberApp;
import testsupport.Screens;

import static com.dortero.main.event.EventTest.dialog;
import static com.dortero.main.event.EventTest.rows;
import static com.dortero.main.event.EventTest.scan;
import static com.dortero.main.event.EventTest.tap;
import static com.dortero.main.event.EventTest.tapText;
import static com.dortero.main.event.EventTest.type;
import static com.dortero.main.event.EventTest.views;
import static com.dortero.main.event.EventTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// A tall screen shows every row, as a person would see it by scrolling.
@Config(qualifiers = "w400dp-h4000dp")
@RunWith(RobolectricTestRunner.class)
public class FacilityTest {
    /**
     * Kept so assertions can query the same backend the app talks to, for its "reservations"
     * records and check-in state.
     */
    private MemberServer server;

    @Before
    public void setUp() throws Exception {
        server = EventTest.start();
    }

    @After
    public void settle() {
        // Reuses EventTest's teardown through a fresh instance, so pending app work ends before
        // the next test.
        new EventTest().settle();
    }

    /** The facility index, from the home section's "see all". */
    private FullScreenActivity facilities(DorteroBottomNavActivity home) {
        RecyclerView rv = home.findViewById(R.id.rv_home);
        String title = home.getString(R.string.home_subtitle_hub_facilities);
        // A RecyclerView binds only rows near its scroll position, so this scrolls to position 0,
        // 1, 2 and so on, idling 100 ms each time, until the section title has been bound.
        for (int i = 0; Screens.findText(rv, title) == null; i++) {
            rv.scrollToPosition(i);
            AppState.idleUntil(() -> true, 100);
        }
        // findViewById searches descendants, so climbing from the title text to the first ancestor
        // that contains cl_see_all reaches the section header owning both the title and its "see
        // all" control.
        View header = Screens.findText(rv, title);
        while (header.findViewById(R.id.cl_see_all) == null)
            header = (View) header.getParent();
        header.findViewById(R.id.cl_see_all).performClick();
        // Waits up to 5000 ms for the next FullScreenActivity started from home, and checks that
        // the index fragment is the one shown.
        FullScreenActivity index = Screens.next(home, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(index) instanceof FacilityIndexFragment);
        return index;
    }

    private FullScreenActivity reservation(String facility) {
        // Tab 1 of tab_nav holds the member's reservations, and tapping a row by facility name
        // opens that reservation's detail.
        FullScreenActivity index = facilities(MemberApp.signIn("amy", "amy12345"));
        ((TabLayout) index.findViewById(R.id.tab_nav)).getTabAt(1).select();
        tapText(index, facility);
        FullScreenActivity detail = Screens.next(index, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(detail) instanceof FacilityDetailReservationFragment);
        return detail;
    }

    private static void search(View bar, String text) {
        // The search bar's child 0 is its text field. Firing IME_ACTION_SEARCH runs the same path
        // as the keyboard's search key, which setText alone does not trigger.
        EditText field = (EditText) ((ViewGroup) bar).getChildAt(0);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void bothTabsListSearchFilterAndABookingHoldsItsSlotsAndShowsInTheReservationTab() {
        // The all-facilities list shows two rows before the search and one after it.
        FullScreenActivity index = facilities(MemberApp.signIn("amy", "amy12345"));
        rows(index, R.id.rv_facility_all, 2);
        // v_search appears once per tab in the window, and index 0 is the bar of the
        // all-facilities tab.
        search(views(index.getWindow().getDecorView(), R.id.v_search).get(0), "音樂");
        rows(index, R.id.rv_facility_all, 1);
        tapText(index, "音樂室");
        FullScreenActivity detail = Screens.next(index, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(detail) instanceof FacilityDetailFragment);

        // Starts from tomorrow in UTC and skips Saturday and Sunday. For example, if tomorrow is a
        // Saturday the loop adds two days and lands on Monday.
        LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(1);
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY)
            day = day.plusDays(1);
        CalendarDay wanted = CalendarDay.from(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        AppState.idleUntil(() -> views(detail.getWindow().getDecorView(), R.id.v_calendar).size() == 1, 10000);
        // When the chosen day lies in a later month than today, for example today is the 31st,
        // this clicks child 2 of the calendar's first child group so that the next month is shown.
        if (day.getMonthValue() != LocalDate.now().getMonthValue())
            ((ViewGroup) ((ViewGroup) detail.findViewById(R.id.v_calendar)).getChildAt(0)).getChildAt(2).performClick();
        // Day cells are found by a tag equal to their CalendarDay, and the test waits until the
        // wanted cell is enabled before clicking it.
        AppState.idleUntil(() -> find(detail.getWindow().getDecorView(), wanted).isEnabled(), 10000);
        find(detail.getWindow().getDecorView(), wanted).performClick();
        tapText(detail, "14:00");
        // Another day of the month drops the chosen slot, and with it the way to reserve.
        LocalDate other = day.withDayOfMonth(1);
        // Picks the first weekday of the same month that is not the chosen day. For example, if
        // the chosen day is Monday the 1st, this gives Tuesday the 2nd.
        while (other.equals(day) || other.getDayOfWeek() == DayOfWeek.SATURDAY || other.getDayOfWeek() == DayOfWeek.SUNDAY)
            other = other.plusDays(1);
        find(detail.getWindow().getDecorView(), CalendarDay.from(other.getYear(), other.getMonthValue(), other.getDayOfMonth())).performClick();
        // Lets the requests for the other day finish before the reserve button is read.
        AppState.awaitRequests();
        // Several views carry cl_button, and the last one in tree order is the reserve button that
        // is checked here and tapped later.
        assertFalse(views(detail.getWindow().getDecorView(), R.id.cl_button).get(views(detail.getWindow().getDecorView(), R.id.cl_button).size() - 1).isEnabled());
        find(detail.getWindow().getDecorView(), wanted).performClick();
        tapText(detail, "14:00");
        // Picks two consecutive slots, so a single booking covers both 14:00 and 14:30.
        tapText(detail, "14:30");
        tap(detail, R.id.cl_button, views(detail.getWindow().getDecorView(), R.id.cl_button).size() - 1);

        FullScreenActivity confirm = Screens.next(detail, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(confirm) instanceof FacilityReserveActionFragment);
        // Confirming with an empty reason shows the reason field's error, and the test waits for
        // that error before typing a reason.
        tap(confirm, R.id.v_confirm, 0);
        AppState.idleUntil(() -> confirm.findViewById(R.id.v_reason).findViewById(R.id.tv_error).isShown(), 5000);
        type(confirm.findViewById(R.id.v_reason), "Band practice");
        tap(confirm, R.id.v_confirm, 0);
        // A second confirm raises a dialog, and its positive button sends the booking.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirm screen finishing marks the end of the submission.
        AppState.idleUntil(confirm::isFinishing, 5000);
        // Finds the stored reservation for facility-2. The get fails the test if the server holds
        // none.
        JsonObject booked = server.records("reservations").stream().filter(x -> x.get("facility_id").getAsString().equals("facility-2")).findFirst().get();
        assertEquals("PENDING", booked.get("reservation_status_id").getAsString());
        // The booked slots are held: the day shows them taken.
        AppState.idleUntil(() -> !slot(detail, "14:00").isEnabled() && !slot(detail, "14:30").isEnabled(), 10000);
        // Returns to the index with the reservation tab still open.
        detail.onBackPressed();

        ((TabLayout) index.findViewById(R.id.tab_nav)).getTabAt(1).select();
        // The reservation tab now lists two rows, the new booking among them.
        rows(index, R.id.rv_facility_reserve, 2);
        ((ViewGroup) views(index.getWindow().getDecorView(), R.id.v_search).get(1)).getChildAt(1).performClick();
        // Child 1 of the reservation tab's search bar opens the reservation filter screen.
        // Choosing one facility and applying the filter narrows the list to one row.
        FullScreenActivity filter = Screens.next(index, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(filter) instanceof FacilityReservationFilterFragment);
        tapText(filter, "音樂室");
        tap(filter, R.id.v_filter, 0);
        rows(index, R.id.rv_facility_reserve, 1);

        ((TabLayout) index.findViewById(R.id.tab_nav)).getTabAt(0).select();
        ((ViewGroup) views(index.getWindow().getDecorView(), R.id.v_search).get(0)).getChildAt(1).performClick();
        // Back on the all tab, child 1 of its search bar opens the all-facilities filter.
        filter = Screens.next(index, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(filter) instanceof FacilityAllFilterFragment);
        tapText(filter, "活動室");
        tap(filter, R.id.v_filter, 0);
        // The search text from the start is still in the all tab's bar, and filtering to the other
        // facility together with it leaves no rows.
        rows(index, R.id.rv_facility_all, 0);
    }

    /** The tappable cell of a time slot on the facility's day. */
    private static View slot(FullScreenActivity detail, String time) {
        // Climbs from the time text to the nearest ancestor with click listeners, so isEnabled is
        // read on the cell that takes taps. If the text view itself is clickable, it is returned
        // as is.
        View v = Screens.findText(detail.getWindow().getDecorView(), time);
        while (!v.hasOnClickListeners())
            v = (View) v.getParent();
        return v;
    }

    /**
     * Depth-first and pre-order: a view is checked before its children, the first view whose tag
     * equals the day wins, and null means no match anywhere below root.
     */
    private static View find(View root, CalendarDay day) {
        if (day.equals(root.getTag()))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), day);
                if (found != null)
                    return found;
            }
        return null;
    }

    @Test
    public void aReservationIsCancelledWithAReason() {
        // Opens the seeded reservation of this facility, then its first session card and the
        // cancel action.
        FullScreenActivity detail = reservation("活動室");
        tap(detail, R.id.cv_session, 0);
        tap(detail, R.id.v_cancel_reservation_cb, 0);
        FullScreenActivity cancel = Screens.next(detail, FullScreenActivity.class, 5000);
        type(cancel.findViewById(R.id.v_reason), "Plans changed");
        tap(cancel, R.id.v_confirm, 0);
        // Waits for the status label of the cancelled reservation, then checks that the server's
        // first reservation record changed to CANCEL.
        Screens.waitForText(detail, "已取消", 10000);
        assertEquals("CANCEL", server.records("reservations").get(0).get("reservation_status_id").getAsString());
    }

    @Test
    public void theFacilitysCodeChecksInAndOutAndAnotherFacilitysCodeIsRefused() {
        FullScreenActivity detail = reservation("活動室");
        tap(detail, R.id.cv_session, 0);
        tap(detail, R.id.v_check_in_cb, 0);
        // The open reservation is at facility-1, so a code for facility-2 is refused with the
        // different-facility toast, and only the facility-1 code checks in.
        scan(detail, "{\"type\":\"FACILITY_ID\",\"facility_id\":\"facility-2\"}");
        waitForToast(detail.getString(R.string.reservation_check_in_error_different_facility));
        scan(detail, "{\"type\":\"FACILITY_ID\",\"facility_id\":\"facility-1\"}");
        waitForToast(detail.getString(R.string.reservation_check_in_success));
        Screens.waitForText(detail, "已簽到", 10000);

        // Check-out follows the same route through the session card and the scanner.
        tap(detail, R.id.cv_session, 0);
        tap(detail, R.id.v_check_out_cb, 0);
        scan(detail, "{\"type\":\"FACILITY_ID\",\"facility_id\":\"facility-1\"}");
        waitForToast(detail.getString(R.string.reservation_check_out_success));
        Screens.waitForText(detail, "已簽退", 10000);
    }

    @Test
    public void theHomeQrIconChecksTheMemberInAtAHubOnceAndOpensAScannedFacility() {
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        // Waits until the toolbar frame holds its title bar, which is its first child.
        AppState.idleUntil(() -> views(home.getWindow().getDecorView(), R.id.fl_toolbar_frame).size() > 0, 5000);
        SimpleTitleBar bar = (SimpleTitleBar) ((ViewGroup) home.findViewById(R.id.fl_toolbar_frame)).getChildAt(0);
        View qr = null;
        // Takes the last visible, clickable ImageView child of the title bar as the QR icon,
        // because each later match overwrites qr.
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageView && bar.getChildAt(i).isShown() && bar.getChildAt(i).hasOnClickListeners())
                qr = bar.getChildAt(i);
        qr.performClick();
        // The hub's code stays in front of the camera while its check-in waits: it is sent once.
        InjectionSingleton.getJobManager().stop();
        String hub = "{\"type\":\"HUB_ID\",\"hub_id\":\"hub-1\"}";
        CodeScannerView camera = scan(home, hub);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        camera.decode(hub);
        // Restarting releases the held job, and the toast and the server's check-in state then
        // show the result.
        InjectionSingleton.getJobManager().start();
        waitForToast(home.getString(R.string.qr_code_check_in_success));
        AppState.awaitRequests();
        assertTrue(server.isCheckedIn("amy"));

        // A facility's code opens its detail and closes the sheet, whose camera stays closed.
        qr.performClick();
        String facility = "{\"type\":\"FACILITY_ID\",\"facility_id\":\"facility-1\"}";
        CodeScannerView closed = scan(home, facility);
        // The facility code opens that facility's detail screen.
        assertTrue(Screens.shown(Screens.next(home, FullScreenActivity.class, 5000)) instanceof FacilityDetailFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Decoding again after the sheet has closed must start no further screen.
        closed.decode(facility);
        assertNull(shadowOf(home).peekNextStartedActivity());
    }
}
