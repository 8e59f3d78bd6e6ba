package com.ralsavex.publish.pangu.search.sug;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/publishSearchSpu through the app's router after consent: the publish page's SPU search shows its search fragment. */
@RunWith(RobolectricTestRunner.class)
public class PanguSearchSPUActivityTest {

    @Test
    public void theSpuSearchRouteShowsTheSearchPage() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/publishSearchSpu/jump").navigate(from);
        PanguSearchSPUActivity page = Robolectric.buildActivity(PanguSearchSPUActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        PanguSearchSPUFragment search = (PanguSearchSPUFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(search.getView());
        assertFalse(page.isFinishing());
    }
}
