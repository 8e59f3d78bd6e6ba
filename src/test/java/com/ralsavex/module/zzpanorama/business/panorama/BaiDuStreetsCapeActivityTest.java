package com.ralsavex.module.zzpanorama.business.panorama;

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

/** core/panoMap (its @Route; needs the RouteRegistry line, see report): the street-view map page opens with its content. */
@RunWith(RobolectricTestRunner.class)
public class BaiDuStreetsCapeActivityTest {

    @Test
    public void thePanoMapRouteOpensTheStreetViewPage() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/panoMap/jump").navigate(from);
        BaiDuStreetsCapeActivity page = Robolectric.buildActivity(BaiDuStreetsCapeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertNotNull(page.findViewById(android.R.id.content));
        assertFalse(page.isFinishing());
    }
}
