package com.dortefen.ralsavex.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.event.order.LogisticsEvent;
import com.dortefen.ralsavex.module.FakeTransfer;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A tracking query sends the order id, the express company and the tracking number each under its own key.
 */
@RunWith(RobolectricTestRunner.class)
public class LogisticsInfoHandlerTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void eachValueGoesUnderItsOwnKey() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("getKuaidi", "{\"respCode\":0,\"respData\":{}}"));
        LogisticsEvent event = new LogisticsEvent();
        event.setOrderId("o1");
        event.setExpressCompany("sf");
        event.setExpressNo("n1");

        new LogisticsInfoHandler().onEventBackgroundThread(event);
        FakeTransfer.await(() -> !server.sent("getKuaidi").isEmpty());

        List<String> sent = server.sent("getKuaidi");
        assertEquals(server.asked.toString(), 1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("logisticsCompany=sf&") && sent.get(0).contains("logisticsNum=n1&")
                && sent.get(0).contains("orderId=o1&"));
    }
}
