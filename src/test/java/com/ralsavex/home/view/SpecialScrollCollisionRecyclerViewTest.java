package com.ralsavex.home.view;

import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap whose finger drifts one pixel sideways stays with the item; the list does not take it. */
@RunWith(RobolectricTestRunner.class)
public class SpecialScrollCollisionRecyclerViewTest {

    @Test
    public void aOnePixelSidewaysDriftIsNotIntercepted() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        SpecialScrollCollisionRecyclerView list = new SpecialScrollCollisionRecyclerView(RuntimeEnvironment.getApplication());
        parent.addView(list);
        list.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        assertFalse(list.onInterceptTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 101, 100, 0)));
    }
}
