package com.ralsavex.module.rn;

import static org.junit.Assert.assertNull;

import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.zzrouter.vo.RouteBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The RN route's jumper as the router calls it when the caller has no context. */
@RunWith(RobolectricTestRunner.class)
public class RNContainerJumperTest {

    @Test
    public void aJumpWithoutContextOpensNothingAndDoesNotCrash() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        RouteBus bus = RouteHelper.parseRouteBusFromString(
                "ralsavex://jump/core/reactNative/jump?appName=zzrn&rnRoute=home");
        assertNull(new RNContainerJumper().jump(null, bus));
    }
}
