package testsupport;

import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.infrastructure.networking.DorteroServerAPISingleton;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;

import hk.com.elsafen.baselibrary.DataSingleton;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;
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
