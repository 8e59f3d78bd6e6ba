package com.ralsavex.modulecheckpublish.common.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * Draws a one-pixel light grey line under every item of the adapter but the last.
 */
public class SeparatorDecoration extends RecyclerView.ItemDecoration {
    private final RecyclerView.Adapter adapter;
    private final Paint paint = new Paint();

    public SeparatorDecoration(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        paint.setColor(Color.parseColor("#F2F2F2"));
    }

    private boolean isLast(int position) {
        return adapter == null || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, position == RecyclerView.NO_POSITION || isLast(position) ? 0 : 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && !isLast(position)) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
            }
        }
    }
}
