package com.dortefen.ralsavex.video.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.ZZApplication;
import com.dortefen.video.WBVideoUtils;
import com.ralsavex.module.privacy.policy.AuthState;
import com.ralsavex.module.privacy.policy.ZZPrivacyPolicy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The recorded-video player, opened with a recorded file name, shows the video surface and its controller anchor. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Test
    public void aRecordedFileOpensThePlayer() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class);
        intent.putExtra(WBVideoUtils.FileNameArg, RuntimeEnvironment.getApplication().getCacheDir() + "/record.mp4");
        intent.putExtra("recordVideoTime", 5);
        VideoPlayActivity page = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        assertNotNull(page.findViewById(R.id.video_surface_container));
        assertFalse(page.isFinishing());
    }

    @Test
    public void thePreviewPlaysAgainAfterTheAppComesBack() {
        ZZPrivacyPolicy.INSTANCE.restoreAuthState(AuthState.GRANTED);
        ZZApplication.onCreate(RuntimeEnvironment.getApplication());
        String file = RuntimeEnvironment.getApplication().getCacheDir() + "/record.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class);
        intent.putExtra(WBVideoUtils.FileNameArg, file);
        // The media player as on a device: a call in a wrong state fails.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        VideoPlayActivity page = controller.get();
        SurfaceHolder holder = ((SurfaceView) page.findViewById(R.id.videoView)).getHolder();
        page.surfaceCreated(holder);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isPlaying());

        // The user leaves the app (the surface goes) and comes back (it comes again).
        controller.pause().stop();
        page.surfaceDestroyed(holder);
        controller.restart().start().resume();
        page.surfaceCreated(holder);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isPlaying());
    }
}
