package com.ralsavex.module.live.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.core.live.room.presenter.LiveRoomState;
import app.module.live.room.sdk.stream.player.AudienceLiveStream;
import app.module.live.room.sdk.stream.room.LiveRoomHelper;
import app.router.RouteHelper;
import app.router.config.RouteRegistry;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.live.liveroom.floatball.LiveWindowManager;
import com.ralsavex.module.live.liveroom.utils.LivePullRouterUtil;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/**
 * The route live/auctionLivePull (where the live list sends a room click, with roomId and liveChannel) opens the
 * player screen, which puts the live room fragment in place, bound to an audience-side presenter; leaving a playing
 * room starts the mini window. The route table gets the same RouteRegistry line the lead adds.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomPlayActivityTest {

    private ActivityController<FragmentActivity> fromPage;
    private FragmentActivity from;

    @Before
    public void setUp() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        RouteRegistry registry = new RouteRegistry();
        registry.addRoute("live", "auctionLivePull", "jump", LivePullRouterUtil.class, 1);
        RouteHelper.init(RuntimeEnvironment.getApplication(), registry);
        fromPage = Robolectric.buildActivity(FragmentActivity.class).setup();
        from = fromPage.get();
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

    /** A playing room: leaving it brings back the page below, over which the mini window starts. */
    @Test
    public void leavingAPlayingRoomStartsTheMiniWindow() {
        ShadowSettings.setCanDrawOverlays(true);
        LiveRoomState.instance = null;   // a fresh process: no room played, no window made
        LiveWindowManager.getInstance().floatWindowGroup = null;
        RouteHelper.parseRouteBusFromString("ralsavex://jump/live/auctionLivePull/jump?roomId=1002").navigate(from);
        fromPage.pause().stop();
        ActivityController<LiveRoomPlayActivity> room = Robolectric.buildActivity(LiveRoomPlayActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        // what the room's playLive sets before it starts the player, whose native engine is not here
        ZZLiveManager.Holder.instance.anchorStream = new AudienceLiveStream(null);
        ZZLiveManager.Holder.instance.liveRoom = new LiveRoomHelper();
        LiveRoomState.getInstance().playing = true;
        assertFalse(LiveWindowManager.getInstance().isShowing());

        room.pause();
        fromPage.restart().resume();
        assertTrue(LiveWindowManager.getInstance().isShowing());
        LiveRoomState.instance = null;
        LiveWindowManager.getInstance().floatWindowGroup = null;
    }
}
