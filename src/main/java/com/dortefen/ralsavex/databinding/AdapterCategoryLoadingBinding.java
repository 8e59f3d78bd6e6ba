/*
 * Wraps the view tree of layout R.layout.cu in a typed holder whose ZZLinearLayout root contains
 * the ZZProgressBar ptrLoadingLayout. Inflating without a parent delegates to the three-argument
 * inflate, which inflates the layout, optionally attaches it and then calls bind. bind is the only
 * step that checks that the child exists. Any public method can be short-circuited through
 * PatchProxy and changeQuickRedirect before its body runs.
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

public final class AdapterCategoryLoadingBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull private final ZZLinearLayout rootView;

    @NonNull public final ZZProgressBar ptrLoadingLayout;

    private AdapterCategoryLoadingBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZProgressBar ptrLoadingLayout) {
        this.rootView = rootView;
        this.ptrLoadingLayout = ptrLoadingLayout;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // This instance call passes this and false for the static flag, unlike the static
        // factories. A supplied result is cast to ZZLinearLayout, so a replacement must return
        // that type or a ClassCastException follows.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5419, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterCategoryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5416,
                new Class[]{LayoutInflater.class}, AdapterCategoryLoadingBinding.class);
        if (result.isSupported) {
            return (AdapterCategoryLoadingBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCategoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 inside the argument array, while the
        // declared parameter type stays boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5417,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterCategoryLoadingBinding.class);
        if (result.isSupported) {
            return (AdapterCategoryLoadingBinding) result.result;
        }
        View root = inflater.inflate(R.layout.cu, parent, false);
        if (attachToParent) {
            // With attachToRoot true the inflater would return the parent instead of the new root,
            // so the add is done here and bind still receives the inflated root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCategoryLoadingBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5418,
                new Class[]{View.class}, AdapterCategoryLoadingBinding.class);
        if (result.isSupported) {
            return (AdapterCategoryLoadingBinding) result.result;
        }
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw, so
        // any missing view ends in a single error path.
        missingId: {
            id = R.id.d2a;
            ZZProgressBar ptrLoadingLayout = rootView.findViewById(id);
            if (ptrLoadingLayout == null) {
                break missingId;
            }

            return new AdapterCategoryLoadingBinding((ZZLinearLayout) rootView, ptrLoadingLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name from getResourceName rather than the bare numeric
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
