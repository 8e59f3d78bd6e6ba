/*
 * Sets horizontal gaps for children of a horizontal list: dp12 before the first child and after
 * the last, and dp8 before every other child, with sizes read from the HomeOprationAdapter held in
 * adapter.
 */
package com.ralsavex.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Supplies the dp sizes and must be set before the first layout pass.
     */
    HomeOprationAdapter adapter;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 28177, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        if (view == null || parent == null) return;

        // A child being removed can report NO_POSITION (-1), which is not 0, so it gets dp8.
        int position = parent.getChildAdapterPosition(view);
        //item左间隔
        outRect.left = position == 0 ? adapter.dp12 : adapter.dp8;

        //最后一个item右间隔
        RecyclerView.Adapter adapterhh = parent.getAdapter();
        // A single-item list gets dp12 on both sides, since position 0 is also the last.
        if (adapterhh != null && position == adapterhh.getItemCount() - 1) {
            outRect.right = adapter.dp12;
        }
    }
}
