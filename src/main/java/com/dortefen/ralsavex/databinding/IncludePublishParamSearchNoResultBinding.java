/*
 * Wraps a layout that consists of a single ZZTextView, which is both the root and the only exposed
 * view. inflate(inflater) calls inflate with a null parent, and that overload inflates the layout,
 * optionally attaches it and passes the root to bind, which checks for null and casts. In each
 * method, PatchProxy, using the static changeQuickRedirect, may return a patched result first when
 * it reports support.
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

public final class IncludePublishParamSearchNoResultBinding implements ViewBinding {

    /**
     * Static redirect passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A ZZTextView rather than a layout, so getRoot hands back the text view itself.
     */
    @NonNull
    private final ZZTextView rootView;

    private IncludePublishParamSearchNoResultBinding(@NonNull ZZTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ZZTextView getRoot() {
        // When the patch result is supported, it is cast to ZZTextView and returned instead of
        // rootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8924, new Class[0], View.class);
        if (proxyResult.isSupported) return (ZZTextView) proxyResult.result;
        return rootView;
    }

    @NonNull
    public static IncludePublishParamSearchNoResultBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8921, new Class[]{LayoutInflater.class}, IncludePublishParamSearchNoResultBinding.class);
        if (proxyResult.isSupported) return (IncludePublishParamSearchNoResultBinding) proxyResult.result;
        // A null parent leaves the text view without parent-derived LayoutParams and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePublishParamSearchNoResultBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8922, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, IncludePublishParamSearchNoResultBinding.class);
        if (proxyResult.isSupported) return (IncludePublishParamSearchNoResultBinding) proxyResult.result;
        // attachToRoot false makes inflate return the text view itself, which bind casts.
        View root = inflater.inflate(R.layout.aat, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludePublishParamSearchNoResultBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8923, new Class[]{View.class}, IncludePublishParamSearchNoResultBinding.class);
        if (proxyResult.isSupported) return (IncludePublishParamSearchNoResultBinding) proxyResult.result;
        // The only check here, since no children are looked up; a null root throws
        // NullPointerException with message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ZZTextView throws ClassCastException here.
        return new IncludePublishParamSearchNoResultBinding((ZZTextView) rootView);
    }
}
