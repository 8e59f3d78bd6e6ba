package com.ralsavex.module.live.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import app.router.config.RouteRegistry;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.live.liveroom.utils.LivePushRouterUtil;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The route live/auctionLivePush opens the anchor's camera screen, whose room fragment is bound to a presenter on
 * the host side. The route table gets the same RouteRegistry line the lead adds.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomCameraActivityTest {

    private FragmentActivity from;

    @Before
    public void setUp() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        RouteRegistry registry = new RouteRegistry();
        registry.addRoute("live", "auctionLivePush", "jump", LivePushRouterUtil.class, 1);
        RouteHelper.init(RuntimeEnvironment.getApplication(), registry);
        from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void thePushRouteOpensTheCameraScreenAsHost() {
        RouteHelper.parseRouteBusFromString("ralsavex://jump/live/auctionLivePush/jump?roomId=1001").navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(LiveRoomCameraActivity.class.getName(), next.getComponent().getClassName());

        LiveRoomCameraActivity page = Robolectric.buildActivity(LiveRoomCameraActivity.class, next).setup().get();
        page.getSupportFragmentManager().executePendingTransactions();
        assertSame(page.fragment, page.getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertTrue(page.presenter.isHost());
    }
}
