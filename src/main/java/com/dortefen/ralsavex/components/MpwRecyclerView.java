/*
 * Recycler view whose height is measured against a near-unlimited AT_MOST bound, so its content
 * sets its height instead of the parent's limit.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.HotFixRecyclerView;

public class MpwRecyclerView extends HotFixRecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MpwRecyclerView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (PatchProxy.proxy(new Object[]{widthSpec, heightSpec}, this, changeQuickRedirect, false, 3999, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The incoming heightSpec is ignored. MeasureSpec keeps the mode in the top two bits, so
        // the size must fit in the rest; Integer.MAX_VALUE >> 2 is 536870911, which fits.
        super.onMeasure(widthSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
