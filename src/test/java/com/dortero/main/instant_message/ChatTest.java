/*
 * Exercises the instant-messaging screens of the member app against a local MemberServer. It
 * covers the topic list and its search, sending, copying and deleting in a chat room, group info
 * and leaving a group, chat rooms rebuilt as on a rotation, and polling that stops while a screen
 * is paused. The static helpers are package-visible for reuse, and list rows are located with
 * PostTest's row, waitForRows and pick. For the polling test the class registers itself on the
 * event bus and collects topic-list and message-list answers in answers, which the polling helpers
 * clear and count.
 */
package com.dortero.main.instant_message;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.DorteroBottomNavActivity;
import com.dortero.main.R;
import com.dortero.main.infrastructure.response.GetChatTopicListResponse;
import com.dortero.main.infrastructure.response.GetMessageListResponse;
import com.dortero.main.instant_message.fragment.MessageAddAttachmentFragment;
import com.dortero.main.instant_message.fragment.MessageChatRoomFragment;
import com.dortero.main.post.PostTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import hk.com.elsafen.mem.corelibrary.CoreServiceSingleton;
import hk.com.elsafen.mem.corelibrary.FullScreenActivity;
import memberserver.MemberServer;
import testsupport.AppState;
import testsupport.MemberApp;
import testsupport.Screens;

import static com.dortero.main.post.PostTest.pick;
import static com.dortero.main.post.PostTest.row;
import static com.dortero.main.post.PostTest.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Kept for reading the server's "read_marks" records and for advancing its clock.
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
    public void theChatListShowsTopicsNewestFirstWithUnreadBadgesAndSearchFiltersThem() {
        FullScreenActivity chats = openChats(MemberApp.signIn("amy", "amy12345"));
        RecyclerView rv = chats.findViewById(R.id.rv_chat);
        waitForRows(rv, 2);
        assertNotNull(Screens.findText(row(rv, 0), "Shall I bring the cards?"));
        assertEquals("Wendy Wong", text(row(rv, 0), R.id.chat_username_tv));
        assertEquals("1", text(row(rv, 0), R.id.chat_message_count_tv));
        assertEquals("Kwun Tong friends", text(row(rv, 1), R.id.chat_username_tv));
        assertEquals("2", text(row(rv, 1), R.id.chat_message_count_tv));

        // The field is child 0 of searchBarFilterView. The IME search action applies the filter,
        // which leaves only the matching group.
        EditText search = (EditText) ((ViewGroup) chats.findViewById(R.id.searchBarFilterView)).getChildAt(0);
        search.setText("Kwun");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForRows(rv, 1);
        assertEquals("Kwun Tong friends", text(row(rv, 0), R.id.chat_username_tv));
    }

    @Test
    public void aChatRoomReadsSendsTextPhotoAndDocumentAndCopiesAndDeletesOwnMessages() {
        FullScreenActivity chats = openChats(MemberApp.signIn("amy", "amy12345"));
        FullScreenActivity room = openChat(chats, "Shall I bring the cards?");
        RecyclerView rv = room.findViewById(R.id.rv_chatroom);
        AppState.idleUntil(() -> row(rv, "Shall I bring the cards?") != null, 10000);
        assertNotNull(Screens.findText(room.findViewById(R.id.fl_toolbar_frame), "Wendy Wong"));
        // Opening the room records a read mark for message-3 on the server, and the test waits up
        // to 5 s for it.
        AppState.idleUntil(() -> server.records("read_marks").stream().anyMatch(m -> "message-3".equals(m.get("chat_user_comment_id").getAsString())), 5000);

        View input = room.findViewById(R.id.messageInputView);
        ((EditText) input.findViewById(R.id.et_input)).setText("Yes please");
        // Sends the typed text, then waits until a row with that text appears.
        input.findViewById(R.id.iv_send).performClick();
        AppState.idleUntil(() -> row(rv, "Yes please") != null, 10000);

        server.advanceClock(1); // messages are dated to the second; the room fetches those after its newest
        pickPhoto(room);
        sendFromPhotoSheet(room);

        server.advanceClock(1);
        input.findViewById(R.id.iv_add_attachments).performClick();
        // Chooses the document option on the attachment sheet, then answers the started picker
        // with a small PDF Uri. The new row is matched by its file name.
        pick(room, "im_add_attachment_dialog", room.getString(R.string.im_chat_add_attachment_document));
        shadowOf(room).receiveResult(shadowOf(room).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(PostTest.Gallery.file("minutes.pdf", "%PDF-1.4".getBytes())));
        AppState.idleUntil(() -> row(rv, "minutes.pdf") != null, 10000);

        // A long press on the message body opens the option dialog, and the copy action puts the
        // message text on the system clipboard.
        row(rv, "Yes please").findViewById(R.id.cl_message).performLongClick();
        pick(room, "im_message_option_dialog", room.getString(R.string.im_chatroom_message_action_copy));
        assertEquals("Yes please", ((ClipboardManager) room.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        row(rv, "Yes please").findViewById(R.id.cl_message).performLongClick();
        // The delete action shows the removed-message toast, and afterwards no row holds the text.
        pick(room, "im_message_option_dialog", room.getString(R.string.im_chatroom_message_action_delete));
        AppState.idleUntil(() -> room.getString(R.string.im_chatroom_message_removed).equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertNull(row(rv, "Yes please"));
    }

    @Test
    public void aChatRoomRecreatedAsOnARotationShowsItsChatAgain() {
        FullScreenActivity chats = openChats(MemberApp.signIn("amy", "amy12345"));
        // Rebuilds the room right after it opens. The new instance must still show the chat's
        // messages and its title.
        FullScreenActivity room = recreate(openChat(chats, "Shall I bring the cards?"));
        assertTrue(Screens.shown(room) instanceof MessageChatRoomFragment);
        AppState.idleUntil(() -> row(room.findViewById(R.id.rv_chatroom), "Shall I bring the cards?") != null, 10000);
        assertNotNull(Screens.findText(room.findViewById(R.id.fl_toolbar_frame), "Wendy Wong"));
    }

    @Test
    public void aPhotoSheetRecreatedAsOnARotationStillSendsItsPhoto() {
        FullScreenActivity chats = openChats(MemberApp.signIn("amy", "amy12345"));
        FullScreenActivity first = openChat(chats, "Shall I bring the cards?");
        AppState.idleUntil(() -> row(first.findViewById(R.id.rv_chatroom), "Shall I bring the cards?") != null, 10000);
        // The photo is picked before the rebuild, so the attachment sheet restored in the new
        // activity must still send it.
        pickPhoto(first);

        FullScreenActivity room = recreate(first);
        AppState.idleUntil(() -> row(room.findViewById(R.id.rv_chatroom), "Shall I bring the cards?") != null, 10000);
        sendFromPhotoSheet(room);
    }

    @Test
    public void anAnswerThatArrivesWhileTheChatListOrARoomIsPausedStartsNoPollingUntilItResumes() throws InterruptedException {
        // Registers the test so that onEventMainThread collects the list and message answers.
        InjectionSingleton.getEventBus().register(this);
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        home.findViewById(R.id.cl_message).performClick();
        ActivityController<FullScreenActivity> chats = pausedWhileItsAnswerArrives(home, GetChatTopicListResponse.class);
        assertPollsOnlyWhileResumed(chats, GetChatTopicListResponse.class);

        RecyclerView rv = chats.get().findViewById(R.id.rv_chat);
        row(rv, "Shall I bring the cards?").findViewById(R.id.main_layout).performClick();
        ActivityController<FullScreenActivity> room = pausedWhileItsAnswerArrives(chats.get(), GetMessageListResponse.class);
        assertPollsOnlyWhileResumed(room, GetMessageListResponse.class);
    }

    /**
     * Filled only by onEventMainThread, which runs on the main thread, so a plain ArrayList
     * serves.
     */
    private final List<Object> answers = new ArrayList<>();

    public void onEventMainThread(GetChatTopicListResponse response) {
        answers.add(response);
    }

    public void onEventMainThread(GetMessageListResponse response) {
        answers.add(response);
    }

    /** Opens the screen that from started, which is paused before the answer to its first request. */
    private ActivityController<FullScreenActivity> pausedWhileItsAnswerArrives(Activity from, Class<?> answer) {
        // Waits until the start intent is queued, then stops the job manager so the first request
        // cannot be answered before the screen is built.
        AppState.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        InjectionSingleton.getJobManager().stop();
        // setup takes the activity through create, start and resume, and pause then leaves it
        // paused before jobs restart and its first answer arrives.
        ActivityController<FullScreenActivity> screen = Robolectric.buildActivity(FullScreenActivity.class, shadowOf(from).getNextStartedActivity()).setup().pause();
        answers.clear();
        InjectionSingleton.getJobManager().start();
        AppState.idleUntil(() -> answers.stream().anyMatch(answer::isInstance), 10000);
        // Also waits for any requests sent as a result of that answer.
        AppState.awaitRequests();
        return screen;
    }

    private void assertPollsOnlyWhileResumed(ActivityController<FullScreenActivity> screen, Class<?> answer) throws InterruptedException {
        // While paused, no answers of that kind come in; after resume at least one does; after
        // pausing again none do.
        assertEquals(0, polls(answer));
        screen.resume();
        assertTrue(polls(answer) > 0);
        screen.pause();
        assertEquals(0, polls(answer));
    }

    /** The answers of that kind over the next 30 s, once those to requests sent until now are in. */
    private long polls(Class<?> answer) throws InterruptedException {
        // Lets earlier requests finish first, so only answers to requests started inside the 30 s
        // window are counted.
        answersIn();
        answers.clear();
        for (int i = 0; i < 3; i++) {
            // Advances main-looper time by 10 s three times, and after each step waits for the
            // answers to the requests just sent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            answersIn();
        }
        return answers.stream().filter(answer::isInstance).count();
    }

    /** A request sent just now reaches the job queue, and its answer arrives. */
    private static void answersIn() throws InterruptedException {
        // The 300 ms is real time, unlike the looper time advanced in polls.
        Thread.sleep(300);
        AppState.awaitRequests();
    }

    @Test
    public void groupInfoShowsMembersAndWorkersAndLeavingShowsTheLeftState() {
        FullScreenActivity chats = openChats(MemberApp.signIn("amy", "amy12345"));
        FullScreenActivity room = openChat(chats, "Kwun Tong friends");
        AppState.idleUntil(() -> row(room.findViewById(R.id.rv_chatroom), "Anyone up for badminton?") != null, 10000);
        // The rightmost title-bar view opens the group options.
        titleBarRight(room).performClick();
        pick(room, "im_chatroom_group_option_dialog", room.getString(R.string.im_chatroom_group_option_group_info));
        FullScreenActivity info = Screens.next(room, FullScreenActivity.class, 5000);
        RecyclerView members = info.findViewById(R.id.rv_member);
        // The member list shows a members header with count 2, a member row, and a workers header
        // with count 1.
        assertNotNull(row(members, room.getString(R.string.im_chatroom_group_info_members, "2")));
        assertNotNull(row(members, "Ben"));
        assertNotNull(row(members, room.getString(R.string.im_chatroom_group_info_workers, "1")));
        info.onBackPressed();

        titleBarRight(room).performClick();
        pick(room, "im_chatroom_group_option_dialog", room.getString(R.string.im_chatroom_group_option_leave_group));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppState.idleUntil(room::isFinishing, 10000);

        FullScreenActivity left = openChat(chats, "Kwun Tong friends");
        EditText field = left.findViewById(R.id.messageInputView).findViewById(R.id.et_input);
        // Reopening the group shows the input field disabled, with the left-group hint in place of
        // the usual one.
        AppState.idleUntil(() -> !field.isEnabled(), 10000);
        assertEquals(left.getString(R.string.im_chatroom_left_group), field.getHint().toString());
    }

    static FullScreenActivity openChats(DorteroBottomNavActivity home) {
        // The message entry on the home screen opens the chat list.
        home.findViewById(R.id.cl_message).performClick();
        return Screens.next(home, FullScreenActivity.class, 5000);
    }

    static FullScreenActivity openChat(FullScreenActivity chats, String title) {
        RecyclerView rv = chats.findViewById(R.id.rv_chat);
        AppState.idleUntil(() -> row(rv, title) != null, 10000);
        // Clicks main_layout of the first row that shows the title, and expects the chat-room
        // fragment to be shown.
        row(rv, title).findViewById(R.id.main_layout).performClick();
        FullScreenActivity room = Screens.next(chats, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(room) instanceof MessageChatRoomFragment);
        return room;
    }

    /** Picks photo 1 from the gallery through the room's attachment button, which opens the attachment sheet. */
    static void pickPhoto(FullScreenActivity room) {
        // Grants the image, video and storage permissions in advance, so the gallery pick is not
        // stopped by a permission request.
        shadowOf(room.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        room.findViewById(R.id.messageInputView).findViewById(R.id.iv_add_attachments).performClick();
        pick(room, "im_add_attachment_dialog", room.getString(R.string.im_chat_add_attachment_photo));
        shadowOf(room).receiveResult(shadowOf(room).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(PostTest.Gallery.photo(1)));
        // Runs the pending main-looper work, so the picked photo is handled before the caller
        // continues.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Presses Send on the open attachment sheet: one new row, showing the photo. */
    static void sendFromPhotoSheet(FullScreenActivity room) {
        RecyclerView rv = room.findViewById(R.id.rv_chatroom);
        // The row count before sending is kept, so the test can wait for exactly one more.
        int before = rv.getAdapter().getItemCount();
        // The sheet is a DialogFragment whose views live in its dialog's window rather than in the
        // activity's view tree, so Send is found through that dialog's decor view.
        View sheet = ((DialogFragment) room.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageAddAttachmentFragment).findFirst().get()).getDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.v_input).findViewById(R.id.iv_send).performClick();
        AppState.idleUntil(() -> rv.getAdapter().getItemCount() == before + 1, 10000);
        // Row 0 is where the new message is expected, and its photo area must be visible.
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.v_message_photo_video).getVisibility());
    }

    /** Android destroys the screen and makes it again from its saved state, as on a rotation: the new one. */
    static FullScreenActivity recreate(FullScreenActivity screen) {
        screen.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The old reference belongs to the destroyed instance, so the new activity is taken from
        // CoreServiceSingleton's current activity.
        return (FullScreenActivity) CoreServiceSingleton.getInstance().getCurrentActivity();
    }

    static View titleBarRight(FullScreenActivity screen) {
        // The title bar is child 0 of fl_toolbar_frame, and its last child is the rightmost
        // control.
        ViewGroup bar = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.fl_toolbar_frame)).getChildAt(0);
        return bar.getChildAt(bar.getChildCount() - 1);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
