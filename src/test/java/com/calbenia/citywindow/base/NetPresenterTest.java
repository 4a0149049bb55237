/*
 * Sends a real model request through NetPresenter to the running BackendServer and checks which
 * view callback it reaches, and on which thread. The anonymous view only records what it receives;
 * the tests then poll those fields with TestServer.waitFor until one of them is set.
 */
package com.calbenia.citywindow.base;

import android.os.Looper;

import com.calbenia.citywindow.QueryMessageBean;
import com.calbenia.citywindow.TestServer;
import com.calbenia.citywindow.login.TestModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A model request sent through NetPresenter reaches the backend stand-in and its answer the view. */
@RunWith(RobolectricTestRunner.class)
public class NetPresenterTest {
    private final NetPresenter presenter = new NetPresenter();
    private final TestModel model = new TestModel();
    private Object answer;
    private String error;
    private boolean onMainThread;
    /**
     * The callbacks record values that the tests read after polling; answer or error being set is
     * the signal that the request is finished.
     */
    private final BaseMVPView<Object> view = new BaseMVPView<Object>() {
        @Override
        public void onResponse(int code, Object... data) {
            // Recorded so the test can require that onResponse runs on the main looper.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            answer = data[0];
        }

        @Override
        public void onError(String msg) {
            error = msg;
        }
    };

    @Before
    public void attach() {
        // start only launches the server when none is running; it does not reset its store the way
        // startFresh does.
        TestServer.start();
        presenter.attach(view, model);
    }

    @Test
    public void userInfoReachesOnResponse() {
        // Request code 71 with this account asks for user info, answered from the seed user whose
        // name and status are checked below.
        presenter.getData(71, "13800000001");

        assertTrue(TestServer.waitFor(() -> answer != null || error != null));
        assertNull(error);
        assertTrue(onMainThread);
        QueryMessageBean bean = (QueryMessageBean) answer;
        assertEquals(200, bean.getCode());
        assertEquals("小窗", bean.getData().getUserName());
        assertEquals(2, bean.getData().getAuthenticationStatus());
    }

    @Test
    public void unreachableServerGoesToOnError() {
        // With the server stopped the request cannot connect, which must end in onError with the
        // fixed failure text.
        TestServer.stop();
        try {
            presenter.getData(71, "13800000001");

            assertTrue(TestServer.waitFor(() -> answer != null || error != null));
            assertNull(answer);
            assertEquals("请求失败,请稍后重试", error);
        } finally {
            // Restarted in finally so the tests that follow find a server again.
            TestServer.start();
        }
    }
}
