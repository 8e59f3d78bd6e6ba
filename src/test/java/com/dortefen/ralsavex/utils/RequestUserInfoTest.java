package com.dortefen.ralsavex.utils;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * requestUserInfo posts the order WeixinPayEvent; its registry module PayActivityHandler asks the server's
 * getPayActivity, and an "already paid" reply (respCode 2) reaches the caller as success.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestUserInfoTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void anAlreadyPaidReplyFromGetPayActivityIsASuccess() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("getPayActivity", "{\"respCode\":2,\"respData\":null}"));

        List<String> outcome = new ArrayList<>();
        UserSessionManager.requestUserInfo(new ResultCallback() {
            @Override
            public void onSuccess() {
                outcome.add("success");
            }

            @Override
            public void onFail() {
                outcome.add("fail");
            }
        });
        FakeTransfer.await(() -> !outcome.isEmpty());

        assertEquals(1, Collections.frequency(server.asked, "getPayActivity"));
        assertEquals("[success]", outcome.toString());
    }
}
