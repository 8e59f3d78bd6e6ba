package com.dortefen.ralsavex.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.event.VoidEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.AppConfigData;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The config request's reply answers the event on every path. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigResponseTest {

    @Test
    public void aSuccessWithoutABodyStillAnswersTheEvent() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        final List<RequestEvent> answered = new ArrayList<>();
        EventCallback callback = new EventCallback() {
            public void eventCallBack(RequestEvent event) {
            }

            public void eventCallBackMainThread(RequestEvent event) {
                answered.add(event);
            }
        };
        VoidEvent event = new VoidEvent();
        event.setCallBack(callback);

        new AppConfigResponse(new AppConfigLoader(), AppConfigData.class, event).onSuccess(null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, answered.size());
        assertEquals(event, answered.get(0));
    }
}
