/*
 * Supplies item spacing for a horizontal RecyclerView list as a RecyclerView.ItemDecoration, with
 * fixed insets converted from dp once when the instance is created. The first item gets a wider
 * left inset, and the item matched by StringBuilderHelper.positionFromEnd gets a right inset. The
 * constructor ignores its controller argument.
 */
package com.ralsavex.module.live.liveroom.view.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.ext.support.util.StringBuilderHelper;
import com.ralsavex.util.common.AppUtils;
import app.core.live.module.room.panel.widget.StickerController;

public class LiveAnchorStickerHelper$4 extends RecyclerView.ItemDecoration {

    public static ChangeQuickRedirect changeQuickRedirect;
    public int normalSpacing = AppUtils.dimen().dp2px(8);
    public int edgeSpacing = AppUtils.dimen().dp2px(16);
    public int verticalSpacing = AppUtils.dimen().dp2px(10);

    public LiveAnchorStickerHelper$4(StickerController controller) {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // If a Robust hot patch is installed for this method, the patch computes the offsets and
        // the body below is skipped.
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 60402, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        if (parent == null || parent.getAdapter() == null) {
            return;
        }
        int childPos = parent.getChildAdapterPosition(view);
        // Only the left side separates neighbours, so a run of items reads 16dp, item, 8dp, item,
        // 8dp, item, and so on.
        outRect.left = childPos == 0 ? edgeSpacing : normalSpacing;
        outRect.bottom = outRect.top = verticalSpacing;
        // Only the item at the position returned by positionFromEnd(parent, 1) gets a right inset
        // of edgeSpacing; every other item leaves outRect.right as passed in.
        if (childPos == StringBuilderHelper.positionFromEnd(parent, 1)) {
            outRect.right = edgeSpacing;
        }
    }
}
