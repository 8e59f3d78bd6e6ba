package com.dortefen.ralsavex.module;

import static org.junit.Assert.assertTrue;

import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.event.CurrentLocationEvent;
import com.dortefen.ralsavex.vo.LocationVo;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recommended villages are asked for (getRecommendVillages) at the location that the event carries. */
@RunWith(RobolectricTestRunner.class)
public class HomeVillagesLoaderTest {

    private FakeTransfer server;

    @After
    public void restore() {
        if (server != null) {
            server.restore();
        }
    }

    @Test
    public void theVillageRequestCarriesTheEventsLocation() throws Exception {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        server = FakeTransfer.install(Map.of("getRecommendVillages", "{\"respCode\":0,\"respData\":[]}"));
        LocationVo location = new LocationVo();
        location.setLongitude(121.45);
        location.setLatitude(31.25);
        CurrentLocationEvent event = new CurrentLocationEvent();
        event.setLocation(location);

        new HomeVillagesLoader().onEventBackgroundThread(event);
        FakeTransfer.await(() -> !server.sent("getRecommendVillages").isEmpty());

        String sent = server.sent("getRecommendVillages").get(0);
        assertTrue(sent, sent.contains("lng=121.45") && sent.contains("lat=31.25"));
    }
}
