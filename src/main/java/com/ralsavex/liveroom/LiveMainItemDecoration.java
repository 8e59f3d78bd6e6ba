/*
 * Gives each live-room card a top gap of LiveMainItemFragment.itemSpacing, and gives a bottom gap
 * of the same size only to the last adapter item, so the list ends with the same spacing it uses
 * between cards.
 */
package com.ralsavex.liveroom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LiveMainItemDecoration extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 33770, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        if (parent == null || parent.getAdapter() == null) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        outRect.top = LiveMainItemFragment.itemSpacing;
        // Example: with 5 items the last index is 5 + (-1) = 4, so only position 4 gets a bottom
        // gap and every other item gets 0.
        outRect.bottom = childAdapterPosition == adapter.getItemCount() + (-1) ? LiveMainItemFragment.itemSpacing : 0;
    }
}
