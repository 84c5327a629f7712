package com.dortero.main.news;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.DorteroBottomNavActivity;
import com.dortero.main.PlayVideoActivity;
import com.dortero.main.R;
import com.dortero.main.news.fragment.NewsDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import de.greenrobot.event.EventBus;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import hk.com.elsafen.mem.corelibrary.FullScreenActivity;
import testsupport.AppState;
import testsupport.MemberApp;
import testsupport.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @Before
    public void setUp() throws Exception {
        MemberApp.start();
        // The component views post to EventBus.getDefault(), which is the app's bus on a device.
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, InjectionSingleton.getEventBus());
    }

    @After
    public void settle() {
        AppState.settle();
    }

    @Test
    public void aNewsItemOnHomeOpensItsDetail() {
        DorteroBottomNavActivity home = MemberApp.signIn("amy", "amy12345");
        Screens.waitForText(home, "全新音樂室", 10000);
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
        media.scrollToPosition(1);
        AppState.idleUntil(() -> media.findViewHolderForAdapterPosition(1) != null, 2000);
        media.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_play).performClick();
        AppState.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null, 2000);
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), video.getComponent().getClassName());
        assertTrue(video.getStringExtra("url").endsWith("/files/file-news-video"));
    }
}
