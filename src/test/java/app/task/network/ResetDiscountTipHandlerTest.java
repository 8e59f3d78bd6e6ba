package app.task.network;

import static org.junit.Assert.assertEquals;

import app.event.SwitchVo;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.module.FakeTransfer;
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
public class ResetDiscountTipHandlerTest {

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
        EventProxy.initModules();
        List<Integer> codes = new CopyOnWriteArrayList<>();
        SwitchVo reset = new SwitchVo();
        IEventCallBack page = new IEventCallBack() {
            @Override
            public void eventCallBackMainThread(CallbackEvent event) {
                codes.add(event.getErrCode());
            }
        };
        reset.setCallBack(page);
        reset.setRequestQueue(VolleyProxy.newRequestQueue(RuntimeEnvironment.getApplication()));
        EventProxy.postModuleEvent(reset);

        FakeTransfer.await(() -> !codes.isEmpty());
        assertEquals(server.asked.toString(), List.of(-1), codes);
    }
}
