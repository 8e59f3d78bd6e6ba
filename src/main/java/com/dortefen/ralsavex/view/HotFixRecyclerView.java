/*
 * RecyclerView subclass whose constructors pass straight to RecyclerView and whose only change is
 * stopScroll. There, a NullPointerException thrown by the superclass call is caught and dropped,
 * while any other exception still reaches the caller.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * @Package: com.dortefen.ralsavex.view
 * @Description: 忽略stopScroll时抛出的空指针异常的RecyclerView
 */
public class HotFixRecyclerView extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public HotFixRecyclerView(Context context) {
        super(context);
    }

    public HotFixRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotFixRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void stopScroll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30141, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Whatever state super.stopScroll reached before throwing is kept, and nothing is retried.
        try {
            super.stopScroll();
        } catch (NullPointerException e) {
            // Do nothing
        }
    }
}
