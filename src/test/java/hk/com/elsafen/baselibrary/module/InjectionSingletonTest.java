/*
 * Checks that a call through the app's Retrofit setup posts an ErrorMessageResponse on the event
 * bus for a non-200 answer and not for a 200 one. A local HttpServer answers /probe/{code} with
 * that status and a fixed JSON body. The test subscribes itself to the bus, and onEvent collects
 * whatever is posted into errors. setUp resets the app state, starts the server, then registers,
 * and tearDown stops the server.
 */
package hk.com.elsafen.baselibrary.module;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import hk.com.elsafen.baselibrary.infrastructure.response.ErrorMessageResponse;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import testsupport.AppState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InjectionSingletonTest {
    interface Probe {
        @GET("probe/{code}")
        Call<ResponseBody> get(@retrofit2.http.Path("code") int code);
    }

    private HttpServer server;
    private final List<ErrorMessageResponse> errors = new ArrayList<>();

    public void onEvent(ErrorMessageResponse event) {
        errors.add(event);
    }

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        // Port 0 lets the system pick a free port, which the test reads back with
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/probe/", exchange -> {
            // The status comes from the path: "/probe/500" minus the "/probe/" prefix gives 500.
            int code = Integer.parseInt(exchange.getRequestURI().getPath().substring("/probe/".length()));
            byte[] body = "{\"Message\":\"no\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Registering after AppState.reset subscribes to the fresh bus that reset has just
        // installed.
        InjectionSingleton.getEventBus().register(this);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void onlyANon200AnswerPostsAnErrorMessageResponse() throws Exception {
        InjectionSingleton.getRestAdapter();
        Probe probe = InjectionSingleton.updateRetrofit("http://127.0.0.1:" + server.getAddress().getPort() + "/").create(Probe.class);

        probe.get(200).execute();
        assertTrue(errors.isEmpty());

        // execute may throw IllegalStateException on the 500 answer. It is ignored, so only the
        // posted event is checked.
        try {
            probe.get(500).execute();
        } catch (IllegalStateException bodyAlreadyReadByTheInterceptor) {
        }
        assertEquals(1, errors.size());
        assertEquals(500, errors.get(0).getStatusCode());
        // The recorded URL is the request path only, without host or port.
        assertEquals("/probe/500", errors.get(0).getUrl());
    }
}
