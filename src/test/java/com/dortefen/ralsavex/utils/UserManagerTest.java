package com.dortefen.ralsavex.utils;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Collections;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A page reads the signed-in user while nothing is cached: the app asks the server for the user (query) and the
 * reads that follow show the server's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    private FakeTransfer server;

    @After
    public void restore() {
        UserManager.getInstance().clearUser();
        if (server != null) {
            server.restore();
        }
        LoginInfo.getInstance().removeUserInfo(false);
    }

    @Test
    public void anUncachedUserIsLoadedFromTheServer() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        LoginInfo.getInstance().setUid("1001");
        LoginInfo.getInstance().setPpu("ppu");
        server = FakeTransfer.install(Map.of("query", "{\"respCode\":0,\"respData\":{\"uid\":1001,\"nickname\":\"Mia\",\"mobile\":\"13800138000\"}}"));
        UserManager.getInstance().clearUser();

        UserManager.getInstance().getUser();
        FakeTransfer.await(() -> "13800138000".equals(UserManager.getInstance().getUser().getMobile()));
        assertEquals(1, Collections.frequency(server.asked, "query"));
        assertEquals("13800138000", UserManager.getInstance().getUser().getMobile());
    }
}
