/*
 * Checks a news item on the member home: a reused card shows none of the old item's text after a
 * new bind, the item opens its detail, and the detail's video page reads a frame off the main
 * thread and opens the player with the file's url. setUp points EventBus's default instance at the
 * app's bus, and the FrameReader shadow records which thread reads the frame so the test can
 * compare it with the main thread.
 */
package com.dortero.main.news;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsView;
import com.dortero.main.DorteroBottomNavActivity;
import com.dortero.main.PlayVideoActivity;
import com.dortero.main.R;
import com.dortero.main.news.fragment.NewsDetailFragment;
import com.dortero.main.news.viewholder.NewsViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.lang.reflect.Field;
import java.util.HashMap;

import de.greenrobot.event.EventBus;
import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import hk.com.elsafen.mem.corelibrary.FullScreenActivity;
import memberserver.MemberServer;
import testsupport.AppState;
import testsupport.MemberApp;
import testsupport.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private MemberServer server;

    @Before
    public void setUp() throws Exception {
        server = MemberApp.start();
        // The component views post to EventBus.getDefault(), which is the app's bus on a device.
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        // The static field is set with a null target; it stays pointed at the app's bus after the
        // test.
        f.set(null, InjectionSingleton.getEventBus());
    }

    @After
    public void settle() {
        AppState.settle();
    }

    @Test
    @Config(shadows = FrameReader.class)
    public void aNewsItemOnHomeOpensItsDetail() {
        // A 7x5 frame keyed by the video's url on the test server; its width of 7 later tells this
        // frame apart from any placeholder.
        Bitmap frame = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(server.baseUrl() + "files/file-news-video", new HashMap<>(), 1, frame);
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        Screens.waitForText(home, "全新音樂室", 10000);

        // A card reused for an item without all three languages keeps none of the earlier item's text.
        View card = Screens.findText(home.getWindow().getDecorView(), "暑期活動現已接受報名");
        // Climbs until the parent is the RecyclerView, so card is the row whose holder is fetched.
        while (!(card.getParent() instanceof RecyclerView))
            card = (View) card.getParent();
        NewsViewHolder holder = (NewsViewHolder) ((RecyclerView) card.getParent()).getChildViewHolder(card);
        // Binds an item that has only en and tc contents into the card that showed the other item.
        holder.onBind(home, CommonFunction.fromJson("{\"publish_form\":\"2026-12-01T00:00:00\",\"contents\":["
                + "{\"language\":\"en\",\"title\":\"Closed\"},{\"language\":\"tc\",\"title\":\"休息\"}]}", WebsiteNewsView.class), false);
        assertNull(Screens.findText(card, "暑期活動"));

        View v = Screens.findText(home.getWindow().getDecorView(), "全新音樂室");
        while (!v.hasOnClickListeners())
            v = (View) v.getParent();
        v.performClick();
        FullScreenActivity detail = Screens.next(home, FullScreenActivity.class, 5000);
        assertTrue(Screens.shown(detail) instanceof NewsDetailFragment);
        Screens.waitForText(detail, "全新音樂室", 5000);
        Screens.waitForText(detail, "三樓音樂室現可於應用程式預約。", 1000);
        // The media pager's second page is a video: its play button opens the player with the file's url.
        RecyclerView media = detail.findViewById(R.id.rv_news);
        // Scrolls to page 1 and waits for its holder to be bound before reading its views.
        media.scrollToPosition(1);
        AppState.idleUntil(() -> media.findViewHolderForAdapterPosition(1) != null, 2000);
        // The video's frame is read off the main thread, and then shown.
        ImageView tile = media.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_news);
        // The tile shows the test's frame only once the read finishes and its result is posted
        // back.
        AppState.idleUntil(() -> tile.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) tile.getDrawable()).getBitmap().getWidth() == 7, 5000);
        assertNotEquals(Looper.getMainLooper().getThread(), FrameReader.readOn);
        media.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_play).performClick();
        // peek waits without consuming the intent; getNext then takes it for the checks.
        AppState.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null, 2000);
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("url").endsWith("/files/file-news-video"));
    }

    /** Notes the thread that reads a video's frame. */
    @Implements(MediaMetadataRetriever.class)
    public static class FrameReader extends ShadowMediaMetadataRetriever {
        /**
         * Volatile because the shadow sets it on the reading thread and the test reads it on the
         * main one.
         */
        static volatile Thread readOn;

        @Implementation
        protected Bitmap getFrameAtTime() {
            // Records the calling thread, then returns the frame Robolectric holds for the data
            // source.
            readOn = Thread.currentThread();
            return super.getFrameAtTime();
        }
    }
}
