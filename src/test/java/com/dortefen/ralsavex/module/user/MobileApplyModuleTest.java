package com.dortefen.ralsavex.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.event.user.MobileApplyEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A mobile-apply event sent without a request queue, as its sibling modules take it, is sent and answered. */
@RunWith(RobolectricTestRunner.class)
public class MobileApplyModuleTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void anEventWithoutAQueueIsSentAndAnswered() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("mobileApply", "{\"respCode\":0,\"respData\":\"applied\"}"));
        final boolean[] answered = {false};
        IEventCallBack callBack = new IEventCallBack() {
            @Override
            public void eventCallBackMainThread(BaseEvent event) {
                answered[0] = true;
            }
        };
        MobileApplyEvent event = new MobileApplyEvent();
        event.setCallBack(callBack);

        new MobileApplyModule().onEventBackgroundThread(event);
        FakeTransfer.await(() -> answered[0]);

        assertTrue(server.asked.toString(), answered[0]);
        assertEquals("applied", event.getData());
        callBack.hashCode();
    }
}
