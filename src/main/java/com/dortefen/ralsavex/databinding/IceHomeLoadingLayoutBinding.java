/*
 * Binds a linear-layout loading view made of a progress bar and a text label, and exposes both as
 * non-null fields. inflate with only an inflater delegates to the three-argument overload, which
 * inflates the layout, optionally attaches it and passes the root to bind. bind resolves the two
 * children by id and throws if either is missing. Each public method except getRootView is routed
 * through PatchProxy first, so a Robust patch set on the static changeQuickRedirect can replace
 * its result.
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
import com.ralsavex.uilib.common.ZZTextView;

public final class IceHomeLoadingLayoutBinding implements ViewBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The view both children were found under; getRoot and getRootView return this same object.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZProgressBar progressbarLoading;

    @NonNull
    public final ZZTextView tvLoading;

    private IceHomeLoadingLayoutBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZProgressBar progressbarLoading, @NonNull ZZTextView tvLoading) {
        this.rootView = rootView;
        this.progressbarLoading = progressbarLoading;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This instance call passes this and false, while the static factories below pass null and
        // true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8888,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static IceHomeLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8885,
                new Class[]{LayoutInflater.class}, IceHomeLoadingLayoutBinding.class);
        if (result.isSupported) {
            return (IceHomeLoadingLayoutBinding) result.result;
        }
        // A detached inflation: no parent, so no parent-generated layout params and nothing
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IceHomeLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The Byte wrapper carries the boolean argument, and the class array keeps boolean.class
        // so the signature still matches.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8886,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                IceHomeLoadingLayoutBinding.class);
        if (result.isSupported) {
            return (IceHomeLoadingLayoutBinding) result.result;
        }
        // The parent only shapes layout params here; it is attached afterwards if requested, and
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.a_z, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IceHomeLoadingLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8887,
                new Class[]{View.class}, IceHomeLoadingLayoutBinding.class);
        if (result.isSupported) {
            return (IceHomeLoadingLayoutBinding) result.result;
        }
        int id;
        // The labelled block stands in for nested ifs: any null lookup jumps past the constructor
        // to the error path. The progress bar is checked before the label, so when both are
        // missing the message names the progress bar's id.
        missingId: {
            id = R.id.d1q;
            ZZProgressBar progressbarLoading = rootView.findViewById(id);
            if (progressbarLoading == null) {
                break missingId;
            }

            id = R.id.f4z;
            ZZTextView tvLoading = rootView.findViewById(id);
            if (tvLoading == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast throws ClassCastException if the
            // root is not a ZZLinearLayout.
            return new IceHomeLoadingLayoutBinding((ZZLinearLayout) rootView, progressbarLoading,
                    tvLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never hold a binding with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
