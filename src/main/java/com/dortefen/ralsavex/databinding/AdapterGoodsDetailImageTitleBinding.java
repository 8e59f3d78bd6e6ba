/*
 * Binds a layout (R.layout.gu) made of a single text view that is its own root. bind therefore
 * casts the root instead of searching for children, and exposes it as both the root and
 * tvGoodsDetailImagesShowTitle. inflate creates the view, optionally adds it to a parent and calls
 * bind. Every public method except getRootView defers to PatchProxy.proxy when that call reports
 * isSupported.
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
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterGoodsDetailImageTitleBinding implements ViewBinding {

    /**
     * Shared by every PatchProxy.proxy call in this class; never assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZTextView rootView;

    @NonNull
    public final ZZTextView tvGoodsDetailImagesShowTitle;

    /**
     * Only bind calls this, passing the same ZZTextView twice.
     */
    private AdapterGoodsDetailImageTitleBinding(@NonNull ZZTextView rootView,
            @NonNull ZZTextView tvGoodsDetailImagesShowTitle) {
        this.rootView = rootView;
        this.tvGoodsDetailImagesShowTitle = tvGoodsDetailImagesShowTitle;
    }

    @NonNull
    public static AdapterGoodsDetailImageTitleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 5804, new Class[]{View.class},
                AdapterGoodsDetailImageTitleBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsDetailImageTitleBinding) proxyResult.result;
        }

        // No child lookup runs here, so a null root is caught by this explicit check, which names
        // the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the layout root is a ZZTextView.
        ZZTextView tvGoodsDetailImagesShowTitle = (ZZTextView) rootView;
        // Both fields end up pointing at one view, so setting text through
        // tvGoodsDetailImagesShowTitle changes the root itself.
        return new AdapterGoodsDetailImageTitleBinding((ZZTextView) rootView,
                tvGoodsDetailImagesShowTitle);
    }

    @NonNull
    public static AdapterGoodsDetailImageTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 5802, new Class[]{LayoutInflater.class},
                AdapterGoodsDetailImageTitleBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsDetailImageTitleBinding) proxyResult.result;
        }

        // Uses the three-argument overload with no parent, so the root gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 5805, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        return getRootView();
    }

    @NonNull
    public static AdapterGoodsDetailImageTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5803,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterGoodsDetailImageTitleBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsDetailImageTitleBinding) proxyResult.result;
        }

        // parent supplies layout params only; the root is attached below only on request, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.gu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Gives the ZZTextView root directly, skipping the PatchProxy check done by getRoot.
     */
    @NonNull
    public ZZTextView getRootView() {
        return rootView;
    }
}
