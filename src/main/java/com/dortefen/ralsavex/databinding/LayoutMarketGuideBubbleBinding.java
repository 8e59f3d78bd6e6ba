/*
 * Binds the market guide bubble layout, whose root view is itself the only view: a
 * ZZSimpleDraweeView. inflate creates the view tree and passes it to bind, which wraps the root
 * without any lookup, so the same object backs both getRoot and sdvMarketGuideBubble. Each public
 * method asks PatchProxy.proxy first and returns that result when it reports isSupported.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.Objects;

public final class LayoutMarketGuideBubbleBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZSimpleDraweeView rootView;

    /**
     * Same instance as rootView, set from the one cast in bind.
     */
    @NonNull
    public final ZZSimpleDraweeView sdvMarketGuideBubble;

    private LayoutMarketGuideBubbleBinding(@NonNull ZZSimpleDraweeView rootView,
                                           @NonNull ZZSimpleDraweeView sdvMarketGuideBubble) {
        this.rootView = rootView;
        this.sdvMarketGuideBubble = sdvMarketGuideBubble;
    }

    @Override
    @NonNull
    public ZZSimpleDraweeView getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10026, new Class[0], View.class);
        if (result.isSupported) {
            return (ZZSimpleDraweeView) result.result;
        }

        return rootView;
    }

    @NonNull
    public static LayoutMarketGuideBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10023, new Class[]{LayoutInflater.class}, LayoutMarketGuideBubbleBinding.class);
        if (result.isSupported) {
            return (LayoutMarketGuideBubbleBinding) result.result;
        }

        // Equivalent to inflate(inflater, null, false), so no parent supplies layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarketGuideBubbleBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10024, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutMarketGuideBubbleBinding.class);
        if (result.isSupported) {
            return (LayoutMarketGuideBubbleBinding) result.result;
        }

        // Inflates without attaching, so the parent only supplies layout params; attachToParent
        // true then adds the view by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.aks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayoutMarketGuideBubbleBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10025, new Class[]{View.class}, LayoutMarketGuideBubbleBinding.class);
        if (result.isSupported) {
            return (LayoutMarketGuideBubbleBinding) result.result;
        }

        // A null rootView fails here with a NullPointerException whose message is rootView, before
        // the cast.
        Objects.requireNonNull(rootView, "rootView");
        // No findViewById is needed because the bubble is the root; a root of any other type
        // throws ClassCastException.
        ZZSimpleDraweeView sdvMarketGuideBubble = (ZZSimpleDraweeView) rootView;

        return new LayoutMarketGuideBubbleBinding((ZZSimpleDraweeView) rootView, sdvMarketGuideBubble);
    }
}
