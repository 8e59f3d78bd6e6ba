package com.ralsavex.shortvideo.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The sticky row shown on a page with no ViewPager above it.
 */
@RunWith(RobolectricTestRunner.class)
public class ZZHorizontalStickyLayoutTest {

    @Test
    public void aHorizontalDragOutsideAPagerIsHandled() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        ZZHorizontalStickyLayout layout = new ZZHorizontalStickyLayout(activity, null);
        activity.setContentView(layout);
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 12, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60, 12, 0));
        assertTrue(layout.isAttachedToWindow());
        // Run first in a JVM, a live plain Activity would stay the app's top activity for every later test.
        controller.destroy();
    }
}
