/*
 * Robolectric tests that drive the member app's Questionnaire tab against a local member server.
 * Each test signs in and opens the tab, then walks through the list, detail and answering screens.
 * The helpers below chain those screens by taking the intent the current activity started and
 * building a new FullScreenActivity from it. Lifecycle steps are run by hand on the controllers,
 * so the order of pause, resume and destroy calls decides what each screen sees. The server is
 * started before each test, and AppState settles after each one.
 */
package com.dortero.main.questionnaire;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.listener.RankItemTouchHelperListener;
import com.dortero.main.DorteroBottomNavActivity;
import com.dortero.main.R;
import com.dortero.main.infrastructure.response.GetAnsweredQuestionnaireForMemberResponse;
import com.dortero.main.questionnaire.fragment.QuestionnaireFilterFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {
    /**
     * Started anew for each test; its records are read back to check what the app sent.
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
    public void aMemberAnswersEachKindOfQuestionSavesADraftSubmitsAndThenSeesTheAnswers() {
        // Walks the whole flow, all on the list's first questionnaire: a first open to play audio,
        // a draft left mid-way and continued, a submit checked against the server's record, then a
        // read-only reopen.
        DorteroBottomNavActivity home = questionnaireTab();
        ActivityController<FullScreenActivity> detail = openFirst(home);
        Screens.waitForText(detail.get(), "Answer", 5000);
        // The audio of a question plays, and stops when the screen closes.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "files/file-audio-1"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Collects every media player shadow created from here on, so players.get(0) is the first
        // player the audio view makes.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ActivityController<FullScreenActivity> first = openAnswers(detail);
        Screens.waitForText(first.get(), "Thank you for taking part", 5000);
        first.get().findViewById(R.id.v_audio).performClick();
        AppState.idleUntil(() -> players.get(0).getState() == ShadowMediaPlayer.State.STARTED, 5000);
        leave(first, detail);
        // END rather than PAUSED or STOPPED shows the player was released when the answering
        // screen was destroyed.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

        // Second opening of the same questionnaire; the answers given here form the draft.
        ActivityController<FullScreenActivity> answering = openAnswers(detail);
        FullScreenActivity result = answering.get();
        Screens.waitForText(result, "Thank you for taking part", 5000);
        next(result, "How did you feel this week?");
        ((RadioButton) Screens.findText(result.getWindow().getDecorView(), "OK")).performClick();
        next(result, "Which activities would you like more of?");
        next(result, "What did you enjoy most recently?");
        ((EditText) result.findViewById(R.id.et_input)).setText("Cooking class");
        next(result, "How well did you sleep?");

        // Leave with the draft, and continue later where it stopped.
        leave(answering, detail);
        // The detail was resumed in leave, so its button now reads Continue instead of Answer.
        Screens.waitForText(detail.get(), "Continue", 5000);
        ActivityController<FullScreenActivity> continuing = openAnswers(detail);
        FullScreenActivity again = continuing.get();
        // The continued screen opens on the question where the draft stopped, not on the first
        // one.
        Screens.waitForText(again, "How well did you sleep?", 5000);
        // Going back one question must restore the saved text answer, which shows the draft kept
        // it.
        again.findViewById(R.id.cl_nav_left).performClick();
        AppState.idleUntil(() -> "Cooking class".equals(((EditText) again.findViewById(R.id.et_input)).getText().toString()), 2000);
        // The slider's text stays in the hidden list until the save returns: wait for its bar to show.
        again.findViewById(R.id.cl_nav_right).performClick();
        AppState.idleUntil(() -> again.findViewById(R.id.seekBar) != null && again.findViewById(R.id.seekBar).isShown(), 5000);
        ((SeekBar) again.findViewById(R.id.seekBar)).setProgress(3);
        next(again, "When did you last visit the hub?");
        again.findViewById(R.id.cl_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 is March; the read-only view later shows
        // it as 2024年3月9日.
        picker.updateDate(2024, 2, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppState.idleUntil(() -> !picker.isShowing(), 2000);
        next(again, "Put these activities in order of preference.");
        ((RankItemTouchHelperListener) ((RecyclerView) again.findViewById(R.id.rv_result)).getAdapter()).onItemMove(3, 1);
        next(again, "How often did you do these things this week?");
        // Measures the list so its rows are laid out before radios walks the view tree for the
        // Often buttons.
        again.findViewById(R.id.rv_result).measure(0, 0);
        for (RadioButton b : radios(again.getWindow().getDecorView(), "Often"))
            b.performClick();
        again.findViewById(R.id.cl_nav_right).performClick();
        // After the last question a confirm dialog appears; it must be neither the earlier date
        // picker nor a progress dialog, and it must be showing, before its positive button is
        // pressed.
        AppState.idleUntil(() -> ShadowDialog.getLatestDialog() != picker && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)
                && ShadowDialog.getLatestDialog().isShowing(), 5000);
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        again.findViewById(R.id.cl_confirm).performClick();
        // The second dialog's text must contain "submitted"; its positive button then closes the
        // answering screen.
        AppState.idleUntil(() -> Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "submitted") != null, 5000);
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        AppState.idleUntil(again::isFinishing, 2000);
        continuing.pause().stop().destroy();

        // The first stored response is the one sent by this test, as the server is new for each
        // test.
        JsonObject response = server.records("responses").get(0);
        assertTrue(response.get("is_completed").getAsBoolean());
        String answers = response.get("questionnaire_results").toString();
        // Each expected piece of the submitted JSON is searched as a substring, so the message
        // names the missing piece and the whole answer text.
        for (String a : new String[]{"\"ok\"", "Cooking class", "\"s4\"", "[\"hiking\",\"cooking\",\"games\"]", "\"week_friends\""})
            assertTrue(a + " in " + answers, answers.contains(a));

        // Back on the list it shows finished, and opens read-only with the answers.
        detail.resume();
        Screens.waitForText(detail.get(), "View answers", 5000);
        Screens.waitForText(home, "Finished", 5000);
        detail.pause().stop().destroy();
        // Registers this test on the event bus so onEvent records the answered-questionnaire
        // response the reopened detail loads.
        InjectionSingleton.getEventBus().register(this);
        ActivityController<FullScreenActivity> reopened = openFirst(home);
        // Waits for that response to arrive and report success before expecting the detail to
        // offer View answers.
        AppState.idleUntil(() -> answered != null && answered.getsuccess(), 5000);
        Screens.waitForText(reopened.get(), "View answers", 5000);
        FullScreenActivity view = openAnswers(reopened).get();
        Screens.waitForText(view, "How often did you do these things this week?", 5000);
        for (RadioButton b : radios(view.getWindow().getDecorView(), "Often"))
            assertTrue(b.isChecked() && !b.isEnabled());
        // Right then left returns to the same question, so the following lefts step back one
        // question each.
        view.findViewById(R.id.cl_nav_right).performClick();
        view.findViewById(R.id.cl_nav_left).performClick();
        Screens.waitForText(view, "Put these activities in order of preference.", 5000);
        view.findViewById(R.id.cl_nav_left).performClick();
        Screens.waitForText(view, "When did you last visit the hub?", 5000);
        assertEquals("2024年3月9日", ((android.widget.TextView) view.findViewById(R.id.tv_date)).getText().toString());
    }

    /**
     * Written only by onEvent; stays null until the event bus delivers a response.
     */
    private GetAnsweredQuestionnaireForMemberResponse answered;

    /**
     * Called through the event bus after registration; keeps the latest response, overwriting any
     * earlier one.
     */
    public void onEvent(GetAnsweredQuestionnaireForMemberResponse response) {
        answered = response;
    }

    @Test
    public void theQuestionnaireTabListsSearchesAndFilters() {
        DorteroBottomNavActivity home = questionnaireTab();
        // Waits for the list, then for its requests to finish, so a search does not race the first
        // load.
        Screens.waitForText(home, "Unfinished", 1000);
        AppState.awaitRequests();

        search(home, "nothing-like-it");
        // A search with no match must empty the list of the known title.
        AppState.idleUntil(() -> Screens.findText(home.getWindow().getDecorView(), "身心健康問卷") == null, 5000);
        AppState.awaitRequests();
        search(home, "身心");
        Screens.waitForText(home, "身心健康問卷", 5000);
        AppState.awaitRequests();
        ((ViewGroup) home.findViewById(R.id.v_search_bar)).getChildAt(1).performClick();
        FullScreenActivity filter = Screens.next(home, FullScreenActivity.class, 5000);
        // The filter opens as a new FullScreenActivity whose shown fragment is the questionnaire
        // filter.
        assertTrue(Screens.shown(filter) instanceof QuestionnaireFilterFragment);
        // Finished only: the one unfinished questionnaire leaves the list.
        ((Spinner) filter.findViewById(R.id.v_is_complete_dropdown).findViewById(R.id.spinner_dropdown)).setSelection(1);
        AppState.idleUntil(() -> true, 200);
        filter.findViewById(R.id.bt_positive).performClick();
        AppState.idleUntil(filter::isFinishing, 2000);
        // With the filter applied, the list no longer holds the known title.
        AppState.idleUntil(() -> Screens.findText(home.getWindow().getDecorView(), "身心健康問卷") == null, 5000);
    }

    @Test
    public void aSearchThatGotNoAnswerLeavesTheListSearchable() throws Exception {
        DorteroBottomNavActivity home = questionnaireTab();
        AppState.awaitRequests();
        // With the server down the search gets no reply and the app must show the expected toast;
        // the wait allows up to 10 seconds.
        server.stop();
        search(home, "身心");
        AppState.idleUntil(() -> "操作逾時".equals(ShadowToast.getTextOfLatestToast()), 10000);
        server.start();
        // After a restart the same search must work again, so the failed search did not block the
        // list.
        search(home, "身心");
        Screens.waitForText(home, "身心健康問卷", 5000);
    }

    @Test
    public void aCheckboxQuestionRefusesMoreAnswersThanItsMaximum() {
        DorteroBottomNavActivity home = questionnaireTab();
        ActivityController<FullScreenActivity> detail = openFirst(home);
        Screens.waitForText(detail.get(), "Answer", 5000);
        FullScreenActivity result = openAnswers(detail).get();
        Screens.waitForText(result, "Thank you for taking part", 5000);
        next(result, "How did you feel this week?");
        next(result, "Which activities would you like more of?");
        // The hint text states the limits of this question, 1 to 2 options, which the boxes below
        // exercise.
        Screens.waitForText(result, "Choose 1 to 2 options", 1000);
        box(result, "Sports").performClick();
        box(result, "Music").performClick();
        // At the maximum the third box can't be ticked; unticking one frees it again.
        assertFalse(box(result, "Art").isEnabled() || box(result, "Art").isChecked());
        box(result, "Music").performClick();
        assertTrue(box(result, "Art").isEnabled());
    }

    @Test
    public void aScreenWithAnAnsweredSliderSettles() {
        // Reaches the slider question with the same steps as the main flow, then checks the screen
        // settles after a value is set.
        ActivityController<FullScreenActivity> detail = openFirst(questionnaireTab());
        Screens.waitForText(detail.get(), "Answer", 5000);
        FullScreenActivity result = openAnswers(detail).get();
        Screens.waitForText(result, "Thank you for taking part", 5000);
        next(result, "How did you feel this week?");
        next(result, "Which activities would you like more of?");
        next(result, "What did you enjoy most recently?");
        result.findViewById(R.id.cl_nav_right).performClick();
        AppState.idleUntil(() -> result.findViewById(R.id.seekBar) != null && result.findViewById(R.id.seekBar).isShown(), 5000);
        ((SeekBar) result.findViewById(R.id.seekBar)).setProgress(3);
        // Its value label placed, the screen asks for no further layout pass: the main looper goes
        // idle. It is run a task at a time, as an endless layout would never let idle() return,
        // and the screen is taken down after, or such a layout would outlast the test.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        try {
            for (int tasks = 0; !main.isIdle(); tasks++) {
                // Fails after 1000 tasks, taking that many as a sign the looper would never go
                // idle.
                assertTrue("the main looper never idles", tasks < 1000);
                main.runOneTask();
            }
        } finally {
            result.getWindowManager().removeViewImmediate(result.getWindow().getDecorView());
        }
    }

    private static CheckBox box(Activity a, String text) {
        // Finds the view by its text and casts it; a match that is not a CheckBox throws
        // ClassCastException.
        return (CheckBox) Screens.findText(a.getWindow().getDecorView(), text);
    }

    /** Signs amy in and shows the Questionnaire tab with its list. */
    private static DorteroBottomNavActivity questionnaireTab() {
        // The footer's first child holds the tabs, and its second item is the Questionnaire tab.
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.fl_footer)).getChildAt(0)).getChildAt(1).performClick();
        AppState.idleUntil(() -> true, 100);
        // Waits up to 10 seconds, longer than elsewhere, as this includes sign-in and the first
        // list load.
        Screens.waitForText(home, "身心健康問卷", 10000);
        return home;
    }

    /** Opens the list's first questionnaire. */
    private static ActivityController<FullScreenActivity> openFirst(DorteroBottomNavActivity home) {
        ((RecyclerView) home.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        // The tapped row starts the detail screen, which next(Activity) turns into a running
        // controller.
        return next(home);
    }

    private static void search(Activity a, String text) {
        // The search bar's first child is the text field; its second child, used in the filter
        // test, opens the filter.
        EditText field = (EditText) ((ViewGroup) a.findViewById(R.id.v_search_bar)).getChildAt(0);
        field.setText(text);
        // Sends the keyboard search action, as pressing search on the keyboard would.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    private static ActivityController<FullScreenActivity> openAnswers(ActivityController<FullScreenActivity> detail) {
        // The detail's confirm button holds the clickable cl_button inside it; tapping it starts
        // the answering screen.
        detail.get().findViewById(R.id.v_confirm_button).findViewById(R.id.cl_button).performClick();
        ActivityController<FullScreenActivity> result = next(detail.get());
        // Pauses the detail only after the new screen is set up, as Android pauses the screen
        // beneath.
        detail.pause();
        return result;
    }

    /** Take a break: the screen closes as Android closes it, and the detail comes back. */
    private static void leave(ActivityController<FullScreenActivity> screen, ActivityController<FullScreenActivity> detail) {
        screen.get().findViewById(R.id.cl_leave).performClick();
        // The leave tap raises a confirm dialog; its positive button accepts leaving.
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        AppState.idleUntil(screen.get()::isFinishing, 2000);
        // The finishing screen is taken through pause, stop and destroy here, which releases its
        // media player.
        screen.pause().stop().destroy();
        detail.resume();
    }

    /** Saves with the right button and waits for the next question. */
    private static void next(Activity result, String question) {
        // The right button saves the current answer before moving on, so the wait covers the
        // save's round trip.
        result.findViewById(R.id.cl_nav_right).performClick();
        Screens.waitForText(result, question, 5000);
    }

    private static ActivityController<FullScreenActivity> next(Activity from) {
        // peek waits without consuming; getNextStartedActivity then consumes the intent so the
        // next call sees the following one.
        AppState.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // setup() takes the new activity through create, start and resume so its views exist on
        // return.
        return Robolectric.buildActivity(FullScreenActivity.class, intent).setup();
    }

    private static android.widget.Button button(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Both the AppCompat and the platform AlertDialog are handled; any other dialog type
        // throws ClassCastException.
        return d instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) d).getButton(which) : ((android.app.AlertDialog) d).getButton(which);
    }

    private static List<RadioButton> radios(View root, String text) {
        // Depth-first walk of the whole tree; matches need the exact text, and a tree without one
        // yields an empty list.
        List<RadioButton> out = new ArrayList<>();
        if (root instanceof RadioButton && ((RadioButton) root).getText().toString().equals(text))
            out.add((RadioButton) root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                out.addAll(radios(((ViewGroup) root).getChildAt(i), text));
        return out;
    }
}
