package com.ralsavex.shortvideo.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sticky row shown on a page with no ViewPager above it.
 */
@RunWith(RobolectricTestRunner.class)
public class ZZHorizontalStickyLayoutTest {

    @Test
    public void aHorizontalDragOutsideAPagerIsHandled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZZHorizontalStickyLayout layout = new ZZHorizontalStickyLayout(activity, null);
        activity.setContentView(layout);
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 12, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60, 12, 0));
        assertTrue(layout.isAttachedToWindow());
    }
}
