package com.dortefen.ralsavex.components.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a Divider after each item of a RecyclerView: the lookup tells which divider an item
 * position has (null for none). The divider's size is the gap below the item (and, in a grid,
 * right of every item but the last in its row); its color fills the gap below, inset by its
 * margins. Color 0 leaves a transparent gap.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /** Which divider follows the item at a position. */
    public interface DividerLookup {
        Divider getDivider(int position);
    }

    /** The same divider after every item. */
    public static class CustomDividerLookup implements DividerLookup {

        private final Divider divider;

        public CustomDividerLookup(Divider divider) {
            this.divider = divider;
        }

        @Override
        public Divider getDivider(int position) {
            return divider;
        }
    }

    private final DividerLookup lookup;

    private final Paint paint = new Paint();

    public DividerItemDecoration(DividerLookup lookup) {
        this.lookup = lookup;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        Divider divider = position == RecyclerView.NO_POSITION || lookup == null ? null : lookup.getDivider(position);
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, 0, 0, divider.size);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            int spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup spans = grid.getSpanSizeLookup();
            int spanSize = spans.getSpanSize(position);
            int spanIndex = spans.getSpanIndex(position, spanCount);
            if (spanIndex + spanSize < spanCount) {
                outRect.right = divider.size;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            Divider divider = position == RecyclerView.NO_POSITION || lookup == null ? null : lookup.getDivider(position);
            if (divider == null || divider.size <= 0 || divider.color == 0) {
                continue;
            }
            paint.setColor(divider.color);
            int top = child.getBottom();
            canvas.drawRect(child.getLeft() + divider.marginStart, top,
                    child.getRight() - divider.marginEnd, top + divider.size, paint);
        }
    }
}
