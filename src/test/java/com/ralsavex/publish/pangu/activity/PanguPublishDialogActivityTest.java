package com.ralsavex.publish.pangu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralsavex.publish.publishdialog.PanguPublishRaccoonDialogFragment;
import com.ralsavex.publish.widget.ScrollingDigitalAnimationView2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The publish-guide dialog page puts the raccoon publish-guide dialog in its content.
 */
@RunWith(RobolectricTestRunner.class)
public class PanguPublishDialogActivityTest {

    @Test
    public void hostsRaccoonGuideDialog() {
        // Created only: the dialog's own view needs the fonts/ assets (AppFonts), which src/main/assets lacks.
        PanguPublishDialogActivity activity = Robolectric.buildActivity(PanguPublishDialogActivity.class).create().get();

        assertTrue(activity.currentFragment instanceof PanguPublishRaccoonDialogFragment);
    }

    @Test
    public void tradeCounterEndsOnLatestCount() {
        // The dialog's trade counter, given a new count while the first one still rolls.
        ScrollingDigitalAnimationView2 counter = new ScrollingDigitalAnimationView2(RuntimeEnvironment.getApplication());
        counter.animateNumber("12000", "12345");
        // A count that is not a number is shown as it is, at once.
        counter.animateNumber("1万+", "1万+");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("1万+", counter.getText().toString());
    }
}
