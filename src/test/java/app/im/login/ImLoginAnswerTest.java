package app.im.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.ralsavex.im.module.api.respmsg.LoginRespVo;
import com.ralsavex.im.module.interf.IMSocket;
import com.ralsavex.im.sdk.core.model.LoginParams;
import com.ralsavex.im.sdk.core.proxy.LoginProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.im.socket.SocketImpl;
import app.im.session.LoginSessionManager;
import app.im.chat.support.LoginEventHandler;
import app.im.chat.support.PushMessageUtils;
import im.login.LoginListenerDelegate;
import im.sdk.facade.ImFacade;
import im.socket.ImSocketHandler;
import im.socket.LoginMsgListener;

/**
 * A signed-in session logs in to IM (ImLoginProxy opens the socket with its per-login network listener and keeps the
 * caller's login listener); when the socket's login is answered, the caller hears of the success and the session's IM
 * login listener (registered as LoginInfo does) runs: the pending relogin is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class ImLoginAnswerTest {

    private final List<String> calls = new ArrayList<>();
    private LoginEventHandler sessionListener;
    private ImLoginProxy proxy;

    @After
    public void clear() {
        ImFacade.removeLoginListener(sessionListener);
        PushMessageUtils.pendingRelogin = false;
        proxy.loginListener = null;
        proxy.firstLoginAttempt = true;
        IMSocket.IMSocketDefaults.defaultSocket.networkListener = null;
    }

    @Test
    public void theAnsweredSocketLoginReachesTheCallerAndTheSessionListener() throws Exception {
        proxy = (ImLoginProxy) ImFacade.getLoginProxy();
        ImFacade.addLoginListener(sessionListener = new LoginEventHandler());
        PushMessageUtils.pendingRelogin = true;
        LoginParams params = LoginParams.createBuilder().withUid(1001L).withPpu("ppu").params;
        // as ImLoginProxy.doLogin leaves it: the caller's listener kept, the socket opened with the login's listener
        proxy.loginListener = new LoginListenerDelegate(new LoginProxy.ILoginListener() {
            @Override
            public void onLoginSuccess() {
                calls.add("success");
            }

            @Override
            public void onLoginFailed(LoginProxy.LoginException e) {
                calls.add("failed");
            }

            @Override
            public void onSocketConnected(long costTime) {
                calls.add("connected");
            }
        });
        SocketImpl socket = IMSocket.IMSocketDefaults.defaultSocket;
        socket.networkListener = new NetworkChangeListener(proxy, params);

        // The app answers a login on the IM socket's thread, whose sender earlier tests' IM work may still be using.
        CountDownLatch answered = new CountDownLatch(1);
        new Handler(ImSocketHandler.InstanceHolder.instance.getHandlerThread().getLooper()).post(() -> {
            new LoginMsgListener(socket, "manualLogin").onGetMessage(new LoginRespVo());
            answered.countDown();
        });
        answered.await(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();   // where the success reaches the caller

        assertEquals("[connected, success]", calls.toString());
        assertFalse(PushMessageUtils.pendingRelogin);
    }

    @Test
    public void aReconnectAfterALoginLogsInAgain() {
        proxy = (ImLoginProxy) ImFacade.getLoginProxy();
        LoginParams params = LoginParams.createBuilder().withUid(1001L).withPpu("ppu").withClientType(1)
                .withClientVersion("107.0.0").withDeviceId("device-1").params;
        LoginProxy.ILoginListener listener = new LoginProxy.ILoginListener() {
            @Override
            public void onLoginSuccess() {
            }

            @Override
            public void onLoginFailed(LoginProxy.LoginException e) {
                calls.add("failed " + e.getErrorCode());
            }

            @Override
            public void onSocketConnected(long costTime) {
            }
        };
        LoginSessionManager.getInstance().loggedIn = false;
        try {
            proxy.login(params, listener);
            // a kick-out that keeps the session (source type 15 or 16) reconnects with the same parameters
            proxy.reconnect();

            assertFalse(calls.contains("failed -1"));
        } finally {
            proxy.logout();
        }
    }
}
