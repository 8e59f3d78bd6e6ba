/*
 * Sets the top gap for each item in the picture and video publish list. Items at adapter position
 * 3 or later get a top offset equal to the vertical spacing dimension. Earlier items get none. A
 * PatchProxy redirect can take over the call first.
 */
package com.ralsavex.module.community.business.publish.fragment.child.picvideo;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.community.publish.topic.video.PicVideoPublishPart;
import app.core.module.community.business.publish.fragment.child.picvideo.PublishDimens;

public class CyPublishPicVideoFragment$1 extends RecyclerView.ItemDecoration {
    /**
     * Static redirect passed to PatchProxy on every call. When the proxy reports the call as
     * supported, getItemOffsets returns without setting any offset.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public CyPublishPicVideoFragment$1(PicVideoPublishPart part) {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 39453, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // For example, positions 0, 1 and 2 get a top offset of 0, and position 3 gets the spacing
        // dimension in pixels. A view with no adapter position yields -1 and falls to the zero
        // branch.
        if (parent.getChildAdapterPosition(view) >= 3) {
            outRect.top = parent.getResources().getDimensionPixelSize(PublishDimens.verticalSpacing);
        } else {
            outRect.top = 0;
        }
    }
}
