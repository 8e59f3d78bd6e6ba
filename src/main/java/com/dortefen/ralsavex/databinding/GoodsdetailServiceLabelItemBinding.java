/*
 * Binds a label layout that has one title under a ZZFrameLayout root: inflate creates the view,
 * and bind checks that the title child exists and captures it together with the root. Public
 * methods consult PatchProxy first and fall back to their own body only when no patch result is
 * supported. bind throws when the title ID is absent.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class GoodsdetailServiceLabelItemBinding implements ViewBinding {
    /**
     * Typed as ZZFrameLayout, so getRootLayout exposes the frame without a cast at call sites.
     */
    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Private, so instances come only from bind after the required child has been found.
     */
    private GoodsdetailServiceLabelItemBinding(@NonNull ZZFrameLayout rootView,
            @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When a patch supports this call, its result replaces the root, so getRoot and the
        // unproxied getRootLayout can then return different views.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8400, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZFrameLayout getRootLayout() {
        return rootView;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public static GoodsdetailServiceLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8397, new Class[]{LayoutInflater.class}, GoodsdetailServiceLabelItemBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsdetailServiceLabelItemBinding) proxyResult.result;
        }
        // Same as inflating with no parent and no attachment, which yields a detached root lacking
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodsdetailServiceLabelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8398, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, GoodsdetailServiceLabelItemBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsdetailServiceLabelItemBinding) proxyResult.result;
        }
        View root = inflater.inflate(R.layout.a7r, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing title throws even though the view has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static GoodsdetailServiceLabelItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8399, new Class[]{View.class}, GoodsdetailServiceLabelItemBinding.class);
        if (proxyResult.isSupported) {
            return (GoodsdetailServiceLabelItemBinding) proxyResult.result;
        }
        int id;
        // With only one lookup, id holds the title ID whenever the break is taken.
        missingId: {
            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }

            // A root of any class other than ZZFrameLayout fails this cast with
            // ClassCastException.
            return new GoodsdetailServiceLabelItemBinding((ZZFrameLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
