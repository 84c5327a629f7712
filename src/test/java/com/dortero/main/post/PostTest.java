/*
 * Robolectric tests exercise the posts feature against a MemberServer that setUp restarts for each
 * test: the all-posts and my-posts tab lists, their search and filter screens, the create and edit
 * sheet, the media picker, the photo viewer, likes and follows, and comments in the post detail.
 * Each test reaches Posts through openPosts, finds a tab's RecyclerView through tab and list, and
 * waits for row counts with waitForRows before acting on rows found by row. The test then checks
 * the server's stored records through post and message. Gallery is a ContentProvider that serves
 * PNG, PDF and MP4 content Uris, so picker results can be handed back with receiveResult. Its
 * contents are the same bytes written to the cache directory. The helpers sit outside the tests
 * and are static, so they hold no state between calls.
 */
package com.dortero.main.post;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dortero.main.DorteroBottomNavActivity;
import com.dortero.main.R;
import com.dortero.main.post.fragment.CreatePostFragment;
import com.dortero.main.post.fragment.PostListingAllFragment;
import com.dortero.main.post.fragment.PostListingMyPostFragment;
import com.dortero.main.utils.DorteroPhotoViewerFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import hk.com.elsafen.mem.corelibrary.FullScreenActivity;
import java.time.Duration;
import memberserver.MemberServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.AppState;
import testsupport.MemberApp;
import testsupport.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PostTest {
    /**
     * The per-test server; post and message search its "posts" and "messages" records.
     */
    private MemberServer server;

    @Before
    public void setUp() {
        server = MemberApp.start();
    }

    @After
    public void end() {
        // Runs AppState.settle after each test.
        AppState.settle();
    }

    @Test
    public void theListsShowEnabledAndOwnPostsAndSearchAndFiltersReloadThem() {
        FullScreenActivity posts = openPosts(MemberApp.signIn("amy", "amy12345"));
        // tab throws AssertionError when a tab's fragment is not among the shown fragment's
        // children, so both tabs must exist as soon as Posts opens.
        RecyclerView all = list(posts, PostListingAllFragment.class), mine = list(posts, PostListingMyPostFragment.class);
        // The seed gives two posts in the all list and one of them in the member's own list.
        waitForRows(all, 2);
        assertNotNull(row(all, "Made it after the cooking class!"));
        assertNotNull(row(all, "Looking for two more players"));
        ((TabLayout) posts.findViewById(R.id.tab_nav)).getTabAt(1).select();
        waitForRows(mine, 1);
        assertNotNull(row(mine, "Looking for two more players"));

        // The search bar's second child opens the filter screen.
        searchBar(posts, 0).getChildAt(1).performClick();
        FullScreenActivity filter = Screens.next(posts, FullScreenActivity.class, 5000);
        ((CheckBox) Screens.findText(filter.findViewById(R.id.v_action_check_box), filter.getString(R.string.post_published_actions_liked))).setChecked(true);
        // Applying the "liked" filter leaves the one post the member has liked.
        filter.findViewById(R.id.v_filter).findViewById(R.id.cl_colored_button).performClick();
        waitForRows(all, 1);
        assertNotNull(row(all, "Made it after the cooking class!"));
        search(posts, 0, "Badminton");
        // settle waits a fixed time instead of polling a count, so the zero-row assertion sees the
        // list after the search's reply rather than before it.
        settle();
        assertEquals(0, all.getAdapter().getItemCount());

        searchBar(posts, 1).getChildAt(1).performClick();
        FullScreenActivity myFilter = Screens.next(posts, FullScreenActivity.class, 5000);
        ((Spinner) myFilter.findViewById(R.id.v_drop_down).findViewById(R.id.spinner_dropdown)).setSelection(1);
        // Dropdown position 1 on the my-posts filter leaves none of the member's posts.
        myFilter.findViewById(R.id.v_filter).findViewById(R.id.cl_colored_button).performClick();
        settle();
        assertEquals(0, mine.getAdapter().getItemCount());
    }

    /** Lets the app's requests in flight be answered. */
    public static void settle() {
        // A wall-clock deadline of 1500 ms; each pass advances the paused main looper by 50 ms,
        // running what is due, then sleeps 20 ms so background threads can post replies. At most
        // about 75 passes fit, so looper time moves up to about 3.75 s.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void aTextPostWithAColourAndAPhotoPostWithTwoPickedImagesAppearInMyPostsAndTheViewerPagesThePhotos() throws Exception {
        // With auto-approve off, the text post still joins My Posts (1 to 2 rows). Later the all
        // list reaches only 3 rows, the two seeded plus the approved photo post, so the unapproved
        // post stays out of it.
        server.setConfig("post_auto_approve", "false");
        FullScreenActivity posts = openPosts(MemberApp.signIn("amy", "amy12345"));
        RecyclerView mine = list(posts, PostListingMyPostFragment.class);
        waitForRows(mine, 1);

        View sheet = openCreate(posts);
        // Submitting an empty sheet only shows the empty-content toast.
        sheet.findViewById(R.id.cl_submit).performClick();
        assertEquals(posts.getString(R.string.create_post_content_empty_error), ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.v_text).findViewById(R.id.et_post_content)).setText("Table tennis tonight");
        // The colour at position 2 is saved by the server as bg_tag BG_ORANGE.
        row(sheet.findViewById(R.id.rv_color), 2).findViewById(R.id.cv_color).performClick();
        sheet.findViewById(R.id.cl_submit).performClick();
        waitForRows(mine, 2);
        assertNotNull(row(mine, "Table tennis tonight"));
        assertEquals(posts.getString(R.string.post_detail_create_success), ShadowToast.getTextOfLatestToast());
        assertEquals("BG_ORANGE", post(server, "Table tennis tonight").get("bg_tag").getAsString());

        // The media permissions are granted so that choosing "photo" leads to the picker activity
        // checked below.
        shadowOf(posts.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        server.setConfig("post_auto_approve", "true");
        sheet = openCreate(posts);
        sheet.findViewById(R.id.cl_add_photo_video).performClick();
        pick(posts, "post_add_media_dialog", posts.getString(R.string.create_post_add_media_photo));
        ShadowActivity.IntentForResult picker = shadowOf(posts).getNextStartedActivityForResult();
        Intent picked = new Intent();
        // Two picked photos go back as ClipData: the first item makes the clip and the second is
        // added to it.
        picked.setClipData(ClipData.newRawUri("", Gallery.photo(1)));
        picked.getClipData().addItem(new ClipData.Item(Gallery.photo(2)));
        shadowOf(posts).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        ((EditText) sheet.findViewById(R.id.et_post_content)).setText("Two photos");
        sheet.findViewById(R.id.cl_submit).performClick();
        waitForRows(mine, 3);
        View row = row(mine, "Two photos");
        // Both the row's photo strip and the server's _images hold the two photos.
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.rv_photos)).getAdapter().getItemCount());
        assertEquals(2, post(server, "Two photos").getAsJsonArray("_images").size());

        // the photo viewer: opened at the tapped photo, paging between them
        RecyclerView all = list(posts, PostListingAllFragment.class);
        waitForRows(all, 3);
        // Tapping the second photo (position 1) opens the viewer at 2/2; scrolling to position 0
        // changes the counter to 1/2.
        row((RecyclerView) row(all, "Two photos").findViewById(R.id.rv_photos), 1).findViewById(R.id.iv_photo).performClick();
        FullScreenActivity viewer = Screens.next(posts, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(viewer) instanceof DorteroPhotoViewerFragment);
        Screens.waitForText(viewer, "2/2", 2000);
        ((RecyclerView) viewer.findViewById(R.id.rv_photo_viewer)).smoothScrollToPosition(0);
        Screens.waitForText(viewer, "1/2", 5000);
    }

    @Test
    public void cancellingTheMediaSheetOrThePickerKeepsThePickedPhotos() {
        FullScreenActivity posts = openPosts(MemberApp.signIn("amy", "amy12345"));
        shadowOf(posts.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        View sheet = openCreate(posts);
        sheet.findViewById(R.id.cl_add_photo_video).performClick();
        pick(posts, "post_add_media_dialog", posts.getString(R.string.create_post_add_media_photo));
        Intent picked = new Intent().setData(Gallery.photo(1));
        // One photo is picked first, so the sheet's photo list starts at one item.
        shadowOf(posts).receiveResult(shadowOf(posts).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);

        sheet.findViewById(R.id.cl_add_photo_video).performClick();
        // Idling lets the media dialog fragment attach before it is looked up by tag and
        // cancelled.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) posts.getSupportFragmentManager().findFragmentByTag("post_add_media_dialog")).getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.cl_add_photo_video).performClick();
        pick(posts, "post_add_media_dialog", posts.getString(R.string.create_post_add_media_photo));
        // A cancelled picker result carries no data; the list must still hold the single earlier
        // photo.
        shadowOf(posts).receiveResult(shadowOf(posts).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, ((RecyclerView) sheet.findViewById(R.id.v_photo_video).findViewById(R.id.rv_photos)).getAdapter().getItemCount());

    }

    @Test
    public void editingOnesPostShowsTheChangeAndRemovingItDropsItFromBothLists() {
        FullScreenActivity posts = openPosts(MemberApp.signIn("amy", "amy12345"));
        RecyclerView all = list(posts, PostListingAllFragment.class), mine = list(posts, PostListingMyPostFragment.class);
        waitForRows(all, 2);
        waitForRows(mine, 1);
        row(all, "Looking for two more players").findViewById(R.id.iv_options).performClick();
        pick(posts, "post_option_dialog", posts.getString(R.string.post_option_edit));
        // The edit option opens the same CreatePostFragment sheet used for new posts; its dialog's
        // decor view is where the sheet's views live.
        View sheet = ((DialogFragment) posts.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CreatePostFragment).findFirst().get()).getDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.v_text).findViewById(R.id.et_post_content)).setText("Looking for one more player");
        sheet.findViewById(R.id.cl_submit).performClick();
        AppState.idleUntil(() -> row(all, "Looking for one more player") != null, 10000);
        // post() matches on the content field, and the server's title also carries the edited
        // text.
        assertEquals("Looking for one more player", post(server, "Looking for one more player").get("title").getAsString());

        row(all, "Looking for one more player").findViewById(R.id.iv_options).performClick();
        pick(posts, "post_option_dialog", posts.getString(R.string.post_option_remove));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForRows(all, 1);
        waitForRows(mine, 0);
        assertNull(row(all, "Looking for one more player"));
    }

    @Test
    public void changingOnlyTheCaptionOfOnesVideoPostKeepsItsVideoAndThumbnail() {
        FullScreenActivity posts = openPosts(MemberApp.signIn("amy", "amy12345"));
        shadowOf(posts.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        RecyclerView mine = list(posts, PostListingMyPostFragment.class);
        waitForRows(mine, 1);
        View sheet = openCreate(posts);
        sheet.findViewById(R.id.cl_add_photo_video).performClick();
        pick(posts, "post_add_media_dialog", posts.getString(R.string.create_post_add_media_video));
        // The .mp4 name makes Gallery.getType answer video/mp4 for this Uri.
        Intent picked = new Intent().setData(Gallery.file("match.mp4", "\0\0\0\20ftypisom".getBytes()));
        shadowOf(posts).receiveResult(shadowOf(posts).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        ((EditText) sheet.findViewById(R.id.et_post_content)).setText("Our club match");
        sheet.findViewById(R.id.cl_submit).performClick();
        waitForRows(mine, 2);
        JsonObject created = post(server, "Our club match");
        // The server made a video thumbnail for the uploaded video.
        assertNotNull(created.get("_video_thumbnail"));

        row(mine, "Our club match").findViewById(R.id.iv_options).performClick();
        pick(posts, "post_option_dialog", posts.getString(R.string.post_option_edit));
        // isResumed limits the match to the sheet now open, since the create sheet used earlier in
        // this test is also a CreatePostFragment.
        sheet = ((DialogFragment) posts.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CreatePostFragment && f.isResumed()).findFirst().get()).getDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.et_post_content)).setText("Our club match, second half");
        sheet.findViewById(R.id.cl_submit).performClick();
        AppState.idleUntil(() -> row(mine, "Our club match, second half") != null, 10000);
        JsonObject edited = post(server, "Our club match, second half");
        // Only the caption changed, so the stored video and thumbnail JSON values must equal those
        // of the created post.
        assertEquals(created.get("_video"), edited.get("_video"));
        assertEquals(created.get("_video_thumbnail"), edited.get("_video_thumbnail"));
    }

    @Test
    public void likeAndFollowToggleTheFlagAndTheRowShowsIt() {
        FullScreenActivity posts = openPosts(MemberApp.signIn("amy", "amy12345"));
        RecyclerView all = list(posts, PostListingAllFragment.class);
        waitForRows(all, 2);
        // This post starts liked by the member, so the tap removes the like: the count becomes "0"
        // and the icon becomes the unselected drawable.
        row(all, "Made it after the cooking class!").findViewById(R.id.iv_like).performClick();
        AppState.idleUntil(() -> "0".equals(((TextView) row(all, "Made it after the cooking class!").findViewById(R.id.tv_like_count)).getText().toString()), 10000);
        assertEquals(R.drawable.post_like_unselected, icon(row(all, "Made it after the cooking class!"), R.id.iv_like));
        row(all, "Made it after the cooking class!").findViewById(R.id.iv_follow).performClick();
        // Following works the other way, from unset to set, and the server's _followed_by list
        // ends with one entry.
        AppState.idleUntil(() -> icon(row(all, "Made it after the cooking class!"), R.id.iv_follow) == R.drawable.post_follow_selected, 10000);
        assertEquals(1, post(server, "Made it after the cooking class!").getAsJsonArray("_followed_by").size());
    }

    @Test
    public void theDetailShowsCommentsAndCommentingReplyingEditingAndDeletingShowInIt() {
        FullScreenActivity posts = openPosts(MemberApp.signIn("amy", "amy12345"));
        RecyclerView all = list(posts, PostListingAllFragment.class);
        waitForRows(all, 2);
        // Tapping the row's root opens the detail screen, whose list holds the post and its
        // comments.
        row(all, "Looking for two more players").findViewById(R.id.cl_root).performClick();
        FullScreenActivity detail = Screens.next(posts, FullScreenActivity.class, 5000);
        RecyclerView rv = detail.findViewById(R.id.rv_post);
        waitForRows(rv, 3);
        assertNotNull(row(rv, "Count me in!"));

        comment(detail, "See you at three");
        waitForRows(rv, 4);
        assertNotNull(row(rv, "See you at three"));

        // The reply control shows the reply bar, and the next comment sent becomes a reply to
        // "Count me in!".
        row(rv, "Count me in!").findViewById(R.id.reply_comment_cl).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.v_reply_comment).getVisibility());
        comment(detail, "I will bring rackets");
        waitForRows(rv, 5);
        // The reply is placed at adapter position 2, and the server records message-7 as its
        // parent comment.
        assertEquals(2, rv.getChildAdapterPosition(row(rv, "I will bring rackets")));
        assertEquals("message-7", message(server, "I will bring rackets").get("parent_chat_user_comment_id").getAsString());

        row(rv, "See you at three").findViewById(R.id.edit_comment_cl).performClick();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.v_new_comment_input).findViewById(R.id.et_input)).setText("See you at four");
        edit.findViewById(R.id.bt_positive).performClick();
        AppState.idleUntil(() -> row(rv, "See you at four") != null, 10000);
        comment(detail, "Courts are booked");
        waitForRows(rv, 6);
        // A comment sent after the reply has no parent id, so reply mode ends once the reply is
        // sent.
        assertNull(message(server, "Courts are booked").get("parent_chat_user_comment_id"));

        row(rv, "See you at four").findViewById(R.id.remove_comment_cl).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppState.idleUntil(() -> row(rv, "See you at four") == null, 10000);
    }

    /**
     * Types into the detail's input bar and taps send; whether the text becomes a reply depends on
     * the reply bar's state at that moment.
     */
    static void comment(FullScreenActivity detail, String text) {
        ((EditText) detail.findViewById(R.id.v_input).findViewById(R.id.et_input)).setText(text);
        detail.findViewById(R.id.v_input).findViewById(R.id.iv_send).performClick();
    }

    /**
     * Returns the first message record whose content equals the text, or fails the test naming the
     * text.
     */
    public static JsonObject message(MemberServer server, String content) {
        for (JsonObject m : server.records("messages"))
            if (content.equals(m.get("content").getAsString()))
                return m;
        throw new AssertionError(content);
    }

    /**
     * Gives the resource id the ImageView's drawable was created from, read through its
     * Robolectric shadow, for comparing with R.drawable values.
     */
    static int icon(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The same search as message, over the "posts" records.
     */
    static JsonObject post(MemberServer server, String content) {
        for (JsonObject p : server.records("posts"))
            if (content.equals(p.get("content").getAsString()))
                return p;
        throw new AssertionError(content);
    }

    /** Taps + on the Posts title bar and returns the create sheet's view. */
    static View openCreate(FullScreenActivity posts) {
        // The toolbar frame's first child is the title bar, and its last child is the + button.
        ViewGroup bar = (ViewGroup) ((ViewGroup) posts.findViewById(R.id.fl_toolbar_frame)).getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // Idling lets the sheet's DialogFragment attach and resume before the fragments are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : posts.getSupportFragmentManager().getFragments())
            if (f instanceof CreatePostFragment && f.isResumed())
                return ((CreatePostFragment) f).getDialog().getWindow().getDecorView();
        throw new AssertionError("no create sheet");
    }

    /** The dialog fragment with the tag, in the screen's fragments at any depth. */
    public static DialogFragment find(FragmentManager fm, String tag) {
        // Checks this manager by tag first, then each fragment's child manager depth-first,
        // returning the first hit or null.
        if (fm.findFragmentByTag(tag) != null)
            return (DialogFragment) fm.findFragmentByTag(tag);
        for (Fragment f : fm.getFragments()) {
            // getChildFragmentManager throws IllegalStateException on a fragment not attached to a
            // host, so only added fragments are searched.
            DialogFragment d = f.isAdded() ? find(f.getChildFragmentManager(), tag) : null;
            if (d != null)
                return d;
        }
        return null;
    }

    /** Taps the item of the open single-choice sheet. */
    public static void pick(FragmentActivity activity, String dialog, String item) {
        // The first idle lets a just-requested sheet attach; the one after the tap runs what the
        // choice sets off.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = find(activity.getSupportFragmentManager(), dialog).getDialog().getWindow().getDecorView();
        row(sheet.findViewById(R.id.rv_choice), item).findViewById(R.id.cl_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system gallery and file picker: content Uris of PNG photos, of a PDF and of an MP4 video (bytes from the resolver's shadow). */
    public static class Gallery extends ContentProvider {
        /**
         * Every Uri built by file carries this authority.
         */
        static final String AUTHORITY = "testsupport.gallery";

        public static Uri photo(int n) {
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            // An 8x8 bitmap encoded as PNG; PNG is lossless, so the quality argument has no
            // effect.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
            return file("photo" + n + ".png", png.toByteArray());
        }

        public static Uri file(String name, byte[] bytes) {
            // Registers the provider under the authority each time a file is made, so query and
            // getType answer for the new Uri.
            Robolectric.setupContentProvider(Gallery.class, AUTHORITY);
            Uri uri = Uri.parse("content://" + AUTHORITY + "/" + name);
            // The supplier makes a new stream on each open, so the app can read the same Uri more
            // than once.
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(bytes));
            try {
                // The same bytes go to a cache file of the same name, which query reads for the
                // path and size it reports.
                java.nio.file.Files.write(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name).toPath(), bytes);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            String name = uri.getLastPathSegment();
            // Any name that does not end in .pdf or .mp4 is reported as image/png.
            return name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".mp4") ? "video/mp4" : "image/png";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
            // A null projection means the display name and size columns.
            if (projection == null)
                projection = new String[]{android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE};
            java.io.File f = new java.io.File(getContext().getCacheDir(), uri.getLastPathSegment());
            android.database.MatrixCursor c = new android.database.MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++)
                row[i] = projection[i].equals("_data") ? f.getPath() : projection[i].equals("_size") ? (Object) f.length() : f.getName();
            c.addRow(row);
            return c;
        }

        @Override
        public boolean onCreate() {
            // Only reads are served: insert returns null, and delete and update report no rows.
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    static View tab(FullScreenActivity posts, Class<?> tab) {
        // Searches the child fragments of the fragment the Posts screen shows, where both tab
        // fragments live.
        for (Fragment f : Screens.shown(posts).getChildFragmentManager().getFragments())
            if (tab.isInstance(f))
                return f.getView();
        throw new AssertionError(tab);
    }

    static RecyclerView list(FullScreenActivity posts, Class<?> tab) {
        return tab(posts, tab).findViewById(R.id.rv_post);
    }

    static ViewGroup searchBar(FullScreenActivity posts, int tab) {
        // Tab 0 is the all-posts list; any other index means My Posts.
        return tab(posts, tab == 0 ? PostListingAllFragment.class : PostListingMyPostFragment.class).findViewById(R.id.v_search);
    }

    static void search(FullScreenActivity posts, int tab, String text) {
        EditText field = (EditText) searchBar(posts, tab).getChildAt(0);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    public static void waitForRows(RecyclerView rv, int count) {
        // Polls up to 10 s for an exact item count, so a list that holds more rows than expected
        // times out.
        AppState.idleUntil(() -> rv.getAdapter().getItemCount() == count, 10000);
    }

    static FullScreenActivity openPosts(DorteroBottomNavActivity home) {
        RecyclerView rvHome = home.findViewById(R.id.rv_home);
        // The home list row holding the posts subtitle is the posts section header; its see-all
        // opens Posts.
        View header = row(rvHome, home.getString(R.string.home_subtitle_posts));
        header.findViewById(R.id.cl_see_all).performClick();
        return Screens.next(home, FullScreenActivity.class, 5000);
    }

    public static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // Measuring and laying out at the list's current size right away makes the layout manager
        // attach the scrolled-to row without waiting for a frame.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        // findViewByPosition returns null when the row is still not laid out.
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** The row showing the text, scrolled into view, or null. */
    public static View row(RecyclerView rv, String text) {
        // Scans every adapter position in order and returns the first row containing the text; the
        // scrolling in row(rv, i) leaves that row in view.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            if (v != null && Screens.findText(v, text) != null)
                return v;
        }
        return null;
    }
}
