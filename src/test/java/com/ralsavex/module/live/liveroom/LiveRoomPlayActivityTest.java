package com.ralsavex.module.live.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.router.RouteHelper;
import app.router.config.RouteRegistry;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.live.liveroom.utils.LivePullRouterUtil;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The route live/auctionLivePull (where the live list sends a room click, with roomId and liveChannel) opens the
 * player screen, which puts the live room fragment in place, bound to an audience-side presenter. The route table
 * gets the same RouteRegistry line the lead adds.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomPlayActivityTest {

    private FragmentActivity from;

    @Before
    public void setUp() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        RouteRegistry registry = new RouteRegistry();
        registry.addRoute("live", "auctionLivePull", "jump", LivePullRouterUtil.class, 1);
        RouteHelper.init(RuntimeEnvironment.getApplication(), registry);
        from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void thePullRouteOpensThePlayerWithTheRoomFragment() {
        RouteHelper.parseRouteBusFromString("ralsavex://jump/live/auctionLivePull/jump?roomId=1001&liveChannel=tab")
                .navigate(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LiveRoomPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getExtras().getString("roomId"));
        assertFalse(next.getExtras().getBoolean("host"));

        LiveRoomPlayActivity page = Robolectric.buildActivity(LiveRoomPlayActivity.class, next).setup().get();
        page.getSupportFragmentManager().executePendingTransactions();
        assertSame(page.fragment, page.getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertTrue(page.fragment.isAdded());
        assertSame(page.presenter, page.fragment.presenter);
        assertFalse(page.presenter.isHost());
    }
}
