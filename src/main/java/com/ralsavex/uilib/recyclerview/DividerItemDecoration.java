package com.ralsavex.uilib.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.style.Outline2;

/**
 * Draws a divider after each item of a list, as the lookup says: a horizontal one below the item
 * and a vertical one to its right. A divider is strokeWidth thick, filled with backgroundColor,
 * inset by margin at both ends, with corners rounded by radius (at most half the thickness).
 * A null divider draws nothing and takes no space.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /** Which dividers follow the item at an adapter position. */
    public interface DividerLookup {
        @Nullable
        Outline2 getVerticalDivider(int pos);

        @Nullable
        Outline2 getHorizontalDivider(int pos);
    }

    private final DividerLookup lookup;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public DividerItemDecoration(DividerLookup lookup) {
        this.lookup = lookup;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (pos == RecyclerView.NO_POSITION || lookup == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        Outline2 horizontal = lookup.getHorizontalDivider(pos);
        Outline2 vertical = lookup.getVerticalDivider(pos);
        outRect.set(0, 0, vertical == null ? 0 : vertical.strokeWidth, horizontal == null ? 0 : horizontal.strokeWidth);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (lookup == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }
            Outline2 horizontal = lookup.getHorizontalDivider(pos);
            if (horizontal != null && horizontal.strokeWidth > 0) {
                float top = child.getBottom();
                rect.set(child.getLeft() + horizontal.margin, top,
                        child.getRight() - horizontal.margin, top + horizontal.strokeWidth);
                draw(canvas, horizontal);
            }
            Outline2 vertical = lookup.getVerticalDivider(pos);
            if (vertical != null && vertical.strokeWidth > 0) {
                float left = child.getRight();
                rect.set(left, child.getTop() + vertical.margin,
                        left + vertical.strokeWidth, child.getBottom() - vertical.margin);
                draw(canvas, vertical);
            }
        }
    }

    private void draw(Canvas canvas, Outline2 divider) {
        if (rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        paint.setColor(divider.backgroundColor);
        float corner = Math.min(divider.radius, Math.min(rect.width(), rect.height()) / 2f);
        canvas.drawRoundRect(rect, corner, corner, paint);
    }
}
