package com.ralsavex.uilib.autoscroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The auto-scrolling banner: its attach with no items, and a tap while it moves. */
@RunWith(RobolectricTestRunner.class)
public class ZZAutoScrollContainerTest {

    /** A listener as the banners give: it lets the container handle touches. */
    static final class Listener implements IZZAutoScrollListener {
        @Override public int getStartIndex(boolean isReverse, int moveDistance) { return 0; }
        @Override public void onScroll(float scrollerOffset, float velocity) { }
        @Override public void onScrollEnd(int blockPosition) { }
        @Override public void onScrollEnd(int blockPosition, boolean isCircle) { }
        @Override public long onScrollStart(int blockPosition) { return 0; }
        @Override public void beforeDrawView(Canvas canvas, View child, int childIndex,
                float scrolledX, int touchChildPosition, int totalValidChildCount,
                boolean isScrollReverse) { }
        @Override public boolean isDealTouchEvent() { return true; }
    }

    private static ZZAutoScrollContainer show(Activity activity, ArrayList<View> items) {
        ZZAutoScrollContainer container = new ZZAutoScrollContainer(activity);
        container.setItems(items, new Listener());
        activity.setContentView(container, new FrameLayout.LayoutParams(1000, 200));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return container;
    }

    @Test
    public void attachesWithNoItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZZAutoScrollContainer container = show(activity, new ArrayList<View>());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aTapDuringAMoveSettlesOnAnItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<View> items = new ArrayList<>();
        items.add(new View(activity));
        items.add(new View(activity));
        ZZAutoScrollContainer container = show(activity, items);
        List<Integer> clicked = new ArrayList<>();
        container.setOnClickItemListener(clicked::add);

        container.animateToIndex(0, 1, 1f);
        container.scrollAnimator.setCurrentPlayTime(100);
        assertTrue(container.scrollOffset > 0 && container.scrollOffset < 1000);

        long now = SystemClock.uptimeMillis();
        container.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 100, 0));
        container.onTouchEvent(
                MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 500, 100, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(1, clicked.size());
        assertEquals(0f, container.scrollOffset, 0f);
    }
}
