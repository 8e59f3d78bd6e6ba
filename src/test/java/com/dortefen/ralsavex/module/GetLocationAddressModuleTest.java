package com.dortefen.ralsavex.module;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.event.GetLocationAddressEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Coordinates are resolved to an address (getCityDispLocal); the last address is reused only for its own coordinates. */
@RunWith(RobolectricTestRunner.class)
public class GetLocationAddressModuleTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void aFailedLookupOfNewCoordinatesDoesNotAnswerTheirRepeatWithTheOldAddress() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("getCityDispLocal",
                "{\"respCode\":0,\"respData\":{\"city_id\":\"1\",\"city_localName\":\"first\"}}"));
        GetLocationAddressEvent first = lookUp(31.25, 121.45);
        assertNotNull(first.getData());

        server.restore();
        server = FakeTransfer.install(Map.of());
        lookUp(39.95, 116.35);
        GetLocationAddressEvent again = lookUp(39.95, 116.35);

        assertNull(again.getData());
        assertNotNull(first.getData());
    }

    private static GetLocationAddressEvent lookUp(double latitude, double longitude) throws InterruptedException {
        final boolean[] answered = {false};
        IEventCallBack callBack = new IEventCallBack() {
            @Override
            public void eventCallBackMainThread(BaseEvent event) {
                answered[0] = true;
            }
        };
        GetLocationAddressEvent event = new GetLocationAddressEvent();
        event.setLatitude(latitude);
        event.setLongitude(longitude);
        event.setCallBack(callBack);
        new GetLocationAddressModule().onEvent(event);
        FakeTransfer.await(() -> answered[0]);
        assertTrue(answered[0]);
        callBack.hashCode();
        return event;
    }
}
