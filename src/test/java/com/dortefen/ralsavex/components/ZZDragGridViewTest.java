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
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tap on an item of a grid without a click listener does nothing. */
@RunWith(RobolectricTestRunner.class)
public class ZZDragGridViewTest {

    @Test
    public void tapOnAnItemWithoutClickListenerIsIgnored() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ZZDragGridView grid = new ZZDragGridView(activity);
        grid.setNumColumns(1);
        grid.setAdapter(new ItemsAdapter());
        activity.setContentView(grid, new FrameLayout.LayoutParams(200, 200));
        shadowOf(Looper.getMainLooper()).idle();

        touch(grid, MotionEvent.ACTION_DOWN);
        touch(grid, MotionEvent.ACTION_UP);

        assertEquals(View.VISIBLE, grid.getChildAt(0).getVisibility());
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, 25, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static class ItemsAdapter extends BaseAdapter implements DragGridBaseAdapter {
        @Override
        public void reorderItems(int originalPosition, int newPosition) {
        }

        @Override
        public void setHideItem(int hidePosition) {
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
            item.setText("item");
            item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            return item;
        }
    }
}
