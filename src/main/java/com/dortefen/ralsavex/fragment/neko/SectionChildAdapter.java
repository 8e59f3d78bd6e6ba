package com.dortefen.ralsavex.fragment.neko;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * One section's rows in a SectionAdapter, seen by the list's item decoration of CamelInfoDetailFragment.
 */
public class SectionChildAdapter {

    private final ChildAdapter adapter;

    public SectionChildAdapter(ChildAdapter adapter) {
        this.adapter = adapter;
    }

    public int getItemCount() {
        return adapter.getItemCount();
    }

    public void getItemOffsets(Rect outRect, int position) {
        adapter.getItemOffsets(outRect, position);
    }

    public void onDraw(Canvas c, int position, View child) {
        adapter.onDrawItemDecoration(c, position, child);
    }
}
