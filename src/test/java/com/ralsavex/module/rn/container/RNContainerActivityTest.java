package com.ralsavex.module.rn.container;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.module.rn.databinding.RnFragmentContainerBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/reactNative through the app's router after consent: the RN container opens with the caller's app and route and shows the caller's title. */
@RunWith(RobolectricTestRunner.class)
public class RNContainerActivityTest {

    @Test
    public void theReactNativeRouteOpensTheContainerWithTheCallersTitle() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String route = "ralsavex://jump/core/reactNative/jump?appName=zzrn&rnRoute=home&title=rn-page-title";
        RouteHelper.parseRouteBusFromString(route).navigate(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(RNContainerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("zzrn", started.getStringExtra("appName"));
        RNContainerActivity page = Robolectric.buildActivity(RNContainerActivity.class, started).setup().get();
        RNContainerFragment rn = (RNContainerFragment) page.getSupportFragmentManager().getFragments().get(0);
        TextView title = RnFragmentContainerBinding.bind(rn.getView()).tvTitle;
        assertEquals("rn-page-title", title.getText().toString());
    }
}
