package com.ralsavex.lib.slideback;

import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The slide-back base screen starts from the manifest with slide-back off: a touch is no slide and onBack closes nothing. */
@RunWith(RobolectricTestRunner.class)
public class ZZSlideBackActivityTest {

    @Test
    public void startsWithSlideBackOff() {
        ZZSlideBackActivity activity = Robolectric.buildActivity(ZZSlideBackActivity.class).setup().get();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 300f, 0);
        assertFalse(activity.inSlideTouchMode(down));
        assertFalse(activity.needSlideBack());
        activity.onBack();
        assertFalse(activity.isFinishing());
    }
}
