package com.dortefen.ralsavex.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.event.login.RefreshTokenEvent;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A refresh that the token server refuses (an errcode reply, e.g. for an expired refresh token) leaves the token's
 * stored lifetime as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshTokenModuleTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().setExpires(0);
    }

    @Test
    public void aRefusedRefreshKeepsTheLifetime() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("refresh_token", "{\"errcode\":40030,\"errmsg\":\"invalid refresh_token\"}"));
        LoginInfo.getInstance().setExpires(7200000);
        RefreshTokenModule module = new RefreshTokenModule();

        module.onEventBackgroundThread(new RefreshTokenEvent());
        FakeTransfer.await(() -> server.asked.contains("refresh_token") && module.getIsFree());

        assertTrue(server.asked.toString(), module.getIsFree());
        assertEquals(7200000, LoginInfo.getInstance().userLoginInfo.getExpires());
    }
}
