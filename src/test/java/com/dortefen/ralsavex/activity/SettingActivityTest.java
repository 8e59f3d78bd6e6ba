package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.SettingFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/setting through the app's router after consent: the settings screen shows its fragment, which asks for the user's settings as it starts. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void theSettingRouteShowsTheSettingsList() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/setting/jump").navigate(from);
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        SettingFragment list = (SettingFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(list.getView());
        assertFalse(page.isFinishing());
    }
}
