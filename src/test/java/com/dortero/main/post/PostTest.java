package com.dortero.main.post;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.dortero.main.post.fragment.CreatePostFragment;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import android.view.View;
import java.time.Duration;
import com.google.gson.JsonObject;
import android.app.ProgressDialog;
import org.robolectric.shadows.ShadowDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.DorteroBottomNavActivity;
import com.dortero.main.R;
import com.dortero.main.post.fragment.PostListingAllFragment;
import com.dortero.main.post.fragment.PostListingMyPostFragment;
import com.google.android.material.tabs.TabLayout;
import android.widget.CheckBox;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hk.com.elsafen.mem.corelibrary.FullScreenActivity;
import de.greenrobot.event.EventBus;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import memberserver.MemberServer;
import testsupport.AppState;
import testsupport.MemberApp;
import testsupport.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PostTest {
    private MemberServer server;

    @Before
    public void setUp() {
        server = MemberApp.start();
        sameBus();
    }

    /** The app posts to EventBus.getDefault() and InjectionSingleton's bus alike, one bus in a real process. */
    static void sameBus() {
        try {
            java.lang.reflect.Field f = EventBus.class.getDeclaredField("defaultInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        InjectionSingleton.setEventBus(EventBus.getDefault());
    }

    @Test
    public void theListsShowEnabledAndOwnPostsAndSearchAndFiltersReloadThem() {
        FullScreenActivity posts = openPosts(MemberApp.signIn("amy", "amy12345"));
        RecyclerView all = list(posts, PostListingAllFragment.class), mine = list(posts, PostListingMyPostFragment.class);
        waitForRows(all, 2);
        assertNotNull(row(all, "Made it after the cooking class!"));
        assertNotNull(row(all, "Looking for two more players"));
        ((TabLayout) posts.findViewById(R.id.tab_nav)).getTabAt(1).select();
        waitForRows(mine, 1);
        assertNotNull(row(mine, "Looking for two more players"));

        searchBar(posts, 0).getChildAt(1).performClick();
        FullScreenActivity filter = Screens.next(posts, FullScreenActivity.class, 5000);
        ((CheckBox) Screens.findText(filter.findViewById(R.id.v_action_check_box), filter.getString(R.string.post_published_actions_liked))).setChecked(true);
        filter.findViewById(R.id.v_filter).findViewById(R.id.cl_colored_button).performClick();
        waitForRows(all, 1);
        assertNotNull(row(all, "Made it after the cooking class!"));
        search(posts, 0, "Badminton");
        settle();
        assertEquals(0, all.getAdapter().getItemCount());

        searchBar(posts, 1).getChildAt(1).performClick();
        FullScreenActivity myFilter = Screens.next(posts, FullScreenActivity.class, 5000);
        ((Spinner) myFilter.findViewById(R.id.v_drop_down).findViewById(R.id.spinner_dropdown)).setSelection(1);
        myFilter.findViewById(R.id.v_filter).findViewById(R.id.cl_colored_button).performClick();
        settle();
        assertEquals(0, mine.getAdapter().getItemCount());
    }

    /** Lets the app's requests in flight be answered. */
    static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void aTextPostWithAColourAndAPhotoPostWithTwoPickedImagesAppearInMyPosts() throws Exception {
        server.setConfig("post_auto_approve", "false");
        FullScreenActivity posts = openPosts(MemberApp.signIn("amy", "amy12345"));
        RecyclerView mine = list(posts, PostListingMyPostFragment.class);
        waitForRows(mine, 1);

        View sheet = openCreate(posts);
        sheet.findViewById(R.id.cl_submit).performClick();
        assertEquals(posts.getString(R.string.create_post_content_empty_error), ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.v_text).findViewById(R.id.et_post_content)).setText("Table tennis tonight");
        row(sheet.findViewById(R.id.rv_color), 2).findViewById(R.id.cv_color).performClick();
        sheet.findViewById(R.id.cl_submit).performClick();
        waitForRows(mine, 2);
        assertNotNull(row(mine, "Table tennis tonight"));
        assertEquals(posts.getString(R.string.post_detail_create_success), ShadowToast.getTextOfLatestToast());
        assertEquals("BG_ORANGE", post(server, "Table tennis tonight").get("bg_tag").getAsString());

        shadowOf(posts.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        sheet = openCreate(posts);
        sheet.findViewById(R.id.cl_add_photo_video).performClick();
        pick(posts, "post_add_media_dialog", posts.getString(R.string.create_post_add_media_photo));
        ShadowActivity.IntentForResult picker = shadowOf(posts).getNextStartedActivityForResult();
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", Gallery.photo(1)));
        picked.getClipData().addItem(new ClipData.Item(Gallery.photo(2)));
        shadowOf(posts).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        ((EditText) sheet.findViewById(R.id.et_post_content)).setText("Two photos");
        sheet.findViewById(R.id.cl_submit).performClick();
        waitForRows(mine, 3);
        View row = row(mine, "Two photos");
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.rv_photos)).getAdapter().getItemCount());
        assertEquals(2, post(server, "Two photos").getAsJsonArray("_images").size());
    }

    @Test
    public void cancellingTheMediaSheetOrThePickerKeepsThePhotosAndAFailedUploadEndsTheSpinner() {
        FullScreenActivity posts = openPosts(MemberApp.signIn("amy", "amy12345"));
        shadowOf(posts.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        View sheet = openCreate(posts);
        sheet.findViewById(R.id.cl_add_photo_video).performClick();
        pick(posts, "post_add_media_dialog", posts.getString(R.string.create_post_add_media_photo));
        Intent picked = new Intent().setData(Gallery.photo(1));
        shadowOf(posts).receiveResult(shadowOf(posts).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);

        sheet.findViewById(R.id.cl_add_photo_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) posts.getSupportFragmentManager().findFragmentByTag("post_add_media_dialog")).getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.cl_add_photo_video).performClick();
        pick(posts, "post_add_media_dialog", posts.getString(R.string.create_post_add_media_photo));
        shadowOf(posts).receiveResult(shadowOf(posts).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, ((RecyclerView) sheet.findViewById(R.id.v_photo_video).findViewById(R.id.rv_photos)).getAdapter().getItemCount());

        MemberApp.stopServer();
        int toasts = ShadowToast.shownToastCount();
        sheet.findViewById(R.id.cl_submit).performClick();
        AppState.idleUntil(() -> ShadowToast.shownToastCount() > toasts, 10000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    static JsonObject post(MemberServer server, String content) {
        for (JsonObject p : server.records("posts"))
            if (content.equals(p.get("content").getAsString()))
                return p;
        throw new AssertionError(content);
    }

    /** Taps + on the Posts title bar and returns the create sheet's view. */
    static View openCreate(FullScreenActivity posts) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) posts.findViewById(R.id.fl_toolbar_frame)).getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : posts.getSupportFragmentManager().getFragments())
            if (f instanceof CreatePostFragment && f.isResumed())
                return ((CreatePostFragment) f).getDialog().getWindow().getDecorView();
        throw new AssertionError("no create sheet");
    }

    /** Taps the item of the open single-choice sheet. */
    static void pick(FragmentActivity activity, String dialog, String item) {
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialog)).getDialog().getWindow().getDecorView();
        row(sheet.findViewById(R.id.rv_choice), item).findViewById(R.id.cl_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system gallery: its content Uris give PNG photos (the bytes from the resolver's shadow). */
    public static class Gallery extends ContentProvider {
        static final String AUTHORITY = "issue12.gallery";

        static Uri photo(int n) {
            Robolectric.setupContentProvider(Gallery.class, AUTHORITY);
            Uri uri = Uri.parse("content://" + AUTHORITY + "/photo" + n + ".png");
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(png.toByteArray()));
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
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
        for (Fragment f : Screens.shown(posts).getChildFragmentManager().getFragments())
            if (tab.isInstance(f))
                return f.getView();
        throw new AssertionError(tab);
    }

    static RecyclerView list(FullScreenActivity posts, Class<?> tab) {
        return tab(posts, tab).findViewById(R.id.rv_post);
    }

    static ViewGroup searchBar(FullScreenActivity posts, int tab) {
        return tab(posts, tab == 0 ? PostListingAllFragment.class : PostListingMyPostFragment.class).findViewById(R.id.v_search);
    }

    static void search(FullScreenActivity posts, int tab, String text) {
        EditText field = (EditText) searchBar(posts, tab).getChildAt(0);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static void waitForRows(RecyclerView rv, int count) {
        AppState.idleUntil(() -> rv.getAdapter().getItemCount() == count, 10000);
    }

    static FullScreenActivity openPosts(DorteroBottomNavActivity home) {
        RecyclerView rvHome = home.findViewById(R.id.rv_home);
        View header = row(rvHome, home.getString(R.string.home_subtitle_posts));
        header.findViewById(R.id.cl_see_all).performClick();
        return Screens.next(home, FullScreenActivity.class, 5000);
    }

    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.getLayoutManager().findViewByPosition(position);
    }

    /** The row showing the text, scrolled into view, or null. */
    static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            if (v != null && Screens.findText(v, text) != null)
                return v;
        }
        return null;
    }
}
