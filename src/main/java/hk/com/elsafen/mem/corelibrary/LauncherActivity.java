/*
 * Full-screen splash activity that sets up analytics and a news topic subscription, initializes
 * CoreServiceSingleton, and records a newsid launch extra as a LaunchAction for later use. A
 * background thread waits three seconds, then on the UI thread opens the main activity through
 * CoreServiceSingleton if the splash is resumed. Otherwise it sets mPendingOpen, and onResume
 * performs the open when the user returns.
 */
package hk.com.elsafen.mem.corelibrary;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import hk.com.elsafen.baselibrary.BaseActivity;

public class LauncherActivity extends BaseActivity{

    private FirebaseAnalytics mFirebaseAnalytics;

    // Touched only on the UI thread; the splash opens the main activity only while resumed.
    private boolean mResumed;
    /**
     * Set when the delay ends while the splash is paused; the next onResume consumes and clears
     * it, so the open happens only once.
     */
    private boolean mPendingOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which comes later in this
        // method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        FirebaseMessaging.getInstance().subscribeToTopic("/topics/news");

        setContentView(R.layout.activity_launcher);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        CoreServiceSingleton.initialize();
        if (getIntent() != null) {
            // Only a non-null newsid string is recorded, e.g. an extra newsid=42 from a tapped
            // notification yields action newsid with value 42.
            if (getIntent().getExtras() != null && getIntent().getExtras().getString("newsid", null) != null) {
                LaunchAction launchAction = new LaunchAction();
                launchAction.action = "newsid";
                launchAction.value = getIntent().getExtras().getString("newsid");
                CoreServiceSingleton.getInstance().setLaunchAction(launchAction);
            }
        }
        // splash screen
        new Thread() {
            @Override
            public void run() {
                try {
                    // An interrupt only ends the wait early, and the open still follows.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mResumed) {
                            CoreServiceSingleton.getInstance().openMainActivity(getActivity());
                        } else {
                            mPendingOpen = true;
                        }
                    }
                });

            }
        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumed = true;
        if (mPendingOpen) {
            mPendingOpen = false;
            CoreServiceSingleton.getInstance().openMainActivity(getActivity());
        }
    }

    @Override
    protected void onPause() {
        mResumed = false;
        super.onPause();
    }
}
