package testsupport;

import com.dortero.main.DorteroBottomNavActivity;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroLauncherActivity;
import com.dortero.main.R;
import com.dortero.main.infrastructure.job.LoginMemberJob;
import com.dortero.main.infrastructure.networking.DorteroServerAPISingleton;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;

import hk.com.elsafen.baselibrary.DataSingleton;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import hk.com.elsafen.mem.corelibrary.FullScreenActivity;
import memberserver.MemberServer;

/**
 * A fresh app process for each test, with a fresh member server (the stand-in in stubs/server)
 * started in-process on the port that the app's app_server_url setting names.
 */
public final class MemberApp {
    private static MemberServer server;

    private MemberApp() {
    }

    public static MemberServer start() {
        AppState.reset();
        clear(DataSingleton.class, "instance");
        clear(DorteroDataSingleton.class, "mDorteroDataSingleton");
        clear(InjectionSingleton.class, "restAdapter");
        clear(InjectionSingleton.class, "serverAPI");
        DorteroServerAPISingleton.resetServerAPI();
        stopServer();
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.app_server_url)).getPort();
        try {
            server = new MemberServer(port);
            server.start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    /**
     * What a member's earlier use of the app leaves behind, done through the app: a first start as
     * a guest (which stores the app settings), then a login, whose answer the app stores (token and
     * user) before it opens the member home, which is returned.
     */
    public static DorteroBottomNavActivity signIn(String loginId, String password) {
        DorteroLauncherActivity firstRun = Robolectric.buildActivity(DorteroLauncherActivity.class).setup().get();
        Screens.next(firstRun, FullScreenActivity.class, 15000);
        InjectionSingleton.getJobManager().addJobInBackground(new LoginMemberJob(loginId, password));
        return Screens.next(firstRun, DorteroBottomNavActivity.class, 10000);
    }

    /** Nothing listens any more: every request of the app fails. */
    public static void stopServer() {
        if (server != null)
            server.stop();
        server = null;
    }

    private static void clear(Class<?> owner, String field) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
