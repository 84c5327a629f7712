/*
 * Robolectric tests drive the member inbox against a MemberServer that setUp starts fresh for each
 * test. Each test signs in and reaches the inbox through openInbox. It then works the inbox's
 * rows, toolbar, filter screen and dialogs by clicks and by polling with Screens and AppState. It
 * finishes by checking both the visible list and the server's records. Covered are reading,
 * accepting and deleting an invitation, filtered bulk mark-read and delete, and a search submitted
 * before the first page arrives.
 */
package com.dortero.main.notification;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.dortero.main.DorteroBottomNavActivity;
import com.dortero.main.R;
import com.dortero.main.notification.fragment.NotificationFilterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hk.com.elsafen.mem.corelibrary.FullScreenActivity;
import memberserver.MemberServer;
import testsupport.AppState;
import testsupport.MemberApp;
import testsupport.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dortero.main.member_rewards.MemberRewardsTest.tap;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * The server this test's app talks to; assertions read its member and inbox records to confirm
     * that an action reached it.
     */
    private MemberServer server;

    @Before
    public void setUp() {
        server = MemberApp.start();
    }

    @After
    public void settle() {
        // Runs AppState.settle after every test, before the next setUp starts another server.
        AppState.settle();
    }

    @Test
    public void anInvitationIsReadAcceptedAndDeletedFromTheInbox() throws Exception {
        FullScreenActivity inbox = openInbox("cara", "cara1234");
        // The first page is loaded from the server after the screen opens, so the test waits up to
        // 10 s for a known title before it checks the unread count.
        Screens.waitForText(inbox, "成為中心會員", 10000);
        Screens.waitForText(inbox, "Inbox (2 unread)", 1000);

        // Opening the item is what marks it read: the count in the still-open inbox drops from 2
        // to 1 below.
        tap(inbox.findViewById(R.id.rv_notification), "成為中心會員");
        FullScreenActivity detail = Screens.next(inbox, FullScreenActivity.class, 5000);
        Screens.waitForText(detail, "沙田中心邀請你成為中心會員。", 5000);
        Screens.waitForText(inbox, "Inbox (1 unread)", 5000);
        detail.findViewById(R.id.bt_action).performClick();
        // Polls until the latest toast carries the acceptance text, up to 5 s.
        AppState.idleUntil(() -> "Invitation accepted".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // Accepting changes the member's type on the server, which is read back from the server's
        // own record.
        assertEquals("HUB_USER", server.member("cara").get("member_type_id").getAsString());

        // The delete icon is picked from the title bar's children by type and visibility, not by
        // id; the loop keeps the last visible ImageView it meets.
        ViewGroup bar = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.fl_toolbar_frame)).getChildAt(0);
        View bin = null;
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ImageView && bar.getChildAt(i).getVisibility() == View.VISIBLE)
                bin = bar.getChildAt(i);
        bin.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming deletion closes the detail screen first, and the inbox then loses the row.
        AppState.idleUntil(detail::isFinishing, 5000);
        AppState.idleUntil(() -> Screens.findText(inbox.findViewById(R.id.rv_notification), "成為中心會員") == null, 5000);
    }

    @Test
    public void aFilteredInboxMarksSelectedReadThenDeletesAllShown() throws Exception {
        FullScreenActivity inbox = openInbox("amy", "amy12345");
        Screens.waitForText(inbox, "Inbox (2 unread)", 10000);
        // Filtered by the type "Event Enrollment Confirmed", the other types leave the list.
        ((ViewGroup) inbox.findViewById(R.id.v_search_bar)).getChildAt(1).performClick();
        // The search bar's second child opens the filter screen as a separate FullScreenActivity.
        FullScreenActivity filter = Screens.next(inbox, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(filter) instanceof NotificationFilterFragment);
        ((Spinner) filter.findViewById(R.id.v_notification_type_dropdown).findViewById(R.id.spinner_dropdown)).setSelection(6);
        // With a condition that is true from the start, this call only gives the spinner's
        // selection a chance to be handled before the confirm tap.
        AppState.idleUntil(() -> true, 200);
        filter.findViewById(R.id.bt_positive).performClick();
        AppState.idleUntil(filter::isFinishing, 2000);
        // A title of another type leaving the list shows that the filter was applied.
        AppState.idleUntil(() -> Screens.findText(inbox.findViewById(R.id.rv_notification), "開放時間更新") == null, 5000);
        Screens.waitForText(inbox, "桌遊之夜", 5000);
        // Tapping Select puts the rows into selection mode, which shows a check box on each row.
        tap(inbox.getWindow().getDecorView(), "Select");
        // findText returns the inner text view, so the loop climbs parents until it reaches the
        // view that holds the row's check box.
        View row = Screens.findText(inbox.findViewById(R.id.rv_notification), "桌遊之夜");
        while (row.findViewById(R.id.check_box_notification) == null)
            row = (View) row.getParent();
        row.findViewById(R.id.check_box_notification).performClick();
        // Marking the one checked row read takes the count from 2 to 1 and gives the "1 messages"
        // toast.
        inbox.findViewById(R.id.bt_positive).performClick();
        Screens.waitForText(inbox, "Inbox (1 unread)", 5000);
        assertEquals("1 messages marked as read", ShadowToast.getTextOfLatestToast());

        tap(inbox.getWindow().getDecorView(), "Select");
        // Select all checks every row the filter shows, and the negative button deletes them after
        // the confirm dialog.
        inbox.findViewById(R.id.checkBox_select_all).performClick();
        inbox.findViewById(R.id.bt_negative).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppState.idleUntil(() -> Screens.findText(inbox.findViewById(R.id.rv_notification), "桌遊之夜") == null, 5000);
        // For member-1, each inbox record must be deleted exactly when its title is the filtered
        // one, so items the filter hid were left untouched.
        assertTrue(server.records("inbox").stream().filter(i -> "member-1".equals(i.get("user_id").getAsString()))
                .allMatch(i -> i.get("is_deleted").getAsBoolean() == "桌遊之夜".equals(i.get("title_tc").getAsString())));
    }

    @Test
    public void aSearchSubmittedBeforeTheInboxFirstAnswersListsOnlyTheMatchingItems() throws Exception {
        FullScreenActivity inbox = openInbox("amy", "amy12345");
        // The inbox's first page is still on its way when the search is submitted.
        EditText field = (EditText) ((ViewGroup) inbox.findViewById(R.id.v_search_bar)).getChildAt(0);
        field.setText("桌遊");
        // Sending IME_ACTION_SEARCH to the field submits the search as the keyboard's search key
        // would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppState.awaitRequests();
        Screens.waitForText(inbox, "桌遊之夜", 5000);
        // Neither unmatched title appears, so the later-arriving unfiltered first page did not
        // replace the search result.
        assertNull(Screens.findText(inbox.findViewById(R.id.rv_notification), "開放時間更新"));
        assertNull(Screens.findText(inbox.findViewById(R.id.rv_notification), "獎賞積分"));
    }

    /** The profile tab's menu opens the inbox. */
    private static FullScreenActivity openInbox(String loginId, String password) throws ReflectiveOperationException {
        DorteroBottomNavActivity home = MemberApp.signIn(loginId, password);
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.fl_footer)).getChildAt(0)).getChildAt(3).performClick();
        // The footer's fourth tab (index 3) is the profile tab, whose menu holds the Inbox entry.
        Screens.waitForText(home, "Inbox", 10000);
        tap(home.getWindow().getDecorView(), "Inbox");
        // The inbox opens as a new FullScreenActivity above the home activity.
        return Screens.next(home, FullScreenActivity.class, 5000);
    }
}
