package com.dortefen.ralsavex.initialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.abtest2.AbTestManager;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.device.fingerprint.DeviceFingerprintManager;
import com.ralsavex.module.device.fingerprint.provider.IDeviceFingerprintProvider;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The start's fingerprint retry: a remote switch that arrives within 15 s of the start brings the fingerprint up. */
@RunWith(RobolectricTestRunner.class)
public class DelayedInitTest {

    @Test
    public void theSwitchTurnedOnAfterTheStartSetsTheFingerprintUp15SecondsLater() {
        // The switch and the manager are once a process: an earlier test may have left both on.
        AbTestManager.INSTANCE.setCachedValue("deviceFingerprintAndr2", "0");
        DeviceFingerprintManager.INSTANCE.getInitialized$ralsavex().set(false);
        try {
            ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
            ZZApplication.onCreate(RuntimeEnvironment.getApplication());
            assertFalse(DeviceFingerprintManager.INSTANCE.isInitialized());

            AbTestManager.INSTANCE.setCachedValue("deviceFingerprintAndr2", "1");
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            assertTrue(DeviceFingerprintManager.INSTANCE.isInitialized());
            assertEquals(List.of(IDeviceFingerprintProvider.Type.SHU_LIAN),
                    DeviceFingerprintManager.INSTANCE.getProviders$ralsavex().stream().map(IDeviceFingerprintProvider::type).toList());
        } finally {
            AbTestManager.INSTANCE.setCachedValue("deviceFingerprintAndr2", "0");
            DeviceFingerprintManager.INSTANCE.getInitialized$ralsavex().set(false);
        }
    }
}
