package com.ralsavex.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video page (no route; README's start command reaches it too) shows the player fragment for the intent's video, and the fragment's close button ends the page. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Test
    public void thePagePlaysInItsFragmentAndClosesFromIt() {
        Intent intent = new Intent().putExtra("videoUrl", "/sdcard/clip.mp4").putExtra("coverUrl", "");
        VideoPlayerActivity page = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        VideoPlayerFragment player = (VideoPlayerFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertNotNull(player.getView().findViewById(com.dortefen.ralsavex.R.id.dy8));
        player.getView().findViewById(com.dortefen.ralsavex.R.id.azv).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aReleasedPlayerPlaysTheNextVideo() {
        Intent intent = new Intent().putExtra("videoUrl", "/sdcard/clip.mp4").putExtra("coverUrl", "");
        VideoPlayerActivity page = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        SuperPlayerView view = page.findViewById(com.dortefen.ralsavex.R.id.dy8);
        view.stop();
        view.release();
        view.play("/sdcard/next.mp4");
        assertEquals(1, view.getPlayState());
    }
}
