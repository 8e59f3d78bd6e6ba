/*
 * Adds 12 dp of spacing below each item of the RecyclerView it decorates. The
 * ApplicantContinuation passed to the constructor is stored but not read here.
 */
package com.ralsavex.orderconfirm.page.v4.childitem;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.DisplayUtils;
import app.orderconfirm.listener.ApplicantContinuation;

public class OrderConfirmGoodsInfoFragment$8 extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ApplicantContinuation this$0;

    public OrderConfirmGoodsInfoFragment$8(ApplicantContinuation orderConfirmGoodsInfoHolder) {
        this.this$0 = orderConfirmGoodsInfoHolder;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 79336, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        super.getItemOffsets(outRect, view, parent, state);
        // The base call zeroes the rect, so only the bottom gets the 12 dp converted to pixels;
        // the left, top and right stay 0.
        outRect.bottom = DisplayUtils.dpToPx(12.0f);
    }
}
