/*
 * Drives the app's account screens end to end under Robolectric against a MemberServer obtained
 * before each test. The flows covered are the guest home, login, the two-step code, password and
 * login-ID recovery, registration, worker-created members and logout. Each test taps and types
 * through real activities, follows each newly started screen with Screens.next and waits on
 * asynchronous results with AppState.idleUntil. It then checks fields' error lines, toasts,
 * dialogs, the DorteroDataSingleton session and the member records the server holds. The private
 * helpers reach the inner view that takes a tap or holds text inside composite field and button
 * views, so tests name only the outer ids. One test swaps the shared server for one it builds
 * itself, and tearDown stops that one.
 */
package com.dortero.main.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortero.main.DorteroBottomNavActivity;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroLauncherActivity;
import com.dortero.main.R;
import com.dortero.main.home.fragment.GuestHomeFragment;
import com.dortero.main.home.fragment.HomeFragment;
import com.dortero.main.home.fragment.MemberRegisterPICSFragment;
import com.dortero.main.home.fragment.MemberRegistrationAdditionalInfoFragment;
import com.dortero.main.home.fragment.MemberRegistrationBasicInfoFragment;
import com.dortero.main.home.fragment.MemberRegistrationLoginInfoFragment;
import com.dortero.main.news.fragment.NewsDetailFragment;
import com.dortero.main.profile.fragment.ProfileIndexFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;
import hk.com.elsafen.mem.corelibrary.FullScreenActivity;
import memberserver.MemberServer;
import testsupport.AppState;
import testsupport.MemberApp;
import testsupport.Screens;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * The server every server-side assertion reads (passcodes, member records, status codes);
     * startServerWithWorkerCreatedMembers reassigns it, so tests must read this field rather than
     * keep the first instance.
     */
    private MemberServer server;
    /**
     * Set only by a test that builds its own server; left null otherwise, which makes tearDown do
     * nothing.
     */
    private MemberServer ownServer;

    @Before
    public void setUp() {
        // Runs before every test; the returned server is what passcode and member lookups query.
        server = MemberApp.start();
    }

    @After
    public void settle() {
        // Runs after every test; JUnit 4 gives no order between this and tearDown.
        AppState.settle();
    }

    @After
    public void tearDown() {
        // Only a server this class built is stopped here; the one from MemberApp.start is left to
        // that class.
        if (ownServer != null)
            ownServer.stop();
    }

    @Test
    public void guestHomeShowsNewsRefreshesSwitchesLanguageAndOpensItsScreens() {
        // The news list must be loaded before findText can locate an item's text in the view tree.
        FullScreenActivity guest = guestHome();
        Screens.waitForText(guest, "桌遊之夜", 10000);
        tap(Screens.findText(root(guest), "暑期活動現已接受報名"));
        // The detail opens in a new FullScreenActivity started from the guest home, which must
        // appear within 5000 ms.
        assertTrue(Screens.shown(Screens.next(guest, FullScreenActivity.class, 5000)) instanceof NewsDetailFragment);

        SwipeRefreshLayout refresh = guest.findViewById(R.id.v_swipe_refresh);
        // Turning the spinner on first gives the wait below something to observe: only the refresh
        // handling can turn it off again.
        refresh.setRefreshing(true);
        // Fires the layout's refresh listener directly, as the end of a real pull-down would.
        pull(refresh);
        AppState.idleUntil(() -> !refresh.isRefreshing(), 5000);

        // bt_positive leads to login and bt_negative to registration; the guest home stays
        // underneath, so both taps go to the same activity.
        tap(guest.findViewById(R.id.bt_positive));
        assertTrue(Screens.shown(Screens.next(guest, FullScreenActivity.class, 5000)) instanceof MemberLoginFragment);
        tap(guest.findViewById(R.id.bt_negative));
        assertTrue(Screens.shown(Screens.next(guest, FullScreenActivity.class, 5000)) instanceof MemberRegistrationLoginInfoFragment);

        // The language button is the title bar's last child, matching the right icon being last in
        // titleBar's order.
        ViewGroup toolbar = titleBar(guest);
        tap(toolbar.getChildAt(toolbar.getChildCount() - 1));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first language in the list, then confirms; a new FullScreenActivity follows
        // whose guest home shows the same news in English.
        dialog.getListView().performItemClick(null, 0, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FullScreenActivity english = Screens.next(guest, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(english) instanceof GuestHomeFragment);
        Screens.waitForText(english, "Summer programme is open", 10000);
    }

    @Test
    public void loginChecksBothFieldsShowsTheServersRefusalAndOpensTheMemberHome() {
        FullScreenActivity login = loginScreen();
        // Both fields are empty here; each must carry the same required message.
        press(login, R.id.v_login_button);
        String required = login.getString(R.string.login_error_message);
        // The errors are read right after the press with no wait, so this check must finish within
        // the tap itself.
        assertEquals(required, error(login, R.id.v_input_field));
        assertEquals(required, error(login, R.id.v_password_field));

        type(login, R.id.v_input_field, "amy");
        type(login, R.id.v_password_field, "wrong-password");
        press(login, R.id.v_login_button);
        // The refusal text comes from the server and reaches the user as a toast, while the screen
        // stays on the login fragment.
        AppState.idleUntil(() -> "Wrong login ID or password".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertTrue(Screens.shown(login) instanceof MemberLoginFragment);

        // Only the password is retyped; the login id typed earlier is still in its field.
        type(login, R.id.v_password_field, "amy12345");
        press(login, R.id.v_login_button);
        assertTrue(Screens.shown(Screens.next(login, DorteroBottomNavActivity.class, 5000)) instanceof HomeFragment);
        // A successful login leaves the signed-in member in the shared session.
        assertEquals("amy", DorteroDataSingleton.getInstance().getUser().getlogin_id());
    }

    @Test
    public void aTwoStepMemberLogsInWithTheIssuedCodeAndResendReplacesIt() {
        FullScreenActivity login = loginScreen();
        type(login, R.id.v_input_field, "ben");
        type(login, R.id.v_password_field, "ben12345");
        // ben's correct password leads not to the member home but to a verification code screen.
        press(login, R.id.v_login_button);
        FullScreenActivity code = Screens.next(login, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(code) instanceof MemberEnterVerificationCodeFragment);
        // The code the server issued for this login, kept to prove below that a resend replaces
        // it.
        String first = server.lastPasscode("ben");
        TextView resend = code.findViewById(R.id.tv_resend_code);
        // Resend starts disabled, and per the steps below it becomes usable only once a countdown
        // runs out.
        assertFalse(resend.isEnabled());

        // Advancing the main looper by 61 s runs out the countdown; the button then shows its
        // plain resend text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(code.getString(R.string.login_resend_code), resend.getText().toString());
        tap(resend);
        // A changed code on the server proves the resend reached it; the dialog then tells the
        // user, and the button is disabled again.
        AppState.idleUntil(() -> !first.equals(server.lastPasscode("ben")), 5000);
        AppState.idleUntil(() -> code.getString(R.string.verification_code_resend_success).equals(dialogMessage()), 5000);
        assertFalse(resend.isEnabled());

        // The first code, now replaced, is refused with a toast; only the latest one logs in.
        type(code, R.id.v_verification_code, first);
        press(code, R.id.v_verify_button);
        AppState.idleUntil(() -> "The passcode is not correct".equals(ShadowToast.getTextOfLatestToast()), 5000);
        type(code, R.id.v_verification_code, server.lastPasscode("ben"));
        press(code, R.id.v_verify_button);
        Screens.next(code, DorteroBottomNavActivity.class, 5000);
        assertEquals("ben", DorteroDataSingleton.getInstance().getUser().getlogin_id());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCodeAndTheNewOneLogsIn() {
        FullScreenActivity login = loginScreen();
        // The forget-password link opens its own screen on top of login.
        tap(login.findViewById(R.id.tv_forget_password));
        FullScreenActivity forget = Screens.next(login, FullScreenActivity.class, 5000);
        type(forget, R.id.v_input_field, "amy");
        press(forget, R.id.v_confirm_button);
        FullScreenActivity code = Screens.next(forget, FullScreenActivity.class, 5000);
        // The code is read straight from the server's record of what it issued for amy.
        type(code, R.id.v_verification_code, server.lastPasscode("amy"));
        press(code, R.id.v_verify_button);
        // Verifying swaps the fragment inside the same activity, so the reset form is filled
        // through code.
        AppState.idleUntil(() -> Screens.shown(code) instanceof MemberResetPasswordFragment, 5000);

        type(code, R.id.v_password, "fresh123");
        // The entries differ by one character; both fields must get the same mismatch message,
        // with no wait.
        type(code, R.id.v_reenter_password, "fresh124");
        press(code, R.id.v_confirm_button);
        assertEquals(code.getString(R.string.login_password_do_not_match), error(code, R.id.v_password));
        assertEquals(code.getString(R.string.login_password_do_not_match), error(code, R.id.v_reenter_password));
        type(code, R.id.v_reenter_password, "fresh123");
        press(code, R.id.v_confirm_button);
        // Success finishes both the code and forget screens, leaving the earlier login screen on
        // top for the steps below.
        AppState.idleUntil(() -> code.isFinishing() && forget.isFinishing(), 5000);
        // The new password reached the server's record for amy.
        assertEquals("fresh123", server.member("amy").get("_password").getAsString());

        type(login, R.id.v_input_field, "amy");
        type(login, R.id.v_password_field, "fresh123");
        press(login, R.id.v_login_button);
        Screens.next(login, DorteroBottomNavActivity.class, 5000);
    }

    @Test
    public void forgotLoginIdChecksTheEmailAndShowsTheServersAnswer() {
        FullScreenActivity login = loginScreen();
        tap(login.findViewById(R.id.tv_forget_login_id));
        FullScreenActivity forget = Screens.next(login, FullScreenActivity.class, 5000);
        type(forget, R.id.v_mobile_number_input, "99999999");
        // An email with nothing after @ is refused by the screen itself: the error is read right
        // after the press.
        type(forget, R.id.v_email_input, "amy@");
        press(forget, R.id.v_confirm_button);
        assertEquals(forget.getString(R.string.dortero_error_email_address_format_incorrect), error(forget, R.id.v_email_input));

        // A well-formed email that no member has gets the server's refusal as a toast.
        type(forget, R.id.v_email_input, "nobody@example.org");
        press(forget, R.id.v_confirm_button);
        AppState.idleUntil(() -> "No member has this mobile number or email".equals(ShadowToast.getTextOfLatestToast()), 5000);
        type(forget, R.id.v_email_input, "amy@example.org");
        press(forget, R.id.v_confirm_button);
        // A match gets a success dialog, and confirming it closes the screen.
        AppState.idleUntil(() -> forget.getString(R.string.forget_login_id_success).equals(dialogMessage()), 5000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppState.idleUntil(forget::isFinishing, 5000);
    }

    @Test
    public void registrationCarriesEachStepToTheServerAndSkipForgetsWhatWasPicked() {
        // Registration starts on the login info step, amy being an id that already exists.
        FullScreenActivity reg = registrationScreen();
        type(reg, R.id.v_login_id_input, "amy");
        type(reg, R.id.v_preferred_name_input, "Dora");
        type(reg, R.id.v_password, "dora1234");
        // The retyped password differs by one character, so the match check fails before anything
        // else.
        type(reg, R.id.v_retype_password, "dora1235");
        // Position 2 of the hub list; the server later records hub-2 for it.
        choose(reg, R.id.v_hub_drop_down, 2);
        press(reg, R.id.v_next_button);
        assertEquals(reg.getString(R.string.member_registration_password_do_not_match), error(reg, R.id.v_retype_password));
        type(reg, R.id.v_retype_password, "dora1234");
        press(reg, R.id.v_next_button);
        // Next asks for confirmation; answerYes accepts it, and the server refuses the taken id.
        answerYes();
        AppState.idleUntil(() -> "This login ID is already taken".equals(ShadowToast.getTextOfLatestToast()), 5000);
        type(reg, R.id.v_login_id_input, "dora");
        press(reg, R.id.v_next_button);
        answerYes();
        // With a free id the flow moves to the basic info fragment in the same activity.
        AppState.idleUntil(() -> Screens.shown(reg) instanceof MemberRegistrationBasicInfoFragment, 5000);

        type(reg, R.id.v_chinese_name_input, "杜朵拉");
        type(reg, R.id.v_english_name_input, "Dora To");
        type(reg, R.id.v_mobile_number_input, "95556666");
        type(reg, R.id.v_other_contact_input, "dora@");
        press(reg, R.id.v_next_button);
        // A malformed email in the other-contact field is caught on the screen.
        assertEquals(reg.getString(R.string.dortero_error_email_address_format_incorrect), error(reg, R.id.v_other_contact_input));
        type(reg, R.id.v_other_contact_input, "dora@example.org");
        press(reg, R.id.v_next_button);
        AppState.idleUntil(() -> Screens.shown(reg) instanceof MemberRegistrationAdditionalInfoFragment, 5000);

        // Skip after a date and a tick were picked: neither goes on, not even after coming back.
        tap(reg.findViewById(R.id.cl_choose_date));
        // The picker is the latest dialog, opened by tapping the date row.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2001, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(Screens.findText(root(reg), "運動"));
        // Child 2 of the title bar is Skip, per titleBar's order.
        tap(titleBar(reg).getChildAt(2));
        AppState.idleUntil(() -> Screens.shown(reg) instanceof MemberRegisterPICSFragment, 5000);
        // Child 0 is back; the additional info form must show the earlier tick cleared, since Skip
        // dropped it.
        tap(titleBar(reg).getChildAt(0));
        AppState.idleUntil(() -> Screens.shown(reg) instanceof MemberRegistrationAdditionalInfoFragment, 5000);
        assertFalse(((CheckBox) Screens.findText(root(reg), "運動")).isChecked());
        // Only this tick, made after coming back, should reach the server.
        tap(Screens.findText(root(reg), "音樂"));
        type(reg, R.id.v_whatsapp_input, "95557777");
        type(reg, R.id.v_worker_name_input, "Wendy");
        press(reg, R.id.v_next_button);
        AppState.idleUntil(() -> Screens.shown(reg) instanceof MemberRegisterPICSFragment, 5000);

        // Registering needs the consent tick first.
        tap(reg.findViewById(R.id.cl_consent));
        press(reg, R.id.v_register_button);
        Screens.next(reg, DorteroBottomNavActivity.class, 5000);
        JsonObject dora = server.member("dora");
        // Every submitted field, joined in a fixed order, must match what the steps entered;
        // interest_ids holds only the interest ticked after coming back.
        assertEquals("Dora|dora1234|hub-2|杜朵拉|Dora To|95556666|dora@example.org|95557777|Wendy|[\"INT_MUSIC\"]",
                String.join("|", text(dora, "preferred_name"), text(dora, "_password"), text(dora, "hub_id"), text(dora, "chinese_name"),
                        text(dora, "english_name"), text(dora, "phone_number"), text(dora, "other_contact"), text(dora, "whatsapp"),
                        text(dora, "worker_name"), dora.get("interest_ids").toString()));
        // The date picked before Skip must be absent or null in the record.
        assertTrue(!dora.has("date_of_birth") || dora.get("date_of_birth").isJsonNull());
    }

    @Test
    public void aRegistrationThatSkipsTheBasicInfoStepGoesThroughWithoutAPhone() {
        FullScreenActivity reg = registrationScreen();
        type(reg, R.id.v_login_id_input, "dora");
        type(reg, R.id.v_preferred_name_input, "Dora");
        type(reg, R.id.v_password, "dora1234");
        type(reg, R.id.v_retype_password, "dora1234");
        choose(reg, R.id.v_hub_drop_down, 1);
        press(reg, R.id.v_next_button);
        answerYes();
        AppState.idleUntil(() -> Screens.shown(reg) instanceof MemberRegistrationBasicInfoFragment, 5000);
        // Skip on basic info goes straight to additional info, and Skip again goes to the consent
        // step.
        tap(titleBar(reg).getChildAt(2));
        AppState.idleUntil(() -> Screens.shown(reg) instanceof MemberRegistrationAdditionalInfoFragment, 5000);
        tap(titleBar(reg).getChildAt(2));
        AppState.idleUntil(() -> Screens.shown(reg) instanceof MemberRegisterPICSFragment, 5000);
        tap(reg.findViewById(R.id.cl_consent));
        press(reg, R.id.v_register_button);
        Screens.next(reg, DorteroBottomNavActivity.class, 5000);
        // text returns null for a missing or JSON-null key, so this passes either way the server
        // leaves the phone out.
        assertNull(text(server.member("dora"), "phone_number"));
    }

    @Test
    public void membersCreatedByAWorkerConsentAndSetAPasswordBeforeTheMemberHome() throws Exception {
        // The rest of the test talks to a server whose seed flags amy for a password reset.
        startServerWithWorkerCreatedMembers();
        FullScreenActivity login = loginScreen();
        type(login, R.id.v_input_field, "amy");
        type(login, R.id.v_password_field, "amy12345");
        press(login, R.id.v_login_button);
        // With amy flagged, a correct login opens the reset form instead of the member home.
        FullScreenActivity reset = Screens.next(login, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(reset) instanceof MemberResetPasswordFragment);
        // Backing out closes the reset screen and leaves the login screen for eva's attempt.
        tap(titleBar(reset).getChildAt(0));
        AppState.idleUntil(reset::isFinishing, 2000);

        type(login, R.id.v_input_field, "eva");
        type(login, R.id.v_password_field, "evatemp1");
        press(login, R.id.v_login_button);
        // eva, created by a worker, must consent first and only then set a password.
        FullScreenActivity pics = Screens.next(login, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(pics) instanceof MemberRegisterPICSFragment);
        tap(pics.findViewById(R.id.cl_consent));
        press(pics, R.id.v_register_button);
        reset = Screens.next(pics, FullScreenActivity.class, 5000);
        type(reset, R.id.v_password, "eva56789");
        type(reset, R.id.v_reenter_password, "eva56789");
        press(reset, R.id.v_confirm_button);
        Screens.next(reset, DorteroBottomNavActivity.class, 5000);
        assertEquals("eva", DorteroDataSingleton.getInstance().getUser().getlogin_id());
        // The server holds eva's new password and has cleared her worker-created flag.
        assertEquals("eva56789|false", text(server.member("eva"), "_password") + "|" + text(server.member("eva"), "_first_login_by_worker"));
    }

    @Test
    public void logoutFromTheProfileMenuEndsTheSessionAndOpensTheGuestHome() throws Exception {
        // Signed in straight to the member home; the token is kept to test it against the server
        // after logout.
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        String token = DorteroDataSingleton.getInstance().getAuthToken();
        // The fourth child of the footer bar's first child opens the profile.
        tap(((ViewGroup) ((ViewGroup) home.findViewById(R.id.fl_footer)).getChildAt(0)).getChildAt(3));
        AppState.idleUntil(() -> Screens.shown(home) instanceof ProfileIndexFragment, 5000);
        tap(home.findViewById(R.id.v_logout_item).findViewById(R.id.cl_menu_item));
        answerYes();
        assertTrue(Screens.shown(Screens.next(home, FullScreenActivity.class, 5000)) instanceof GuestHomeFragment);
        // Logout clears the session: an empty token and no user.
        assertEquals("", DorteroDataSingleton.getInstance().getAuthToken());
        assertNull(DorteroDataSingleton.getInstance().getUser());
        // Polled because the server-side logout may finish after the screen change; the old token
        // must then get 401.
        AppState.idleUntil(() -> statusWithToken(token) == 401, 5000);
    }

    // ---- helpers ----

    /** A server whose amy must reset her password (eva, just created by a worker, is in the seed). */
    private void startServerWithWorkerCreatedMembers() throws Exception {
        // The seed is the seed.json resource packaged beside MemberServer, parsed as one JSON
        // object.
        JsonObject seed;
        try (Reader in = new InputStreamReader(MemberServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonElement member : seed.getAsJsonArray("members")) {
            JsonObject m = member.getAsJsonObject();
            // Only amy is changed; every other seeded member, eva included, stays as the seed has
            // it.
            if ("amy".equals(m.get("login_id").getAsString()))
                m.addProperty("is_required_reset_password", true);
        }
        // The changed seed goes to a temp file, since the new server takes a file path.
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        // The new server listens on the replaced one's port; MemberApp.stopServer runs before it
        // binds.
        int port = server.getPort();
        MemberApp.stopServer();
        // Both fields point at the new server: server for the test's queries, ownServer so
        // tearDown stops it.
        server = ownServer = new MemberServer(port, file.toString());
        server.start();
    }

    /**
     * Posts an empty JSON body to GetCurrentMemberProfile with the given bearer token and returns
     * only the HTTP status; any IOException fails the test.
     */
    private int statusWithToken(String token) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "GetCurrentMemberProfile").openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Authorization", "Bearer " + token);
            connection.setDoOutput(true);
            // Writing the body is what sends the request as a POST with content; getResponseCode
            // then reads the status.
            connection.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
            return connection.getResponseCode();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Launches the app and waits up to 15 s for the first FullScreenActivity it starts, which
     * these tests use as the guest home.
     */
    private FullScreenActivity guestHome() {
        DorteroLauncherActivity launcher = Robolectric.buildActivity(DorteroLauncherActivity.class).setup().get();
        return Screens.next(launcher, FullScreenActivity.class, 15000);
    }

    private FullScreenActivity loginScreen() {
        FullScreenActivity guest = guestHome();
        tap(guest.findViewById(R.id.bt_positive));
        return Screens.next(guest, FullScreenActivity.class, 5000);
    }

    private FullScreenActivity registrationScreen() {
        FullScreenActivity guest = guestHome();
        tap(guest.findViewById(R.id.bt_negative));
        return Screens.next(guest, FullScreenActivity.class, 5000);
    }

    /**
     * Field ids name composite views; the EditText is found somewhere inside.
     */
    private static void type(Activity screen, int field, String text) {
        editText(screen.findViewById(field)).setText(text);
    }

    /**
     * Depth-first search returning the view itself if it is an EditText, else the first found
     * among its children in order, else null.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText)
            return (EditText) view;
        // The instanceof test in the loop condition makes a leaf that is not an EditText return
        // null at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    /** A PrimaryButtonView takes the tap on its inner button. */
    private static void press(Activity screen, int button) {
        // The outer id is a composite button; only its inner cl_button takes the click.
        tap(screen.findViewById(button).findViewById(R.id.cl_button));
    }

    /** The error line under a field, or null while none shows. */
    private static String error(Activity screen, int field) {
        // Text counts only while the line is visible, so text left on a hidden line reads as null.
        TextView error = screen.findViewById(field).findViewById(R.id.tv_error);
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : null;
    }

    /**
     * The drop-down is a composite view; the Spinner inside it takes the selection.
     */
    private static void choose(Activity screen, int dropDown, int position) {
        ((Spinner) ((ViewGroup) screen.findViewById(dropDown)).findViewById(R.id.spinner_dropdown)).setSelection(position);
        AppState.idleUntil(() -> true, 200);
    }

    /**
     * Waits up to 2 s for a showing dialog, then presses its positive button; a latest dialog that
     * is not an AlertDialog fails with ClassCastException.
     */
    private static void answerYes() {
        AppState.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The title bar: back, title, Skip, Select, Done, right icon. */
    private static ViewGroup titleBar(Activity screen) {
        // The toolbar frame's first child holds the controls in the javadoc's order, which the
        // getChildAt indexes in the tests rely on.
        return (ViewGroup) ((ViewGroup) screen.findViewById(R.id.fl_toolbar_frame)).getChildAt(0);
    }

    /**
     * Null when the key is missing or JSON null, else the value as a string; a number comes back
     * as its text.
     */
    private static String text(JsonObject record, String key) {
        return record.has(key) && !record.get(key).isJsonNull() ? record.get(key).getAsString() : null;
    }

    /**
     * Null unless the latest dialog is still showing and has the standard message view.
     */
    private static String dialogMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static View root(Activity activity) {
        // The whole window's view tree, so text searches cover the toolbar as well as the content.
        return activity.getWindow().getDecorView();
    }

    /** A tap lands on the innermost view under the finger that takes clicks. */
    private static void tap(View view) {
        // Climbs from the given view to the nearest clickable one, the view itself included.
        while (!view.isClickable())
            view = (View) view.getParent();
        // Tapping a disabled view fails the test, since a real tap would do nothing.
        assertTrue(view.isEnabled());
        view.performClick();
        AppState.idleUntil(() -> true, 100);
    }

    /** The end of a pull-down: the layout tells its listener. */
    private static void pull(SwipeRefreshLayout layout) {
        try {
            // SwipeRefreshLayout has no public call that fires its listener, so the private
            // mListener field is read and invoked; a missing field fails the test.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
