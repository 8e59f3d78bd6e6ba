/*
 * RecyclerView that reports each size change to an optional IOnSizeChanged listener, passing
 * itself with the new and old width and height.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class GoodsDetailRecyclerView extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;

    public GoodsDetailRecyclerView(Context context) {
        super(context);
    }

    public GoodsDetailRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Public, so it can be set directly as well as through setSizeChangedListener; null means no
     * notification.
     */
    public IOnSizeChanged mSizeChangedListener;

    public interface IOnSizeChanged {
        void onSizeChanged(View view, int w, int h, int oldw, int oldh);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 3984, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Super runs first so the RecyclerView has applied the new size before the listener sees
        // it; with no listener set only super handles the change.
        super.onSizeChanged(w, h, oldw, oldh);
        if (mSizeChangedListener != null) {
            mSizeChangedListener.onSizeChanged(this, w, h, oldw, oldh);
        }
    }

    public void setSizeChangedListener(IOnSizeChanged onSizeChanged) {
        mSizeChangedListener = onSizeChanged;
    }
}
