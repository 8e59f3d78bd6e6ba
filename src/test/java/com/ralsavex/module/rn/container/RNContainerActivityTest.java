package com.ralsavex.module.rn.container;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import com.ralsavex.module.rn.databinding.RnFragmentContainerBinding;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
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

    @Test
    public void aLoadFailureShowsTheErrorPageWithItsRetryButton() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String route = "ralsavex://jump/core/reactNative/jump?appName=zzrn&rnRoute=home&RNDebugIP=10.0.0.2:8081";
        RouteHelper.parseRouteBusFromString(route).navigate(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        RNContainerActivity page = Robolectric.buildActivity(RNContainerActivity.class, started).setup().get();
        RNContainerFragment rn = (RNContainerFragment) page.getSupportFragmentManager().getFragments().get(0);
        // State 2 is the container's load failure that asks for a retry.
        rn.getRnContainerLayout().updateState(2);
        shadowOf(Looper.getMainLooper()).idle();
        RnFragmentContainerBinding binding = RnFragmentContainerBinding.bind(rn.getView());
        assertEquals(IPlaceHolderLayout.State.ERROR, binding.placeHolder.getState());
        assertEquals(View.VISIBLE, binding.placeHolder.getViewBinding().btnNegative.getVisibility());
        assertEquals("点击重试", binding.placeHolder.getViewBinding().btnNegative.getText().toString());
    }
}
