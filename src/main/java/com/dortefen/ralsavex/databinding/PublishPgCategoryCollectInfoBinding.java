/*
 * Binds a small layout with a ZZFrameLayout root holding one required ZZTextView, collectTip.
 * inflate inflates the layout, optionally attaches it and calls bind, which performs a single
 * lookup and throws if it fails. Every public method first asks the Robust PatchProxy, through
 * changeQuickRedirect, for a patched result and returns it when supported.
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

public final class PublishPgCategoryCollectInfoBinding implements ViewBinding {
    /**
     * Static redirect shared by all methods here; when it supplies no patch each method runs
     * normally.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Exposed through getRoot and getRootView; bind casts the bound view to ZZFrameLayout, so a
     * root of another type throws ClassCastException.
     */
    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZTextView collectTip;

    private PublishPgCategoryCollectInfoBinding(@NonNull ZZFrameLayout rootView,
                                                @NonNull ZZTextView collectTip) {
        this.rootView = rootView;
        this.collectTip = collectTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10902, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static PublishPgCategoryCollectInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10899, new Class[]{LayoutInflater.class}, PublishPgCategoryCollectInfoBinding.class);
        if (result.isSupported) {
            return (PublishPgCategoryCollectInfoBinding) result.result;
        }
        // Inflates detached and without a parent, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishPgCategoryCollectInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        Object[] args = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 10900, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, PublishPgCategoryCollectInfoBinding.class);
        if (result.isSupported) {
            return (PublishPgCategoryCollectInfoBinding) result.result;
        }
        // parent is given to the inflater only for layout params; attach stays false and is done
        // by hand below.
        View root = inflater.inflate(R.layout.b0j, parent, false);
        // Requires a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishPgCategoryCollectInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10901, new Class[]{View.class}, PublishPgCategoryCollectInfoBinding.class);
        if (result.isSupported) {
            return (PublishPgCategoryCollectInfoBinding) result.result;
        }
        // With a single required child no id-tracking variable is needed; the one ID is used
        // directly in the lookup and in the error.
        ZZTextView collectTip = rootView.findViewById(R.id.a44);
        if (collectTip == null) {
            // The integer ID is turned into its resource name so the message names the missing
            // view.
            String missingId = rootView.getResources().getResourceName(R.id.a44);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only after collectTip was found.
        return new PublishPgCategoryCollectInfoBinding((ZZFrameLayout) rootView, collectTip);
    }
}
