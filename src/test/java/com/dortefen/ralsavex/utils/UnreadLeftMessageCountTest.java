package com.dortefen.ralsavex.utils;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main tab's count request for left messages ("zz002") reaches GetUserUnreadLeftMessageCountModule through
 * EventConfig, and the server's count becomes that type's unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class UnreadLeftMessageCountTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void theServersCountBecomesTheLeftMessageCount() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("getNewUnreadCommentsCount", "{\"respCode\":0,\"respData\":{\"count\":3}}"));

        PushMessageUtils.sendRequest("zz002");
        FakeTransfer.await(() -> PushMessageUtils.getUnreadMessageCount("zz002") == 3);

        assertEquals(3, PushMessageUtils.getUnreadMessageCount("zz002"));
    }
}
