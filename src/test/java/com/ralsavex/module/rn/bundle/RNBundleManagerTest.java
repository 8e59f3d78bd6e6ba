package com.ralsavex.module.rn.bundle;

import static org.junit.Assert.assertNull;

import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The RN bundle store after the app's start, for an app whose bundle was never downloaded. */
@RunWith(RobolectricTestRunner.class)
public class RNBundleManagerTest {

    @Test
    public void anAppWithNoStoredBundleLoadsNothing() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        String loaded = RNBundleManager.INSTANCE.loadBundleSafely("zzrn", (path, name) -> path);
        assertNull(loaded);
    }
}
