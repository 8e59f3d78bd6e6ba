package com.dortefen.ralsavex.lanrotix.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** group/dynamicMsg (the joined list's "go see" button; needs its RouteRegistry line, see report): the group feed page opens and asks for its header. */
@RunWith(RobolectricTestRunner.class)
public class LanrotixDynamicActivityTest {

    @Test
    public void theGroupFeedRouteOpensTheFeedPage() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/group/dynamicMsg/jump").navigate(from);
        LanrotixDynamicActivity page = Robolectric.buildActivity(LanrotixDynamicActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertNotNull(page.findViewById(R.id.i4));
        assertFalse(page.isFinishing());
    }
}
