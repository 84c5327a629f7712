/*
 * Walks a signed-in member through the event tab and its screens against a local member server. It
 * covers paging, search and filter, the detail sections and their see-all listings, enrollment,
 * cancellation, re-enrollment, the waiting list, QR attendance and the extra-info form. Tests find
 * views by id or text, tap them with the static helpers, and wait on list sizes, texts, toasts,
 * dialogs and the next FullScreenActivity started. Some tests register the instance on the app's
 * event bus, so the onEvent methods collect enrollment responses and the last event-list page.
 * This lets a test tell a re-enrollment from a first enrollment. record and insert reach into the
 * server's private store by reflection to change or add data before the app reads it.
 */
package com.dortero.main.event;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.codescanner.CodeScannerView;
import com.dortero.main.DorteroBottomNavActivity;
import com.dortero.main.R;
import com.dortero.main.common.fragment.QRCodeScannerFragment;
import com.dortero.main.event.fragment.EventDetailFragment;
import com.dortero.main.event.fragment.EventEnrollAdditionalInfoFragment;
import com.dortero.main.event.fragment.EventFilterFragment;
import com.dortero.main.event.fragment.EventPDFListingFragment;
import com.dortero.main.event.fragment.EventPhotoListingFragment;
import com.dortero.main.event.fragment.EventSelectSessionEnrollmentFragment;
import com.dortero.main.event.fragment.EventUrlListingFragment;
import com.dortero.main.infrastructure.response.EnrollEventResponse;
import com.dortero.main.infrastructure.response.GetEventListResponse;
import com.dortero.main.infrastructure.response.ReEnrollEventResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import hk.com.elsafen.mem.corelibrary.FullScreenActivity;
import memberserver.MemberServer;
import testsupport.AppState;
import testsupport.MemberApp;
import testsupport.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// A tall screen shows every row, as a person would see it by scrolling.
@Config(qualifiers = "w400dp-h4000dp")
@RunWith(RobolectricTestRunner.class)
public class EventTest {
    private MemberServer server;
    /**
     * Enrollment responses the bus delivers, in order of arrival, so index 1 is the answer to the
     * second enrollment call.
     */
    private final List<Object> responses = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // start also grants the camera permission, so the QR scanner opens without a permission
        // request.
        server = start();
    }

    public static MemberServer start() {
        MemberServer server = MemberApp.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return server;
    }

    /** Requests still running would answer into the next test's app. */
    @After
    public void settle() {
        AppState.settle();
    }

    /**
     * Called by the event bus only after a test has registered this instance.
     */
    public void onEvent(EnrollEventResponse r) {
        responses.add(r);
    }

    public void onEvent(ReEnrollEventResponse r) {
        responses.add(r);
    }

    /**
     * The last event-list page delivered on the main thread. It stays null until a page arrives,
     * which is what aFailedPageLeavesTheListLoadable waits for.
     */
    private GetEventListResponse page;

    public void onEventMainThread(GetEventListResponse r) {
        page = r;
    }

    /** The server's own record (the test API hands out copies only). */
    static JsonObject record(MemberServer server, String table, String id) throws Exception {
        // Reads MemberServer's private store field and calls its get method. The JsonObject
        // returned is the stored record itself, so changing it changes what the server serves.
        Field f = MemberServer.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(server);
        Method get = store.getClass().getDeclaredMethod("get", String.class, String.class);
        get.setAccessible(true);
        return (JsonObject) get.invoke(store, table, id);
    }

    static void insert(MemberServer server, String table, JsonObject rec) throws Exception {
        // Adds a record through the store's own insert method, reached by reflection in the same
        // way.
        Field f = MemberServer.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(server);
        Method insert = store.getClass().getDeclaredMethod("insert", String.class, JsonObject.class);
        insert.setAccessible(true);
        insert.invoke(store, table, rec);
    }

    /**
     * Searches the view tree depth first, root before children, so index n in the result is the
     * n-th matching view in layout order. An empty list means no view matches.
     */
    public static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id)
            out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                out.addAll(views(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    public static void tap(FragmentActivity a, int id, int index) {
        View root = a.getWindow().getDecorView();
        // Waits up to five seconds until at least index + 1 views carry the id and the chosen one
        // is shown.
        AppState.idleUntil(() -> views(root, id).size() > index && views(root, id).get(index).isShown(), 5000);
        View v = views(root, id).get(index);
        // Descends through first children until a view has a click listener, so an id placed on a
        // wrapping layout still reaches its clickable child. A leaf without a listener is clicked
        // anyway.
        while (!v.hasOnClickListeners() && v instanceof ViewGroup)
            v = ((ViewGroup) v).getChildAt(0);
        v.performClick();
    }

    public static void tapText(FragmentActivity a, String text) {
        Screens.waitForText(a, text, 10000);
        // Screens.findText returns the text view itself, which is often not the part that takes
        // clicks.
        View v = Screens.findText(a.getWindow().getDecorView(), text);
        // Climbs to the parents until one has a click listener or is a CompoundButton, whose
        // performClick toggles it.
        while (!v.hasOnClickListeners() && !(v instanceof CompoundButton))
            v = (View) v.getParent();
        v.performClick();
    }

    public static void type(View inputField, String text) {
        ((EditText) inputField.findViewById(R.id.et_input)).setText(text);
    }

    public static int rows(FragmentActivity a, int id, int count) {
        try {
            // Waits up to ten seconds until the RecyclerView exists and its adapter holds exactly
            // count items; both fewer and more items keep it waiting.
            AppState.idleUntil(() -> a.findViewById(id) != null && ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount() == count, 10000);
        } catch (AssertionError e) {
            // On timeout the error reports the actual count, or null if the list is missing; for
            // example, "rows: 20" when 25 were expected.
            throw new AssertionError("rows: " + (a.findViewById(id) == null ? null : ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount()));
        }
        // Returns count so callers can use the result inline.
        return count;
    }

    public static void waitForToast(String text) {
        // Only the latest toast is compared, so an older toast with the same text no longer
        // matches once a newer one has appeared.
        AppState.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000);
    }

    public static AlertDialog dialog() {
        // A ProgressDialog is itself an AlertDialog, so it is excluded; the wait skips loading
        // spinners and ends on a real prompt.
        AppState.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog) && ShadowDialog.getLatestDialog().isShowing(), 10000);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Holds the code in front of the sheet's camera, which it returns. */
    public static CodeScannerView scan(FragmentActivity a, String code) {
        // The scanner is a fragment shown as a dialog, so the wait is for that dialog to be
        // showing.
        AppState.idleUntil(() -> scanner(a) != null && scanner(a).getDialog() != null && scanner(a).getDialog().isShowing(), 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the scanner resumes a second after each code
        CodeScannerView camera = scanner(a).getDialog().findViewById(R.id.scanner_view);
        // Hands the code to the scanner view as a decoded result.
        camera.decode(code);
        return camera;
    }

    public static QRCodeScannerFragment scanner(FragmentActivity a) {
        // Returns the first QRCodeScannerFragment among the activity's fragments, or null when
        // none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof QRCodeScannerFragment)
                return (QRCodeScannerFragment) f;
        return null;
    }

    private static void search(FragmentActivity a, String text) {
        // The search bar's first child is its text field; its second child opens the filter
        // screen.
        EditText field = (EditText) ((ViewGroup) a.findViewById(R.id.searchBarFilterView)).getChildAt(0);
        field.setText(text);
        // Sending the search action submits the field's text as a search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private FullScreenActivity openEvent(DorteroBottomNavActivity home, String name) {
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.fl_footer)).getChildAt(0)).getChildAt(2).performClick();
        // The event tab lists three events before any seeding, filter or paging.
        rows(home, R.id.rv_event, 3);
        tapText(home, name);
        FullScreenActivity detail = Screens.next(home, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(detail) instanceof EventDetailFragment);
        return detail;
    }

    /** From the event detail through the session screen: taps the sessions and the given button. */
    private FullScreenActivity sessions(FullScreenActivity detail, int... sessions) {
        // The detail's enroll button opens the session screen.
        tap(detail, R.id.bt_enroll, 0);
        FullScreenActivity select = Screens.next(detail, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(select) instanceof EventSelectSessionEnrollmentFragment);
        // Each index taps the n-th session card in layout order.
        for (int s : sessions)
            tap(select, R.id.cv_session, s);
        return select;
    }

    @Test
    public void theEventTabPagesSearchesFiltersAndTheProfileMenuShowsEnrolledOnes() throws Exception {
        // The copies keep event-1's fields and change only the id and the name, so each one
        // appears as a separate event.
        JsonObject seed = record(server, "events", "event-1");
        // The 22 copies plus the three seeded events make 25, which fills a first page of 20 and a
        // second page of 5.
        for (int i = 0; i < 22; i++) {
            JsonObject e = seed.deepCopy();
            e.addProperty("event_id", "party-" + i);
            e.addProperty("name_tc", "派對 " + i);
            insert(server, "events", e);
        }
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.fl_footer)).getChildAt(0)).getChildAt(3).performClick();
        tapText(home, home.getString(R.string.profile_enrolled_event));
        rows(home, R.id.rv_event, 1);
        Screens.waitForText(home, "桌遊之夜", 5000);

        ((ViewGroup) home.findViewById(R.id.searchBarFilterView)).getChildAt(1).performClick();
        FullScreenActivity filter = Screens.next(home, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(filter) instanceof EventFilterFragment);
        // Flipping the first switch and confirming makes the list reload its first page of 20.
        tap(filter, R.id.toggle_switch, 0);
        tap(filter, R.id.bt_positive, 0);
        rows(home, R.id.rv_event, 20);
        RecyclerView list = home.findViewById(R.id.rv_event);
        // Scrolling to the last loaded row makes the list fetch the next page, which brings it to
        // all 25.
        list.smoothScrollToPosition(19);
        rows(home, R.id.rv_event, 25);

        // The copies are named 派對 n, so only one event matches this search.
        search(home, "烹飪");
        rows(home, R.id.rv_event, 1);
        Screens.waitForText(home, "烹飪班", 5000);
    }

    @Test
    public void theEventTabReplacedByTheEnrolledListNoLongerAnswersItsSearchBar() {
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.fl_footer)).getChildAt(0);
        // Opening the event tab first leaves it built behind the enrolled list.
        tabs.getChildAt(2).performClick();
        rows(home, R.id.rv_event, 3);
        tabs.getChildAt(3).performClick();
        tapText(home, home.getString(R.string.profile_enrolled_event));
        rows(home, R.id.rv_event, 1);
        // amy is enrolled in 桌遊之夜 only: the search finds none of her events.
        search(home, "烹飪");
        // Waits for every request, so an answer from the hidden event tab would have arrived
        // before the count is read.
        AppState.awaitRequests();
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rv_event)).getAdapter().getItemCount());
        ((ViewGroup) home.findViewById(R.id.searchBarFilterView)).getChildAt(1).performClick();
        assertTrue(Screens.shown(Screens.next(home, FullScreenActivity.class, 5000)) instanceof EventFilterFragment);
        // Screens.next has already taken the one filter activity, so any other start here would be
        // a second filter screen.
        assertNull("a second filter screen", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aFailedPageLeavesTheListLoadable() {
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        // Set after sign-in, a minimum version above the app's makes the later requests fail with
        // the update toast.
        server.setConfig("min_client_version", "99.0.0");
        // Registered so the list's own GetEventListResponse lands in page.
        InjectionSingleton.getEventBus().register(this);
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.fl_footer)).getChildAt(0)).getChildAt(2).performClick();
        // Other requests fail with the same toast: the list's own failed page is waited for.
        AppState.idleUntil(() -> page != null, 10000);
        waitForToast("Please update the app to the latest version");
        assertFalse(page.getsuccess());
        // With an accepted minimum version restored, an empty search reloads the list with its
        // three events.
        server.setConfig("min_client_version", "2.0.0");
        search(home, "");
        rows(home, R.id.rv_event, 3);
    }

    @Test
    public void theDetailShowsItsRowsAndThePhotoPdfAndUrlSeeAllListings() throws Exception {
        JsonArray urls = new JsonArray();
        for (int i = 1; i <= 4; i++)
            urls.add("https://example.org/board-games-" + i);
        // Adds four URLs to event-1's stored record. The detail shows the first three; the fourth
        // appears only in the URL listing.
        record(server, "events", "event-1").add("urls", urls);
        FullScreenActivity detail = openEvent(MemberApp.signIn("amy", "amy12345"), "桌遊之夜");
        Screens.waitForText(detail, "帶同朋友一起試玩新桌遊。", 10000);
        Screens.waitForText(detail, "觀塘中心A室", 1000);
        // The detail's photo section shows five photos, while the photo listing holds six.
        rows(detail, R.id.rv_photo, 5);
        Screens.waitForText(detail, "場地平面圖", 1000);
        // This PDF is left out of the detail section and appears only in the PDF listing.
        assertTrue(Screens.findText(detail.getWindow().getDecorView(), "安全指引") == null);
        tapText(detail, "遊戲規則");
        // Tapping a PDF starts a chooser, so the viewer's intent is the one wrapped in
        // EXTRA_INTENT.
        Intent viewer = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(server.baseUrl() + "files/file-event-1-pdf-1", viewer.getDataString());
        RecyclerView rv = detail.findViewById(R.id.rv_event_detail);
        // The URL section comes last, so the list is scrolled to its end before its rows are read.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        Screens.waitForText(detail, "https://example.org/board-games-3", 5000);
        assertTrue(Screens.findText(detail.getWindow().getDecorView(), "board-games-4") == null);
        // There are three see-all headers, and fromLast 3, 2 and 1 pick the photos, PDFs and URLs.
        FullScreenActivity photos = seeAll(detail, 3);
        assertTrue(Screens.shown(photos) instanceof EventPhotoListingFragment);
        rows(photos, R.id.rv_photo, 6);
        FullScreenActivity pdfs = seeAll(detail, 2);
        assertTrue(Screens.shown(pdfs) instanceof EventPDFListingFragment);
        Screens.waitForText(pdfs, "安全指引", 5000);
        FullScreenActivity all = seeAll(detail, 1);
        assertTrue(Screens.shown(all) instanceof EventUrlListingFragment);
        Screens.waitForText(all, "https://example.org/board-games-4", 5000);
    }

    /** Opens the listing of the n-th last section header with a see-all (photos, PDFs, URLs). */
    private static FullScreenActivity seeAll(FullScreenActivity detail, int fromLast) {
        // For example, with three headers and fromLast 2, index 1, the PDF header, is tapped.
        tap(detail, R.id.tv_see_all, views(detail.getWindow().getDecorView(), R.id.tv_see_all).size() - fromLast);
        return Screens.next(detail, FullScreenActivity.class, 5000);
    }

    @Test
    public void aSessionIsEnrolledCancelledReEnrolledAndAttendedByQrCode() {
        InjectionSingleton.getEventBus().register(this);
        FullScreenActivity detail = openEvent(MemberApp.signIn("amy", "amy12345"), "桌遊之夜");
        // Session 1 is enrolled here, while session 0 already holds amy's enrollment.
        FullScreenActivity first = sessions(detail, 1);
        tap(first, R.id.bt_enroll, 0);
        // Once the session screen closes, two "已報名" labels show: one for the session held before
        // and one for the new enrollment.
        AppState.idleUntil(() -> first.isFinishing() && count(detail, "已報名") == 2, 10000);

        // bt_negative on an enrolled session asks to cancel it.
        cancel(detail, R.id.bt_negative);
        FullScreenActivity select = sessions(detail, 0);
        tap(select, R.id.bt_enroll, 0);
        AppState.idleUntil(() -> responses.size() == 2, 10000);
        // The second enrollment is for session 0 after its cancellation, so it comes back as a
        // re-enrollment.
        assertTrue(responses.get(1) instanceof ReEnrollEventResponse);
        Screens.waitForText(detail, "已報名", 10000);

        FullScreenActivity attend = sessions(detail, 0);
        // bt_positive on an enrolled session opens the QR scanner sheet.
        tap(attend, R.id.bt_positive, 0);
        // A code for another event's session is refused with the QR error toast.
        scan(attend, "{\"type\":\"EVENT_SESSION\",\"event_id\":\"event-2\",\"event_session_id\":\"session-2a\"}");
        waitForToast(attend.getString(R.string.dortero_qr_code_error));
        // The code for event-1's session-1a records attendance.
        scan(attend, "{\"type\":\"EVENT_SESSION\",\"event_id\":\"event-1\",\"event_session_id\":\"session-1a\"}");
        waitForToast(attend.getString(R.string.event_attend_success));
        Screens.waitForText(attend, "已出席", 10000);
    }

    @Test
    public void aFullSessionEnrollsOnTheWaitingListAlsoWhenEnrolledAgain() throws Exception {
        InjectionSingleton.getEventBus().register(this);
        // Enrolling in 烹飪班's session first asks through a dialog whose positive button reads
        // Continue.
        FullScreenActivity detail = openEvent(MemberApp.signIn("amy", "amy12345"), "烹飪班");
        FullScreenActivity select = sessions(detail, 0);
        tap(select, R.id.bt_enroll, 0);
        AlertDialog waiting = dialog();
        assertEquals(select.getString(R.string.dortero_common_continue), waiting.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        waiting.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirming, the detail shows "候補" for the session.
        Screens.waitForText(detail, "候補", 10000);

        // An entry on the waiting list is cancelled with bt_cancel_enrollment rather than
        // bt_negative.
        cancel(detail, R.id.bt_cancel_enrollment);
        tap(sessions(detail, 0), R.id.bt_enroll, 0);
        // Enrolling in the same session again brings back the Continue dialog.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppState.idleUntil(() -> responses.size() == 2, 10000);
        assertTrue(responses.get(1) instanceof ReEnrollEventResponse);
        Screens.waitForText(detail, "候補", 10000);
    }

    /** Cancels the first session's enrollment through the session screen, which then closes. */
    private void cancel(FullScreenActivity detail, int button) {
        FullScreenActivity select = sessions(detail, 0);
        tap(select, button, 0);
        // Confirms the cancellation in the dialog that follows.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The session screen closes itself once the cancellation has gone through.
        AppState.idleUntil(select::isFinishing, 10000);
        Screens.waitForText(detail, "已取消", 10000);
    }

    private static int count(FragmentActivity a, String text) {
        ArrayList<View> out = new ArrayList<>();
        // Counts every view whose text contains the string, not only exact matches.
        a.getWindow().getDecorView().findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        return out.size();
    }

    @Test
    public void anEventWithGuestsAndAnEmergencyContactSendsThemWithTheEnrollment() {
        FullScreenActivity detail = openEvent(MemberApp.signIn("amy", "amy12345"), "行山日");
        FullScreenActivity select = sessions(detail, 0);
        tap(select, R.id.bt_enroll, 0);
        // For this event, enrolling leads to a third screen for additional details.
        FullScreenActivity info = Screens.next(select, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(info) instanceof EventEnrollAdditionalInfoFragment);
        // The last cl_button is the form's submit. Pressed while empty, it shows three field
        // errors and the screen stays open.
        tap(info, R.id.cl_button, views(info.getWindow().getDecorView(), R.id.cl_button).size() - 1);
        View errors = info.findViewById(R.id.rv_additional_info);
        AppState.idleUntil(() -> views(errors, R.id.tv_error).stream().filter(View::isShown).count() == 3, 5000);

        type(info.findViewById(R.id.v_name_input), "Mary Chan");
        type(info.findViewById(R.id.v_phone_input), "98765432");
        type(info.findViewById(R.id.v_relationship_input), "Mother");
        // The last add icon opens the guest entry fields.
        tap(info, R.id.iv_add, views(info.getWindow().getDecorView(), R.id.iv_add).size() - 1);
        // Tapping the guest name input first makes tap wait until the guest fields are shown.
        tap(info, R.id.v_guest_name_input, 0);
        type(info.findViewById(R.id.v_guest_name_input), "Tom Lee");
        ((android.widget.Spinner) info.findViewById(R.id.v_guest_drop_down_input).findViewById(R.id.spinner_dropdown)).setSelection(17);
        // bt_positive confirms the guest, who is then listed by name.
        tap(info, R.id.bt_positive, 0);
        Screens.waitForText(info, "Tom Lee", 5000);
        // Submitting the completed form sends the enrollment and closes the screen.
        tap(info, R.id.cl_button, views(info.getWindow().getDecorView(), R.id.cl_button).size() - 1);
        AppState.idleUntil(() -> info.isFinishing(), 10000);

        // The server's enrollment for session-3a carries the contact under _contact and the guests
        // under _guests.
        JsonObject enrollment = server.records("enrollments").stream().filter(x -> x.get("event_time_slot_id").getAsString().equals("session-3a")).findFirst().get();
        assertEquals("Mary Chan", enrollment.getAsJsonObject("_contact").get("name").getAsString());
        JsonObject guest = enrollment.getAsJsonArray("_guests").get(0).getAsJsonObject();
        assertEquals("Tom Lee", guest.get("name").getAsString());
        assertEquals(17, guest.get("age").getAsInt());
        // A gender_id is sent even though the test picked no gender.
        assertNotNull(guest.get("gender_id"));
    }
}
