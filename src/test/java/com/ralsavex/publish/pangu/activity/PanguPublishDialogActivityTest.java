package com.ralsavex.publish.pangu.activity;

import static org.junit.Assert.assertTrue;

import com.ralsavex.publish.publishdialog.PanguPublishRaccoonDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
