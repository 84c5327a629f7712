/*
 * Robolectric tests cover the home screen's sections, the profile tab and its menu, edit profile
 * (fields, photo, phone number), change password, and the settings screen, all against a
 * MemberServer. Most tests use the server started in setUp. Tests that need other seed data call
 * seeded, which stops that server and starts ownServer from an edited copy of the seed on the same
 * port; tearDown stops it. Screens reached from home open as new FullScreenActivity instances,
 * which open, back and opens enter and leave. Home-tab screens instead replace the fragment home
 * shows. pause lets the app run for wall-clock time before checks that expect nothing to change.
 * Reflection reads private state where no view shows it: the profile's muted channels and the
 * avatar's URL.
 */
package com.dortero.main.profile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.DorteroBottomNavActivity;
import com.dortero.main.R;
import com.dortero.main.common.view.AvatarView;
import com.dortero.main.event.fragment.EventDetailFragment;
import com.dortero.main.event.fragment.EventFragment;
import com.dortero.main.home.fragment.HomeFragment;
import com.dortero.main.home.fragment.MemberRegisterPrivacyPolicyFragment;
import com.dortero.main.hub_facility.fragment.FacilityIndexFragment;
import com.dortero.main.infrastructure.job.LoginMemberJob;
import com.dortero.main.member_rewards.fragment.MemberRewardsIndexFragment;
import com.dortero.main.member_rewards.fragment.MemberRewardsTransactionFragment;
import com.dortero.main.news.fragment.NewsDetailFragment;
import com.dortero.main.notification.fragment.NotificationFragment;
import com.dortero.main.post.fragment.PostIndexFragment;
import com.dortero.main.profile.fragment.EditProfileFragment;
import com.dortero.main.profile.fragment.ProfileChangePasswordFragment;
import com.dortero.main.profile.fragment.ProfileIndexFragment;
import com.dortero.main.profile.fragment.ProfileSettingsFragment;
import com.dortero.main.questionnaire.fragment.QuestionnaireFragment;
import com.dortero.main.settings.fragment.AboutFragment;
import com.dortero.main.settings.fragment.CopyrightFragment;
import com.dortero.main.settings.fragment.PICSFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import de.greenrobot.event.EventBus;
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

@RunWith(RobolectricTestRunner.class)
public class HomeProfileSettingsTest {
    private MemberServer server;
    /**
     * Set only by seeded, and the same object as server afterwards, so tearDown stops only a
     * server this class started itself.
     */
    private MemberServer ownServer;

    @Before
    public void setUp() {
        server = MemberApp.start();
    }

    @After
    public void settle() {
        AppState.settle();
    }

    @After
    public void tearDown() {
        if (ownServer != null)
            ownServer.stop();
    }

    @Test
    public void homeShowsTheMainScreenSectionsWhoseSeeAllsAndItemsLeadOn() {
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        RecyclerView rv = home.findViewById(R.id.rv_home);
        // The news title appearing means the sections have loaded, so the 13-row count is taken
        // after that.
        Screens.waitForText(home, "全新音樂室", 10000);
        assertEquals(13, rv.getAdapter().getItemCount());
        String[] seen = {"桌遊之夜", "Looking for two more players at 3pm.", "身心健康問卷", "活動室", "咖啡券"};
        for (int i = 0; i < seen.length; i++)
            assertNotNull(seen[i], Screens.findText(row(rv, 4 + 2 * i), seen[i]));
        assertNotNull(Screens.findText(row(rv, 0), "unread messages"));

        // click climbs from the found text to its clickable row, and opens checks the screen and
        // then goes back.
        click(Screens.findText(row(rv, 2), "全新音樂室"));
        opens(home, NewsDetailFragment.class);
        click(Screens.findText(row(rv, 4), "桌遊之夜"));
        opens(home, EventDetailFragment.class);

        // Pairs of a header row and the screen its see-all opens: 5 for posts, 9 for facilities,
        // 11 for rewards.
        Object[][] seeAll = {{5, PostIndexFragment.class}, {9, FacilityIndexFragment.class}, {11, MemberRewardsIndexFragment.class}};
        for (Object[] s : seeAll) {
            row(rv, (int) s[0]).findViewById(R.id.cl_see_all).performClick();
            opens(home, (Class<?>) s[1]);
        }
        // The questionnaire see-all switches the fragment home shows, so the test goes back to tab
        // 0 and fetches the list again before using row 3.
        row(rv, 7).findViewById(R.id.cl_see_all).performClick();
        AppState.idleUntil(() -> Screens.shown(home) instanceof QuestionnaireFragment, 3000);
        tab(home, 0);
        rv = home.findViewById(R.id.rv_home);
        Screens.waitForText(home, "全新音樂室", 10000);
        row(rv, 3).findViewById(R.id.cl_see_all).performClick();
        // The events see-all also stays inside home, switching it to EventFragment.
        AppState.idleUntil(() -> Screens.shown(home) instanceof EventFragment, 3000);
    }

    @Test
    public void aRegistrationMembersHomeLeavesOutPostsFacilitiesAndRewards() throws Exception {
        // cara registering, with a questionnaire a worker sent her
        seeded("\"member_type_id\":\"POTENTIAL_USER\"", "\"member_type_id\":\"REGISTRATION\"", "\"reward_items\":[", "\"responses\":[{\"questionnaire_response_id\":\"response-1\",\"hub_member_id\":\"member-3\","
                + "\"questionnaire_template_id\":\"qnr-1\",\"is_completed\":false,\"status\":\"NOT_STARTED\",\"is_enable\":true,\"created_at\":\"@-1d\"}],\"reward_items\":[");
        // The seeded pairs turn the first POTENTIAL_USER type into REGISTRATION and add a
        // not-started questionnaire response for member-3 ahead of reward_items.
        DorteroBottomNavActivity home = MemberApp.signIn("cara", "cara1234");
        RecyclerView rv = home.findViewById(R.id.rv_home);
        Screens.waitForText(home, "全新音樂室", 10000);
        // notification, news, events, questionnaires
        assertEquals(7, rv.getAdapter().getItemCount());
        // With posts, facilities and rewards left out, the questionnaire header and its item move
        // up to rows 5 and 6.
        assertNotNull(Screens.findText(row(rv, 5), home.getString(R.string.home_subtitle_questionnaire)));
        assertNotNull(Screens.findText(row(rv, 6), "身心健康問卷"));
        // Row 0 has no unread-messages text for this member.
        assertNull(Screens.findText(row(rv, 0), "unread messages"));
    }

    @Test
    public void theProfileTabShowsTheMemberAndItsMenuOpensEachScreen() {
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        View profile = profileTab(home);
        assertNotNull(Screens.findText(profile, "陳美美 Amy Chan"));
        assertNotNull(Screens.findText(profile, "中心會員"));
        assertEquals("M000001", ((TextView) profile.findViewById(R.id.tv_member_code)).getText().toString());
        // The join date only has to contain a four-digit year, so the check holds whatever date
        // format is used.
        assertTrue(((TextView) profile.findViewById(R.id.tv_join_date)).getText().toString().matches(".*\\d{4}.*"));
        // The QR code is drawn later than the text fields, so the test polls for its drawable.
        AppState.idleUntil(() -> ((ImageView) profile.findViewById(R.id.iv_qr_code)).getDrawable() != null, 5000);

        Object[][] menu = {{R.id.v_reward_transactions_item, MemberRewardsTransactionFragment.class},
                {R.id.v_notification_item, NotificationFragment.class}, {R.id.v_change_password_item, ProfileChangePasswordFragment.class}};
        // Each menu entry must open its screen, and back must leave it before the next entry is
        // tried.
        for (Object[] m : menu) {
            menu(profile, (int) m[0]);
            opens(home, (Class<?>) m[1]);
        }
        // The title bar's first child, the left icon, opens the settings screen.
        leftIcon(profile).performClick();
        opens(home, ProfileSettingsFragment.class);
        menu(profile, R.id.v_enrolled_event_item);
        // Enrolled events stay inside home, so this checks the shown fragment instead of a new
        // activity.
        AppState.idleUntil(() -> Screens.shown(home) instanceof EventFragment, 3000);
        Screens.waitForText(home, "桌遊之夜", 10000);
        // Only the event the member enrolled in is listed; the other seeded event is absent.
        assertNull(Screens.findText(Screens.shown(home).getView(), "烹飪班"));
    }

    @Test
    public void editProfileShowsTheMembersValuesAndSavesThemKeepingWhatItDoesNotShow() throws Exception {
        seeded("\"date_of_birth\":\"2003-05-01T00:00:00\"", "\"date_of_birth\":\"\"",
                "\"hub_id\":\"hub-1\",\"district_id\":\"D_KWUN_TONG\",\"address\":\"\"", "\"hub_id\":\"hub-1\",\"district_id\":\"D_KWUN_TONG\",\"address\":\"1 Hoi Yuen Road\"");
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        View profile = profileTab(home);
        FullScreenActivity edit = editProfile(profile, home);
        assertEquals("amy", text(edit, R.id.v_login_id_input));
        assertEquals("陳美美", text(edit, R.id.v_chi_name_input));
        assertEquals("Amy Chan", text(edit, R.id.v_end_name_input));

        type(edit, R.id.v_name_input, "Amy C");
        save(edit);
        // The save is carried out by the confirm dialog's negative button.
        alertButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppState.idleUntil(() -> "Amy C".equals(server.member("amy").get("preferred_name").getAsString()), 10000);
        JsonObject amy = server.member("amy");
        // Saving keeps the unshown address and leaves the emptied date of birth as an empty
        // string.
        assertEquals("1 Hoi Yuen Road", amy.get("address").getAsString());
        assertEquals("", amy.get("date_of_birth").getAsString());
        Screens.waitForText(home, "Amy C", 10000);
    }

    @Test
    public void editProfileSavedUnchangedKeepsTheDateOfBirthItShows() {
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        FullScreenActivity edit = editProfile(profileTab(home), home);
        // The seeded date 2003-05-01 is shown as 5月01日.
        assertEquals("5月01日", ((TextView) edit.findViewById(R.id.tv_date_of_birth)).getText().toString());
        save(edit);
        alertButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // last_updated_at appearing marks that the save reached the server; the stored date must
        // be the seeded value.
        AppState.idleUntil(() -> server.member("amy").has("last_updated_at"), 10000);
        assertEquals("2003-05-01T00:00:00", server.member("amy").get("date_of_birth").getAsString());
    }

    @Test
    public void editProfileRefusesAnOtherContactThatIsNoEmailAndAnEmptyLoginId() {
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        FullScreenActivity edit = editProfile(profileTab(home), home);
        type(edit, R.id.v_other_contact, "amy at home");
        type(edit, R.id.v_login_id_input, "");
        type(edit, R.id.v_name_input, "Amy C");
        save(edit);
        // Half a second gives any request time to go out, so the unchanged name below shows that
        // none was sent.
        pause(500);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.v_other_contact).findViewById(R.id.tv_error).getVisibility());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.v_login_id_input).findViewById(R.id.tv_error).getVisibility());
        // No confirm dialog is showing, so validation stopped the save before that step.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Amy", server.member("amy").get("preferred_name").getAsString());
    }

    @Test
    public void aChosenPhotoBecomesTheProfilePictureAndRemovePhotoClearsIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        FullScreenActivity edit = editProfile(profileTab(home), home);
        Fragment editProfile = Screens.shown(edit);

        edit.findViewById(R.id.edit_image_iv).performClick();
        // Back on the sheet cancels it, and nothing else happens.
        AppState.idleUntil(() -> sheet(edit) != null, 2000);
        sheet(edit).getDialog().cancel();
        // The pause lets any reaction to the cancel run before the sheet is opened again.
        pause(300);

        edit.findViewById(R.id.edit_image_iv).performClick();
        AppState.idleUntil(() -> sheet(edit) != null && sheet(edit).getDialog() != null, 2000);
        click(Screens.findText(sheet(edit).getDialog().getWindow().getDecorView(), edit.getString(R.string.create_post_add_media_photo)));
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Choosing "photo" starts an ACTION_PICK activity. No picker answers in the test, so the
        // result goes straight to the fragment's onActivityResult with request code 1001 and a
        // file Uri.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        editProfile.onActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png())));
        AppState.idleUntil(() -> server.member("amy").has("_pic"), 10000);
        // The avatar's URL must end with the server's file path for the stored picture.
        String url = "/files/" + server.member("amy").get("_pic").getAsString();
        AppState.idleUntil(() -> avatarUrl(edit).endsWith(url), 5000);

        edit.findViewById(R.id.edit_image_iv).performClick();
        AppState.idleUntil(() -> sheet(edit) != null && sheet(edit).getDialog() != null, 2000);
        click(Screens.findText(sheet(edit).getDialog().getWindow().getDecorView(), edit.getString(R.string.im_group_remove_current_photo)));
        // Removing the photo clears _pic on the server and leaves the avatar's URL empty.
        AppState.idleUntil(() -> !server.member("amy").has("_pic"), 10000);
        AppState.idleUntil(() -> avatarUrl(edit).isEmpty(), 5000);
    }

    @Test
    public void aNewNumberConfirmedWithItsCodeShowsAndIsKeptOnSave() {
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        FullScreenActivity edit = editProfile(profileTab(home), home);
        edit.findViewById(R.id.cl_edit).performClick();
        AppState.idleUntil(() -> phoneSheet(edit) != null, 2000);
        View sheet = phoneSheet(edit);

        type(sheet, R.id.v_phone_input, "9876543");
        sheet.findViewById(R.id.v_get_code_button).findViewById(R.id.cl_button).performClick();
        // A 7-digit number shows an error, and the server never issues a code for it.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.v_phone_input).findViewById(R.id.tv_error).getVisibility());
        assertNull(server.lastPasscode("9876543"));

        type(sheet, R.id.v_phone_input, "98765432");
        sheet.findViewById(R.id.v_get_code_button).findViewById(R.id.cl_button).performClick();
        AppState.idleUntil(() -> server.lastPasscode("98765432") != null, 10000);
        AppState.idleUntil(() -> sheet.findViewById(R.id.v_verification_code_input).findViewById(R.id.et_input).isEnabled(), 5000);
        // The code the server issued for the 8-digit number is typed in once the code field is
        // enabled.
        type(sheet, R.id.v_verification_code_input, server.lastPasscode("98765432"));
        sheet.findViewById(R.id.v_save_button).findViewById(R.id.cl_button).performClick();
        // Confirming with the code changes the phone number on the server before any profile save.
        AppState.idleUntil(() -> "98765432".equals(server.member("amy").get("phone_number").getAsString()), 10000);
        Screens.waitForText(edit, "98765432", 5000);

        type(edit, R.id.v_name_input, "Amy C");
        save(edit);
        alertButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppState.idleUntil(() -> "Amy C".equals(server.member("amy").get("preferred_name").getAsString()), 10000);
        // The later profile save keeps the new number rather than writing back the old one.
        assertEquals("98765432", server.member("amy").get("phone_number").getAsString());
    }

    @Test
    public void changePasswordRefusesEmptyAndMismatchedFieldsThenTheNewPasswordLogsIn() {
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        menu(profileTab(home), R.id.v_change_password_item);
        FullScreenActivity change = open(home);
        View saveButton = change.findViewById(R.id.v_confirm).findViewById(R.id.cl_button);
        saveButton.performClick();
        // An empty save marks all three password fields with an error.
        for (int id : new int[]{R.id.v_current_password, R.id.v_new_password, R.id.v_new_password_reconfirm})
            assertEquals(View.VISIBLE, change.findViewById(id).findViewById(R.id.tv_error).getVisibility());

        typePassword(change, R.id.v_current_password, "amy12345");
        typePassword(change, R.id.v_new_password, "newpass1");
        typePassword(change, R.id.v_new_password_reconfirm, "newpass2");
        saveButton.performClick();
        assertEquals(change.getString(R.string.login_password_do_not_match),
                ((TextView) change.findViewById(R.id.v_new_password_reconfirm).findViewById(R.id.tv_error)).getText().toString());
        pause(500);
        // After a mismatch, half a second passes and the server's password is unchanged.
        assertEquals("amy12345", server.member("amy").get("_password").getAsString());

        typePassword(change, R.id.v_new_password_reconfirm, "newpass1");
        saveButton.performClick();
        AppState.idleUntil(() -> "newpass1".equals(server.member("amy").get("_password").getAsString()), 10000);
        AppState.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
        // The success dialog's negative button closes the change-password screen.
        alertButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppState.idleUntil(change::isFinishing, 2000);

        // Queuing a login job with the new password must lead to a fresh home activity within 10
        // s.
        InjectionSingleton.getJobManager().addJobInBackground(new LoginMemberJob("amy", "newpass1"));
        Screens.next(home, DorteroBottomNavActivity.class, 10000);
    }

    @Test
    public void settingsMutesAChannelOpensEachStatementAndChangesTheLanguage() {
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        View profile = profileTab(home);
        leftIcon(profile).performClick();
        FullScreenActivity settings = open(home);
        // The first channel toggle is the event channel, which starts switched on.
        CompoundButton events = channel(settings, 0);
        assertTrue(events.isChecked());
        events.performClick();
        AppState.idleUntil(() -> server.member("amy").getAsJsonArray("_muted_channels").toString().equals("[\"EVENT\"]"), 10000);
        // The profile fragment's mutedChannels list is polled until it holds one channel, because
        // the reopened settings screen is shown the list held by the profile.
        AppState.idleUntil(() -> muted(Screens.shown(home)).size() == 1, 10000);
        back(settings);
        leftIcon(profile).performClick();
        settings = open(home);
        assertFalse(channel(settings, 0).isChecked());

        // Each entry holds a menu item, the statement screen it opens and a text that screen must
        // show.
        Object[][] pages = {{R.id.v_about_item, AboutFragment.class, "2.1.6"},
                {R.id.v_privacy_policy_item, MemberRegisterPrivacyPolicyFragment.class, "我們只會為提供中心服務而保存你提供的個人資料"},
                {R.id.v_pics_item, PICSFragment.class, "我們收集你的姓名、電話號碼及出生日期"},
                {R.id.v_copy_right_item, CopyrightFragment.class, "除另有註明外，本應用程式所有內容均屬中心所有"}};
        for (Object[] p : pages) {
            menu(settings.findViewById(android.R.id.content), (int) p[0]);
            FullScreenActivity page = open(home);
            assertEquals(p[1], Screens.shown(page).getClass());
            Screens.waitForText(page, (String) p[2], 10000);
            back(page);
        }

        settings.findViewById(R.id.v_language_segment).findViewById(R.id.bt_segmented_left).performClick();
        // Choosing the left language segment replaces home with a new home activity whose content
        // is in English.
        DorteroBottomNavActivity english = Screens.next(home, DorteroBottomNavActivity.class, 10000);
        assertTrue(Screens.shown(english) instanceof HomeFragment);
        Screens.waitForText(english, "New music room", 10000);
    }

    // ---- helpers ----

    /** Restarts the member server on its port from the seed with texts replaced (from, to, ...). */
    private void seeded(String... fromTo) throws Exception {
        // The path is relative to the test's working directory.
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/java/memberserver/seed.json")), StandardCharsets.UTF_8);
        // Pairs go (from, to), so an odd count throws. Each from is quoted and only its first
        // occurrence is replaced. The to text is still a regex replacement, where $ and \ are
        // special; the texts passed here contain neither.
        for (int i = 0; i < fromTo.length; i += 2)
            seed = seed.replaceFirst(java.util.regex.Pattern.quote(fromTo[i]), fromTo[i + 1]);
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), seed.getBytes(StandardCharsets.UTF_8));
        MemberApp.stopServer();
        // The new server listens on the port in app_server_url, so the app reaches it without
        // being reconfigured.
        server = ownServer = new MemberServer(URI.create(RuntimeEnvironment.getApplication().getString(R.string.app_server_url)).getPort(), file.getPath());
        ownServer.start();
    }

    private static FullScreenActivity open(Activity from) {
        // Calls AppState.leaveFinished, then waits up to 10 s for the next FullScreenActivity
        // above the given one.
        AppState.leaveFinished();
        return Screens.next(from, FullScreenActivity.class, 10000);
    }

    private static void back(FullScreenActivity activity) {
        // Back, a 200 ms pause, then AppState.leaveFinished, the same call open makes before its
        // lookup.
        activity.onBackPressed();
        pause(200);
        AppState.leaveFinished();
    }

    /** The next screen is the expected one; back leaves it. */
    private static void opens(Activity from, Class<?> screen) {
        FullScreenActivity next = open(from);
        assertEquals(screen, Screens.shown(next).getClass());
        back(next);
    }

    /** Lets the app run for a while, as a person waits before looking. */
    private static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The time limit is one second past the wait, so reaching the wall-clock deadline ends the
        // call, not the time limit.
        AppState.idleUntil(() -> System.currentTimeMillis() >= end, millis + 1000);
    }

    /** The muted channels the profile tab last loaded, which it hands to the settings screen. */
    private static java.util.List<?> muted(Fragment profile) {
        try {
            // The private field is read by reflection; a renamed field fails the test with an
            // AssertionError.
            Field f = ProfileIndexFragment.class.getDeclaredField("mutedChannels");
            f.setAccessible(true);
            return (java.util.List<?>) f.get(profile);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void tab(DorteroBottomNavActivity home, int index) {
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.fl_footer)).getChildAt(0)).getChildAt(index).performClick();
        pause(200);
    }

    private static View profileTab(DorteroBottomNavActivity home) {
        tab(home, 3);
        assertTrue(Screens.shown(home) instanceof ProfileIndexFragment);
        View profile = Screens.shown(home).getView();
        // A member code starting with M0 (M000001 for this member) shows that the profile has
        // loaded.
        AppState.idleUntil(() -> ((TextView) profile.findViewById(R.id.tv_member_code)).getText().toString().startsWith("M0"), 10000);
        return profile;
    }

    private static FullScreenActivity editProfile(View profile, Activity home) {
        profile.findViewById(R.id.cl_edit_profile).performClick();
        FullScreenActivity edit = open(home);
        assertTrue(Screens.shown(edit) instanceof EditProfileFragment);
        // The pause lets the edit screen fill its fields before the test reads them.
        pause(500);
        return edit;
    }

    private static void menu(View root, int itemId) {
        // Each menu entry is a compound view whose inner cl_menu_item takes the click.
        root.findViewById(itemId).findViewById(R.id.cl_menu_item).performClick();
        pause(100);
    }

    private static View leftIcon(View screen) {
        return ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.fl_toolbar_frame)).getChildAt(0)).getChildAt(0);
    }

    private static void save(Activity edit) {
        edit.findViewById(R.id.v_save_button).findViewById(R.id.cl_button).performClick();
    }

    private static TextView alertButton(int which) {
        // Polls up to 5 s for a showing AlertDialog, then returns its button of the given kind.
        AppState.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 5000);
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which);
    }

    /** Taps the nearest clickable view holding the text. */
    private static void click(View view) {
        // findText returns the inner text view, so the loop climbs to the nearest ancestor that
        // has a click listener.
        while (!view.hasOnClickListeners())
            view = (View) view.getParent();
        view.performClick();
        pause(100);
    }

    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // Unlike PostTest.row, this polls up to 2 s for the row's view holder instead of forcing a
        // layout.
        AppState.idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity a, int fieldId) {
        // The input fields are compound views with the EditText inside under et_input.
        return ((EditText) a.findViewById(fieldId).findViewById(R.id.et_input)).getText().toString();
    }

    private static void type(Activity a, int fieldId, String text) {
        // The View overload also lets type work on the phone sheet, whose views live in the
        // dialog's window.
        type(a.findViewById(android.R.id.content), fieldId, text);
    }

    private static void type(View root, int fieldId, String text) {
        ((EditText) root.findViewById(fieldId).findViewById(R.id.et_input)).setText(text);
    }

    private static void typePassword(Activity a, int fieldId, String text) {
        ((EditText) a.findViewById(fieldId).findViewById(R.id.et_password)).setText(text);
    }

    private static CompoundButton channel(Activity settings, int index) {
        ViewGroup channels = settings.findViewById(R.id.ll_channels);
        return channels.getChildAt(index).findViewById(R.id.toggle_switch);
    }

    private static DialogFragment sheet(FullScreenActivity edit) {
        // The photo sheet is registered in the manager of the shown EditProfileFragment under the
        // same tag the posts sheet uses.
        return (DialogFragment) Screens.shown(edit).getFragmentManager().findFragmentByTag("post_add_media_dialog");
    }

    private static View phoneSheet(FullScreenActivity edit) {
        // Returns the root of the first dialog fragment that has a live dialog, or null while none
        // is open.
        for (Fragment f : edit.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null)
                return ((DialogFragment) f).getDialog().findViewById(R.id.cl_dialog).getRootView();
        return null;
    }

    /** The picture the avatar shows (AvatarView hands its URL to the image loader). */
    private static String avatarUrl(Activity edit) {
        try {
            Field f = AvatarView.class.getDeclaredField("info");
            f.setAccessible(true);
            String url = ((com.dortero.main.common.model.AvatarInfo) f.get(edit.findViewById(R.id.v_avatar))).getImgUrl();
            // A null URL is turned into an empty string, which the removal check compares against.
            return url == null ? "" : url;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A small PNG in the app's cache, where a picker hands over a chosen photo. */
    private static File png() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        // A single solid colour fills the 8x8 bitmap; the file is named picked.png and written
        // again on each call.
        bitmap.eraseColor(0xFF3F7FBF);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
