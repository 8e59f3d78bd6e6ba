package com.dortefen.ralsavex.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.dortefen.ralsavex.app.AppApplication;
import com.ralsavex.module.coreutils.Utils;
import com.ralsavex.module.incognito.page.IncognitoMainActivity;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.util.AppHelper;

/** The start: the manifest's Application and its chain, then the launcher's privacy states. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void theManifestsApplicationHandsItselfToTheAppsHolders() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppApplication);
        // The delegate is made once a process (ZZApplicationLifeCycle), so a later test's Application finds the
        // holders set by the first one.
        assertTrue(AppHelper.appContext instanceof AppApplication);
        assertTrue(Utils.Holder.util.getApplication() instanceof AppApplication);
    }

    @Test
    public void aRefusedPolicyOpensTheIncognitoHomeWithTheLaunchIntent() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.REFUSED);
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class).putExtra("from", "test");
        Activity activity = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(IncognitoMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("test", next.getStringExtra("from"));
        assertTrue(activity.isFinishing());
    }
}
