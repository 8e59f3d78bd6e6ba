/*
 * Typed holder for the parameter row where a value is typed in, made of a divider, a name label
 * and an EditTextWithDel under a ZZRelativeLayout root. Callers obtain it through inflate, which
 * inflates detached, optionally attaches the root, and passes it to bind, or by calling bind on a
 * view they inflated themselves. bind requires all three children, checks them divider first and
 * input last, and throws with the resource name of the first one missing. PatchProxy is consulted
 * first in bind, both inflate overloads and getRoot, and its result wins when supported.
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
import com.dortefen.ralsavex.view.EditTextWithDel;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class LayoutParamWriteStyleBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The root passed to bind, kept with its concrete type for getRootView.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZView divider;

    @NonNull
    public final ZZTextView paramName;

    /**
     * The text input; the cast in bind requires the view under its id to be an EditTextWithDel.
     */
    @NonNull
    public final EditTextWithDel writeParam;

    /**
     * Only bind calls this, after the lookups have confirmed each view.
     */
    private LayoutParamWriteStyleBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZView divider, @NonNull ZZTextView paramName, @NonNull EditTextWithDel writeParam) {
        this.rootView = rootView;
        this.divider = divider;
        this.paramName = paramName;
        this.writeParam = writeParam;
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutParamWriteStyleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10213, new Class[]{View.class}, LayoutParamWriteStyleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutParamWriteStyleBinding) proxyResult.result;
        }
        // Each step sets missingId to the id it is about to find, so the thrown message names that
        // exact view. For example, if only the input is absent, the name and divider pass and the
        // input's id is reported.
        int missingId = R.id.afe;
        ZZView divider = (ZZView) rootView.findViewById(R.id.afe);
        if (divider != null) {
            missingId = R.id.cvc;
            ZZTextView paramName = (ZZTextView) rootView.findViewById(R.id.cvc);
            if (paramName != null) {
                missingId = R.id.g2x;
                EditTextWithDel writeParam = (EditTextWithDel) rootView.findViewById(R.id.g2x);
                if (writeParam != null) {
                    // Casting the root here means a view whose root is not a ZZRelativeLayout
                    // fails with a ClassCastException.
                    return new LayoutParamWriteStyleBinding((ZZRelativeLayout) rootView, divider, paramName, writeParam);
                }
            }
        }
        // The resource name makes the message readable instead of a bare integer.
        String missingId2 = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static LayoutParamWriteStyleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10211, new Class[]{LayoutInflater.class}, LayoutParamWriteStyleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutParamWriteStyleBinding) proxyResult.result;
        }
        // Inflates without a parent, so no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10214, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Without a patch, this is rootView typed as View.
        return getRootView();
    }

    @NonNull
    public static LayoutParamWriteStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10212, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutParamWriteStyleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutParamWriteStyleBinding) proxyResult.result;
        }
        // Inflating detached and adding afterwards keeps the inflated root as the view handed to
        // bind. When attachToParent is true, parent must not be null, or addView fails.
        View root = inflater.inflate(R.layout.an4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
