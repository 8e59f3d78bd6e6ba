package com.dortefen.ralsavex.fragment.homepage.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.idlefish.flutterboost.containers.FlutterViewContainer;
import com.ralsavex.flutter.zzbuzkit.container.ZZFlutterActivity;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** core/personHome as a seller's avatar opens it after consent: the Flutter container, set up by the start, shows the user's home page of that uid. */
@RunWith(RobolectricTestRunner.class)
public class HomePageRouterTest {

    @Test
    public void thePersonHomeRouteOpensTheUsersFlutterHomePage() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/core/personHome/jump?uid=42").navigate(from);
        ZZFlutterActivity page = Robolectric.buildActivity(ZZFlutterActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        FlutterViewContainer home = (FlutterViewContainer) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("flutter://user/userHome", home.getUrl());
        assertEquals("42", home.getUrlParams().get("uid"));
    }
}
