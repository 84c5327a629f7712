/*
 * Runs LoginMemberJob through the app's job manager and event bus. The test registers itself on
 * the bus, queues the job in the background, and takes the first event that reaches one of its
 * onEvent methods. A correct password gives a successful response with a token and the user, a
 * wrong one gives a failed response with an error text, and a stopped server gives a
 * NetworkTimeoutResponse.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.response.LoginMemberResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import hk.com.elsafen.baselibrary.infrastructure.response.NetworkTimeoutResponse;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import testsupport.AppState;
import testsupport.MemberApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginMemberJobTest {
    /**
     * Events can be added by bus delivery on the job's thread while the test thread reads the
     * list, so the list is a CopyOnWriteArrayList.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();

    public void onEvent(LoginMemberResponse response) {
        events.add(response);
    }

    public void onEvent(NetworkTimeoutResponse response) {
        events.add(response);
    }

    @Before
    public void setUp() {
        MemberApp.start();
        // Without registration the onEvent methods receive nothing and run never sees an answer.
        InjectionSingleton.getEventBus().register(this);
    }

    @After
    public void settle() {
        AppState.settle();
    }

    private Object run(DorteroNetworkBaseJob job) {
        // Clearing first makes index 0 the answer to this job rather than to an earlier one. The
        // test waits up to 10 s for it.
        events.clear();
        InjectionSingleton.getJobManager().addJobInBackground(job);
        AppState.idleUntil(() -> !events.isEmpty(), 10000);
        return events.get(0);
    }

    @Test
    public void loginAnswersWithATokenOrWithTheServersError() {
        LoginMemberResponse ok = (LoginMemberResponse) run(new LoginMemberJob("amy", "amy12345"));
        assertTrue(ok.getsuccess());
        assertFalse(ok.gettoken().getaccess_token().isEmpty());
        assertEquals("amy", ok.getuser().getlogin_id());

        LoginMemberResponse wrong = (LoginMemberResponse) run(new LoginMemberJob("amy", "wrong"));
        assertFalse(wrong.getsuccess());
        assertFalse(wrong.geterror().isEmpty());
    }

    @Test
    public void aRequestThatFailsEndsInANetworkTimeout() {
        MemberApp.stopServer();
        assertTrue(run(new LoginMemberJob("amy", "amy12345")) instanceof NetworkTimeoutResponse);
    }
}
