package testsupport;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import hk.com.elsafen.mem.corelibrary.R;

import static org.robolectric.Shadows.shadowOf;

/** What a person sees: the screens the app opens, and the texts on them. */
public final class Screens {
    private Screens() {
    }

    /** Waits until the activity starts another one, then starts that one as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected, long timeoutMillis) {
        AppState.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, timeoutMillis);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!expected.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("opened " + intent.getComponent().getClassName());
        AppState.leaveFinished();
        // On a device the screen is up long before the network answers the requests it makes while
        // opening; the job queue waits until it is, so no answer comes before its screen listens.
        InjectionSingleton.getJobManager().stop();
        try {
            return Robolectric.buildActivity(expected, intent).setup().get();
        } finally {
            InjectionSingleton.getJobManager().start();
        }
    }

    public static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.replace_layout);
    }

    /** The first TextView under root whose text contains the given text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text))
            return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    public static void waitForText(Activity activity, String text, long timeoutMillis) {
        AppState.idleUntil(() -> findText(activity.getWindow().getDecorView(), text) != null, timeoutMillis);
    }
}
