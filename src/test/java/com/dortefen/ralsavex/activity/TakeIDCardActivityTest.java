package com.dortefen.ralsavex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.ralsavex.fragment.TakeIDCardFragment;
import com.dortefen.ralsavex.view.IDCardCoverView;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/takeIDCard through the app's router after consent: the ID-card camera page frames the side and tip that the caller asked for. */
@RunWith(RobolectricTestRunner.class)
public class TakeIDCardActivityTest {

    @Test
    public void theTakeIdCardRouteShowsTheCallersTipOverTheCamera() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/takeIDCard/jump?isFront=true&tip=back-side-tip").navigate(from);
        TakeIDCardActivity page = Robolectric.buildActivity(TakeIDCardActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TakeIDCardFragment camera = (TakeIDCardFragment) page.getSupportFragmentManager().findFragmentByTag("take_id_card");
        IDCardCoverView cover = camera.getView().findViewById(R.id.a8o);
        assertEquals("back-side-tip", cover.tip);
        assertTrue(camera.isFront);
    }
}
