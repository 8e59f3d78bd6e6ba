/*
 * Typed holder for the parameter-list row layout, whose root is a ZZRelativeLayout holding a
 * divider and two text views. inflate always inflates detached and adds the root to the parent
 * only if asked; bind then looks up each child by id and builds the holder. bind checks the
 * children in a fixed order and throws on the first one absent, naming its resource. Each public
 * entry point first consults PatchProxy and, when the proxy reports support, returns its result
 * instead.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class LayoutParamListStyleBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The inflated root. getRoot exposes it as a plain View, and getRootView with its concrete
     * type.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZView divider;

    /**
     * Same object as rootView, exposed under the layout's own id name.
     */
    @NonNull
    public final ZZRelativeLayout layoutParamList;

    @NonNull
    public final ZZTextView paramName;

    @NonNull
    public final ZZTextView selectParamValue;

    /**
     * Private so that instances come only from bind, after every required child has been found.
     */
    private LayoutParamListStyleBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZView divider, @NonNull ZZRelativeLayout layoutParamList, @NonNull ZZTextView paramName, @NonNull ZZTextView selectParamValue) {
        this.rootView = rootView;
        this.divider = divider;
        this.layoutParamList = layoutParamList;
        this.paramName = paramName;
        this.selectParamValue = selectParamValue;
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutParamListStyleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10205, new Class[]{View.class}, LayoutParamListStyleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutParamListStyleBinding) proxyResult.result;
        }
        // missingId is advanced before each lookup, so a failed lookup still names its own view.
        // For example, a missing divider reports the divider id, and a missing value view reports
        // the value id.
        int missingId = R.id.afe;
        ZZView divider = (ZZView) rootView.findViewById(R.id.afe);
        if (divider != null) {
            // The root itself serves as the list container, so this cast succeeds only when the
            // passed view is a ZZRelativeLayout.
            ZZRelativeLayout layoutParamList = (ZZRelativeLayout) rootView;
            missingId = R.id.cvc;
            ZZTextView paramName = (ZZTextView) rootView.findViewById(R.id.cvc);
            if (paramName != null) {
                missingId = R.id.dya;
                ZZTextView selectParamValue = (ZZTextView) rootView.findViewById(R.id.dya);
                if (selectParamValue != null) {
                    return new LayoutParamListStyleBinding((ZZRelativeLayout) rootView, divider, layoutParamList, paramName, selectParamValue);
                }
            }
        }
        // getResourceName turns the integer id into its package:type/name form for the exception
        // message.
        String missingId2 = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static LayoutParamListStyleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10203, new Class[]{LayoutInflater.class}, LayoutParamListStyleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutParamListStyleBinding) proxyResult.result;
        }
        // No parent and no attach, so the caller must add the returned root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10206, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same object as getRootView, typed as View to satisfy ViewBinding.
        return getRootView();
    }

    @NonNull
    public static LayoutParamListStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10204, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutParamListStyleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutParamListStyleBinding) proxyResult.result;
        }
        // Inflating with attach false and adding afterwards makes the inflated root the value
        // passed to bind, rather than the parent. Parent still supplies layout params when
        // non-null, and it must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.an2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
