package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.SelfMaskFragment;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/myBlockList through the app's router after consent: the user centre's block list shows its list. */
@RunWith(RobolectricTestRunner.class)
public class SelfMaskActivityTest {

    @Test
    public void theBlockListRouteShowsTheBlockList() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/myBlockList/jump").navigate(from);
        SelfMaskActivity page = Robolectric.buildActivity(SelfMaskActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        SelfMaskFragment list = (SelfMaskFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(list.getView());
        assertFalse(page.isFinishing());
    }
}
