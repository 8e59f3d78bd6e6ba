/*
 * Smooth-scrolls a RecyclerView and takes the scroll direction for each target position from a
 * stored LinearLayoutManager, routing that lookup first through a patch proxy.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class PictureShowAndUploadFragment$2 extends LinearSmoothScroller {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final LinearLayoutManager layoutManager;

    /**
     * The fragment argument is not kept; only the layout manager is stored.
     */
    public PictureShowAndUploadFragment$2(PictureShowAndUploadFragment pictureShowAndUploadFragment, Context context, LinearLayoutManager linearLayoutManager) {
        super(context);
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 7623, new Class[]{Integer.TYPE}, PointF.class);
        // If the proxy reports the call as supported, its result is returned; otherwise the layout
        // manager computes the vector.
        return proxy.isSupported ? (PointF) proxy.result : this.layoutManager.computeScrollVectorForPosition(i);
    }
}
