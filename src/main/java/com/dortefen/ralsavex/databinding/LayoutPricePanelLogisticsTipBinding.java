/*
 * Binds a layout's two child views, publishLogisticsTip and publishLogisticsTipCloseBtn, to typed
 * fields under a ZZLinearLayout root. Each inflate overload builds the tree and passes its root to
 * bind. bind finds the two children in that order and throws, naming the first one missing. bind,
 * both inflate overloads and getRoot first ask PatchProxy and return its result whenever it
 * reports the call as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * ZZTextView、ZZImageView
 */
public final class LayoutPricePanelLogisticsTipBinding implements ViewBinding {
    /**
     * Null unless assigned from outside; bind, both inflate overloads and getRoot pass it to
     * PatchProxy before doing their own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZTextView publishLogisticsTip;
    @NonNull
    public final ZZImageView publishLogisticsTipCloseBtn;
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Only bind calls this, after both lookups have returned non-null views.
     */
    private LayoutPricePanelLogisticsTipBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView publishLogisticsTip, @NonNull ZZImageView publishLogisticsTipCloseBtn) {
        this.rootView = rootView;
        this.publishLogisticsTip = publishLogisticsTip;
        this.publishLogisticsTipCloseBtn = publishLogisticsTipCloseBtn;
    }

    @NonNull
    public static LayoutPricePanelLogisticsTipBinding bind(@NonNull View rootView) {
        // A supported PatchProxy result replaces the whole lookup below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10221, new Class[]{View.class}, LayoutPricePanelLogisticsTipBinding.class);
        if (result.isSupported) {
            return (LayoutPricePanelLogisticsTipBinding) result.result;
        }
        int id;
        // id tracks the view being sought. If publishLogisticsTip is found but
        // publishLogisticsTipCloseBtn is not, id is R.id.d3w when control leaves the block, and
        // the exception names that resource.
        missingId: {
            id = R.id.d3v;
            ZZTextView publishLogisticsTip = rootView.findViewById(R.id.d3v);
            if (publishLogisticsTip != null) {
                id = R.id.d3w;
                ZZImageView publishLogisticsTipCloseBtn = rootView.findViewById(R.id.d3w);
                if (publishLogisticsTipCloseBtn != null) {

                    // Casting only after both lookups succeed means a root of the wrong type
                    // surfaces as ClassCastException, not as a missing-view error.
                    return new LayoutPricePanelLogisticsTipBinding((ZZLinearLayout) rootView, publishLogisticsTip, publishLogisticsTipCloseBtn);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutPricePanelLogisticsTipBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10219, new Class[]{LayoutInflater.class}, LayoutPricePanelLogisticsTipBinding.class);
        if (result.isSupported) {
            return (LayoutPricePanelLogisticsTipBinding) result.result;
        }
        // Equivalent to inflating with no parent and no attaching, so no layout params come from a
        // container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10222, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Delegates to getRootLayout, so both return the same view.
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static LayoutPricePanelLogisticsTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte, 1 or 0, for the argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10220, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPricePanelLogisticsTipBinding.class);
        if (result.isSupported) {
            return (LayoutPricePanelLogisticsTipBinding) result.result;
        }
        // Passing false keeps the returned view the layout's own root, which bind searches. The
        // manual addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.anh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
