package com.ralsavex.melnefen.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.DisplayMetrics;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug kit's dialog screen starts from the manifest as a window of 90% of the screen. */
@RunWith(RobolectricTestRunner.class)
public class WelsaTixActivityTest {

    @Test
    public void startsAsNinetyPercentWindow() {
        WelsaTixActivity activity = Robolectric.buildActivity(WelsaTixActivity.class).setup().get();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        assertEquals((int) (metrics.widthPixels * 0.9f), params.width);
        assertEquals((int) (metrics.heightPixels * 0.9f), params.height);
        assertFalse(activity.isFinishing());
    }
}
