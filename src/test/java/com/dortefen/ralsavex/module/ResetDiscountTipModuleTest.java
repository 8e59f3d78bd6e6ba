package com.dortefen.ralsavex.module;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.event.ResetDiscountTipEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventDispatcher;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Resetting the discount tip (resetdiscounttip) and what its answer leaves on the event. */
@RunWith(RobolectricTestRunner.class)
public class ResetDiscountTipModuleTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void aFailedResetReachesTheCallbackWithErrorCodeMinusOne() throws Exception {
        server = FakeTransfer.install(Map.of());   // resetdiscounttip is answered with a failure
        List<Integer> codes = new CopyOnWriteArrayList<>();
        ResetDiscountTipEvent reset = new ResetDiscountTipEvent();
        IEventCallBack page = new IEventCallBack() {
            @Override
            public void eventCallBackMainThread(BaseEvent event) {
                codes.add(event.getErrCode());
            }
        };
        reset.setCallBack(page);
        reset.setRequestQueue(Volley.newRequestQueue(RuntimeEnvironment.getApplication()));
        EventDispatcher.sendRequest(reset);

        FakeTransfer.await(() -> !codes.isEmpty());
        assertEquals(server.asked.toString(), List.of(-1), codes);
    }
}
