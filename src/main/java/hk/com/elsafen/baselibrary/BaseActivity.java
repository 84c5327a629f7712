package hk.com.elsafen.baselibrary;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.path.android.jobqueue.JobManager;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

/**
 * Base activity with the shared event bus and job manager. It registers on the bus while resumed,
 * and does not set a content view, so subclasses may still request window features.
 */
public class BaseActivity extends AppCompatActivity {
    protected EventBus eventBus;
    protected JobManager jobManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBus = InjectionSingleton.getEventBus();
        jobManager = InjectionSingleton.getJobManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Gives every subclass an onEvent method, which EventBus 2 requires or register() throws.
     */
    public void onEventMainThread(BaseActivity activity) {
    }
}
