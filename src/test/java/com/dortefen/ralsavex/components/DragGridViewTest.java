package com.dortefen.ralsavex.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A press that starts beside the items moves nothing when it ends on one. */
@RunWith(RobolectricTestRunner.class)
public class DragGridViewTest {

    private int updates;

    @Test
    public void pressOnEmptyAreaThenReleaseOnAnItemMovesNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DragGridView grid = new DragGridView(activity);
        grid.setNumColumns(1);
        grid.setAdapter(new DragGridViewAdapter() {
            @Override
            public void update(int from, int to) {
                updates++;
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = new TextView(parent.getContext());
                item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return item;
            }
        });
        activity.setContentView(grid, new FrameLayout.LayoutParams(200, 200));
        shadowOf(Looper.getMainLooper()).idle();

        touch(grid, MotionEvent.ACTION_DOWN, 150);
        touch(grid, MotionEvent.ACTION_UP, 25);

        assertEquals(0, updates);
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }
}
