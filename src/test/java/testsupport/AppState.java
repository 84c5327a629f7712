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
    /** The device's language, which the app's screens set as the process default. */
    private static final java.util.Locale DEVICE_LOCALE = java.util.Locale.getDefault();

    private AppState() {
    }

    public static void reset() {
        stopEarlierJobQueue();
        endSplashThreadsOfEarlierTests();
        java.util.Locale.setDefault(DEVICE_LOCALE);
        OPENED.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(android.app.Activity activity, android.os.Bundle state) {
                OPENED.add(activity);
            }

            public void onActivityStarted(android.app.Activity activity) {
            }

            public void onActivityResumed(android.app.Activity activity) {
            }

            public void onActivityPaused(android.app.Activity activity) {
            }

            public void onActivityStopped(android.app.Activity activity) {
            }

            public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle state) {
            }

            public void onActivityDestroyed(android.app.Activity activity) {
            }
        });
        // Glide keeps the first application it saw; each test has its own.
        com.bumptech.glide.Glide.tearDown();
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

    /** The end of a test: the requests it made are answered while its screens are alive. */
    public static void settle() {
        awaitRequests();
        // The process ends with the test: its windows take no more frames into the next one.
        InjectionSingleton.getJobManager().stop();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            dialog.dismiss();
        for (android.app.Activity activity : OPENED) {
            android.view.View decor = activity.getWindow().peekDecorView();
            if (decor != null && decor.isAttachedToWindow())
                activity.getWindowManager().removeViewImmediate(decor);
        }
        OPENED.clear();
    }

    /** Within a test: the requests made so far are answered and their answers shown. */
    public static void awaitRequests() {
        idleUntil(() -> InjectionSingleton.getJobManager().count() == 0 && runningRequests().isEmpty(), 10000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }

    /** The queue's count leaves out the jobs that run now. */
    private static java.util.Map<?, ?> runningRequests() {
        try {
            java.lang.reflect.Field executor = com.path.android.jobqueue.JobManager.class.getDeclaredField("jobConsumerExecutor");
            executor.setAccessible(true);
            Object consumers = executor.get(InjectionSingleton.getJobManager());
            java.lang.reflect.Field running = consumers.getClass().getDeclaredField("runningJobHolders");
            running.setAccessible(true);
            return (java.util.Map<?, ?>) running.get(consumers);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static final java.util.List<android.app.Activity> OPENED = new java.util.ArrayList<>();

    /** The earlier test's queued requests would answer into this test: its queue stops. */
    private static void stopEarlierJobQueue() {
        try {
            java.lang.reflect.Field field = InjectionSingleton.class.getDeclaredField("jobManager");
            field.setAccessible(true);
            com.path.android.jobqueue.JobManager earlier = (com.path.android.jobqueue.JobManager) field.get(null);
            if (earlier != null)
                earlier.stop();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A splash thread of an earlier test (it sleeps 3 s, then posts to the main looper) would
     * otherwise drive this test's screens: it is let finish, and what it posts runs against the
     * earlier test's singletons, as it would have in that test's process.
     */
    private static void endSplashThreadsOfEarlierTests() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (frame.getClassName().matches(".*LauncherActivity\\$\\d+") && frame.getMethodName().equals("run")) {
                    try {
                        thread.join(5000);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    break;
                }
            }
        }
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException | Error endedWithItsTest) {
            // What the earlier test's screens do now can fail: their application is gone.
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /**
     * Android pauses a finishing activity and its fragments soon after finish(), which ends their
     * bus registrations; Robolectric doesn't pause them, so those registrations are ended here.
     */
    public static void leaveFinished() {
        try {
            java.lang.reflect.Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            EventBus bus = InjectionSingleton.getEventBus();
            for (Object subscriber : new java.util.ArrayList<>(((java.util.Map<?, ?>) subscribers.get(bus)).keySet())) {
                android.app.Activity activity = subscriber instanceof android.app.Activity ? (android.app.Activity) subscriber
                        : subscriber instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) subscriber).getActivity() : null;
                if (activity != null && activity.isFinishing())
                    bus.unregister(subscriber);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until the condition holds, as the app's threads answer. The time given
     * is stretched on a slow or busy machine: it only bounds a wait that fails.
     */
    public static void idleUntil(java.util.function.BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + Math.max(timeoutMillis * 3, 20000);
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            leaveFinished();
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
