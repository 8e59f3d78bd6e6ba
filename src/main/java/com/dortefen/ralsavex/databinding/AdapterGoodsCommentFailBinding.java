/*
 * Binds a layout whose LinearLayout root must contain one ZZTextView, failRetry, found by ID. Both
 * inflate overloads end in bind, which either builds the binding from the found view or throws, so
 * a binding built by the normal path never holds a null field. Every public method except
 * getRootView first asks PatchProxy whether a replacement body applies, and returns that result
 * instead when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterGoodsCommentFailBinding implements ViewBinding {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class, so it is shared by all
     * instances rather than set per binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZTextView failRetry;

    private AdapterGoodsCommentFailBinding(
        @NonNull LinearLayout rootView,
        @NonNull ZZTextView failRetry
    ) {
        this.rootView = rootView;
        this.failRetry = failRetry;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy reports isSupported, its result replaces the whole method body and
        // getRootView is never reached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5773, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterGoodsCommentFailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5770, new Class[]{LayoutInflater.class}, AdapterGoodsCommentFailBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentFailBinding) proxyResult.result;
        }
        // Passes no parent and no attach, so the inflated root gets no layout params generated
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGoodsCommentFailBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The boolean is boxed into the argument array as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5771, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterGoodsCommentFailBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentFailBinding) proxyResult.result;
        }
        // attachToRoot is always false here, so a non-null parent only supplies layout params and
        // attaching happens explicitly below.
        View root = inflater.inflate(R.layout.gm, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGoodsCommentFailBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5772, new Class[]{View.class}, AdapterGoodsCommentFailBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterGoodsCommentFailBinding) proxyResult.result;
        }
        // missing resource
        int missingId;
        // missingId is set before each lookup, so a break out of this block reports exactly the
        // view that was not found.
        missing: {
            // 0. failRetry
            missingId = R.id.alj;
            ZZTextView failRetry = rootView.findViewById(R.id.alj);
            if (failRetry == null) {
                break missing;
            }

            // rootView must really be a LinearLayout; any other view type fails this cast with a
            // ClassCastException.
            return new AdapterGoodsCommentFailBinding(
                (LinearLayout) rootView,
                failRetry
            );
        }
        // Reached only through break missing; getResourceName turns missingId into the resource's
        // full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
