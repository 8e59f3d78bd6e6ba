package com.ralsavex.base.page.lib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A swipe from the left edge closes the top page onto the one below; a swipe from the middle does not. */
@RunWith(RobolectricTestRunner.class)
public class ZZSlideBackActivityTest {

    @Test
    public void anEdgeSwipeClosesThePage() {
        Robolectric.buildActivity(ZZSlideBackActivity.class).setup();
        ZZSlideBackActivity top = Robolectric.buildActivity(ZZSlideBackActivity.class).setup().get();
        int width = top.getWindow().getDecorView().getWidth();

        swipe(top, width / 2f, width);
        assertFalse(top.isFinishing());
        swipe(top, 2, width);
        assertTrue(top.isFinishing());
    }

    private static void swipe(ZZSlideBackActivity page, float fromX, int width) {
        long t = SystemClock.uptimeMillis();
        float y = 300;
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int i = 1; i <= 10; i++) {
            t += 16;
            page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, fromX + (width - fromX) * i / 10f, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_UP, width - 1, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }
}
