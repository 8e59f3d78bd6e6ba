package com.ralsavex.module.live.game.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.router.RouteHelper;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** video/gameLive through the app's router: once its login succeeds, the game live page shows the live fragment with the route's room. */
@RunWith(RobolectricTestRunner.class)
public class GameLiveActivityTest {

    @Test
    public void theGameLiveRouteShowsTheLiveAfterLogin() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteHelper.parseRouteBusFromString("ralsavex://jump/video/gameLive/jump?roomId=g1").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(GameLiveActivity.class.getName(), next.getComponent().getClassName());
        GameLiveActivity page = Robolectric.buildActivity(GameLiveActivity.class, next).setup().get();

        // As LoginStateDealer sends it when the page's own login ends.
        LoginResultParams params = new LoginResultParams();
        params.setIsLoginSuccess(true);
        params.setLoginToken(page.getClass().getName() + "@" + Integer.toHexString(page.hashCode()));
        Bundle bundle = new Bundle();
        bundle.putParcelable("loginResultParams", params);
        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "notification";
        request.action = "notificationLoginResult";
        request.params = bundle;
        request.dispatch();
        shadowOf(Looper.getMainLooper()).idle();

        GameLiveFragment live = (GameLiveFragment) page.getSupportFragmentManager().findFragmentByTag("GameLiveFragment");
        assertNotNull(live.getView());
        assertEquals("g1", live.getArguments().getString("roomId"));
    }
}
