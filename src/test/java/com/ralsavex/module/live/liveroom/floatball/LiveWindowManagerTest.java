package com.ralsavex.module.live.liveroom.floatball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import com.dortefen.ralsavex.ZZApplication;
import com.ralsavex.module.live.liveroom.core.control.ZZLiveManager;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import app.module.live.room.sdk.stream.player.AudienceLiveStream;
import app.module.live.room.sdk.stream.room.LiveRoomHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * The live room's floating window: with a running room stream and the overlay permission it is shown, and hiding it
 * removes it again.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWindowManagerTest {

    private Application app;

    @Before
    public void setUp() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        app = RuntimeEnvironment.getApplication();
        ZZApplication.onCreate(app);
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        ZZLiveManager.Holder.instance.anchorStream = null;
        ZZLiveManager.Holder.instance.liveRoom = null;
    }

    @Test
    public void aRunningRoomShowsTheFloatingWindow() {
        ZZLiveManager.Holder.instance.anchorStream = new AudienceLiveStream(null);
        ZZLiveManager.Holder.instance.liveRoom = new LiveRoomHelper();

        LiveWindowManager.getInstance().showMiniWindow(app);
        assertTrue(LiveWindowManager.getInstance().isShowing());

        assertEquals(View.VISIBLE, LiveWindowManager.getInstance().floatWindowGroup.getVisibility());

        LiveWindowManager.getInstance().hideMiniWindow();
        assertFalse(LiveWindowManager.getInstance().isShowing());
    }

    @Test
    public void aClosedFloatingWindowShowsAgainWhenTheUserLeavesTheRoomAgain() {
        LiveWindowManager.getInstance().floatWindowGroup = null;
        ZZLiveManager.Holder.instance.anchorStream = new AudienceLiveStream(null);
        ZZLiveManager.Holder.instance.liveRoom = new LiveRoomHelper();
        LiveWindowManager.getInstance().showMiniWindow(app);
        LiveWindowManager.getInstance().hideMiniWindow();

        LiveWindowManager.getInstance().showMiniWindow(app);
        assertEquals(View.VISIBLE, LiveWindowManager.getInstance().floatWindowGroup.getVisibility());
    }
}
