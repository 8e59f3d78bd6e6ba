package com.ralsavex.module.rn.debug;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The RN debug screen as the manifest starts it (after the app has started) with an app name: it starts React on the asset bundle and hands
 * back presses to React, which closes the screen when nothing in JS takes them.
 */
@RunWith(RobolectricTestRunner.class)
public class ZZRNTestActivityTest {

    @Test
    public void backGoesThroughReactAndClosesTheScreen() {
        // The app's start after consent sets up the RN container config the screen reads.
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ZZRNTestActivity.class)
                .putExtra(ZZRNTestActivity.EXTRA_APP_NAME, "zzrn");
        ActivityController<ZZRNTestActivity> controller = Robolectric.buildActivity(ZZRNTestActivity.class, start).setup();
        ZZRNTestActivity page = controller.get();
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();
    }
}
