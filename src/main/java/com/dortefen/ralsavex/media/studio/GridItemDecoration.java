/*
 * Spaces the photo grid evenly by giving every item the same inset on all four sides. The
 * constructor converts half of a fixed width into pixels once, and getItemOffsets applies it to
 * each item, so two neighbouring cells together make up the full width between them.
 */
package com.dortefen.ralsavex.media.studio;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.DisplayUtils;

/**
 * 手机相册的网格分割
 *
 */

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int padding = 0;

    public GridItemDecoration() {
        // 1.5f / 2 gives 0.75 dp per side, so the gap between two neighbouring cells is 1.5 dp,
        // while the outer edge of the grid gets only 0.75 dp.
        padding = DisplayUtils.dpToPx(getItemDecorationWidth()/2);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 22959, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 22960, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        outRect.set(padding, padding, padding, padding);
    }

    private float getItemDecorationWidth() {
        return 1.5f;
    }

}
