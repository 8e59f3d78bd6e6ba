package com.ralsavex.module.live.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralsavex.module.live.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The anchor's room shows the camera view with the room overlay over it instead of the viewers' pager.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomPushActivityTest {

    @Test
    public void theAnchorGetsTheCameraLayoutWithTheOverlay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomPushActivity.class);
        intent.putExtra("host", true);
        LiveRoomPushActivity activity = Robolectric.buildActivity(LiveRoomPushActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(fragment instanceof AuctionLiveFragment);
        View view = fragment.getView();
        ViewGroup host = view.findViewById(R.id.live_host);
        assertEquals(View.VISIBLE, host.getVisibility());
        assertTrue(host.getChildCount() > 0);
        assertEquals(View.VISIBLE, view.findViewById(R.id.live_video_anchor).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.live_audience).getVisibility());
    }
}
