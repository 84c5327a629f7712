package testsupport;

import android.os.Looper;

import com.google.firebase.FirebaseApp;

import org.robolectric.RuntimeEnvironment;

import de.greenrobot.event.EventBus;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import hk.com.elsafen.mem.corelibrary.CoreServiceSingleton;

import static org.robolectric.Shadows.shadowOf;

/**
 * Process-wide singletons outlive a Robolectric test: each test starts them again on its own
 * application, as a fresh process would.
 */
public final class AppState {
    private AppState() {
    }

    public static void reset() {
        // Android starts FirebaseInitProvider before the app; Robolectric starts no providers.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty())
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        InjectionSingleton.setApplicationContext(RuntimeEnvironment.getApplication());
        InjectionSingleton.setSharedPreferences(null);
        // One bus, as in a real process: the app's views post to EventBus.getDefault().
        EventBus bus = new EventBus();
        try {
            java.lang.reflect.Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, bus);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        InjectionSingleton.setEventBus(bus);
        InjectionSingleton.setJobManager(null);
        CoreServiceSingleton.override(null);
    }

    /** Runs the main looper until the condition holds, as the app's threads answer. */
    public static void idleUntil(java.util.function.BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean())
                return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not reached in " + timeoutMillis + " ms");
    }
}
