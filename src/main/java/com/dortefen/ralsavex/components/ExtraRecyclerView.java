/*
 * RecyclerView that keeps a typed reference to its Bookends wrapper so header and footer views can
 * be added through the view itself. setAdapter must be called first; addHeaderView and
 * addFooterView throw NullPointerException while mAdapter is null, and otherwise hand the view to
 * the wrapper.
 */
package com.dortefen.ralsavex.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.adapter.Bookends;

import java.util.Objects;

public class ExtraRecyclerView<T extends RecyclerView.Adapter> extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;
    public Bookends<T> mAdapter;

    public ExtraRecyclerView(Context context) {
        super(context);
    }

    public ExtraRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtraRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This overloads rather than overrides RecyclerView.setAdapter, so only calls whose argument
     * is typed as Bookends record mAdapter; a plain Adapter goes straight to super and leaves
     * mAdapter unchanged.
     */
    public void setAdapter(Bookends<T> adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 3979, new Class[]{Bookends.class}, Void.TYPE).isSupported) {
            return;
        }
        mAdapter = adapter;
        super.setAdapter(adapter);
    }

    public void addHeaderView(@NonNull View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3980, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Objects.requireNonNull(view, "You can't have a null header!");
        // The view is checked before the adapter, so a null view is reported first; headers go
        // into the wrapper, not into this view's children.
        Objects.requireNonNull(mAdapter, "adapter can't be null");
        mAdapter.addHeader(view);
    }

    public void addFooterView(@NonNull View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3981, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        Objects.requireNonNull(view, "You can't have a null footer!");
        Objects.requireNonNull(mAdapter, "adapter can't be null");
        mAdapter.addFooter(view);
    }
}
