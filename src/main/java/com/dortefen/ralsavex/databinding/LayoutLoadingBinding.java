/*
 * Wraps the loading layout, whose root is a ZZLinearLayout holding a ZZProgressBar, so callers
 * reach both views through typed fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind, which is the only place the views are looked up. Every public method
 * first asks PatchProxy.proxy and returns that result instead of running its own body whenever the
 * result reports isSupported.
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
import com.ralsavex.uilib.common.ZZProgressBar;

public final class LayoutLoadingBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy.proxy call in this class; a method runs its own body
     * only when the proxy result does not report isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZLinearLayout layoutLoading;

    @NonNull
    public final ZZProgressBar progressBar;

    /**
     * Private, so instances come only from bind, which has already checked that each view exists.
     */
    private LayoutLoadingBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZLinearLayout layoutLoading,
                                 @NonNull ZZProgressBar progressBar) {
        this.rootView = rootView;
        this.layoutLoading = layoutLoading;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10010, new Class[0], View.class);
        if (proxy.isSupported) {
            return (ZZLinearLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10007, new Class[]{LayoutInflater.class}, LayoutLoadingBinding.class);
        if (proxy.isSupported) {
            return (LayoutLoadingBinding) proxy.result;
        }
        // Shorthand for inflating with no parent and no attachment, so no parent supplies layout
        // params to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10008, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutLoadingBinding.class);
        if (proxy.isSupported) {
            return (LayoutLoadingBinding) proxy.result;
        }
        // Inflating with attachToRoot false still lets a non-null parent supply layout params; the
        // view is then added by hand below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.akk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10009, new Class[]{View.class}, LayoutLoadingBinding.class);
        if (proxy.isSupported) {
            return (LayoutLoadingBinding) proxy.result;
        }
        int id;
        missingId:
        {
            // The root itself serves as layoutLoading; a root of another type fails here with
            // ClassCastException before any lookup.
            ZZLinearLayout layoutLoading = (ZZLinearLayout) rootView;

            // id is set before the lookup so that, on failure, the exception below names the view
            // that was absent.
            id = R.id.d1i;
            ZZProgressBar progressBar = rootView.findViewById(R.id.d1i);
            if (progressBar != null) {
                return new LayoutLoadingBinding((ZZLinearLayout) rootView, layoutLoading, progressBar);
            }
            break missingId;
        }
        // Reached only through break missingId; getResourceName turns the id into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
