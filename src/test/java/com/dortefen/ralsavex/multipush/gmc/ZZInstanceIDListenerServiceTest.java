package com.dortefen.ralsavex.multipush.gmc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A refreshed Instance ID token hands the new registration to RegistrationIntentService. */
@RunWith(RobolectricTestRunner.class)
public class ZZInstanceIDListenerServiceTest {

    @Test
    public void tokenRefreshStartsTheRegistration() {
        ZZInstanceIDListenerService service = Robolectric.buildService(ZZInstanceIDListenerService.class).create().get();
        service.onTokenRefresh();
        Intent started = shadowOf(service).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());
    }
}
