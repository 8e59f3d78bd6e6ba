/*
 * Typed holder for the parameter row that pairs a name with an on/off switch, under a
 * ZZRelativeLayout root with a divider. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then call bind. bind finds the divider, name and switch by id
 * in that order and fails with a NullPointerException naming the first one it cannot find. Before
 * doing their own work, bind, both inflate overloads and getRoot defer to PatchProxy when it
 * reports a supported result.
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
import com.ralsavex.uilib.common.ZZSwitchView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class LayoutParamSwitchStyleBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the row, also returned by getRoot. Unlike the list row, no separate field exposes it
     * under a layout id.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZView divider;

    @NonNull
    public final ZZTextView paramName;

    @NonNull
    public final ZZSwitchView switchView;

    /**
     * Reached only from bind once all three children have been found non-null.
     */
    private LayoutParamSwitchStyleBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZView divider, @NonNull ZZTextView paramName, @NonNull ZZSwitchView switchView) {
        this.rootView = rootView;
        this.divider = divider;
        this.paramName = paramName;
        this.switchView = switchView;
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static LayoutParamSwitchStyleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10209, new Class[]{View.class}, LayoutParamSwitchStyleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutParamSwitchStyleBinding) proxyResult.result;
        }
        // Holds the id of the view being looked up. If that lookup returns null, the value left
        // here is the one reported, so a missing switch reports the switch id.
        int missingId = R.id.afe;
        ZZView divider = (ZZView) rootView.findViewById(R.id.afe);
        if (divider != null) {
            missingId = R.id.cvc;
            ZZTextView paramName = (ZZTextView) rootView.findViewById(R.id.cvc);
            if (paramName != null) {
                missingId = R.id.eai;
                ZZSwitchView switchView = (ZZSwitchView) rootView.findViewById(R.id.eai);
                if (switchView != null) {
                    // The root is cast here, so a view whose root is not a ZZRelativeLayout fails
                    // with a ClassCastException only after all three children are found.
                    return new LayoutParamSwitchStyleBinding((ZZRelativeLayout) rootView, divider, paramName, switchView);
                }
            }
        }
        // Converts the failing id into its full resource name so the message identifies the view.
        String missingId2 = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static LayoutParamSwitchStyleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10207, new Class[]{LayoutInflater.class}, LayoutParamSwitchStyleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutParamSwitchStyleBinding) proxyResult.result;
        }
        // Detached inflation, so the root has no parent layout params and the caller attaches it.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10210, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Unpatched, this returns rootView as a View.
        return getRootView();
    }

    @NonNull
    public static LayoutParamSwitchStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10208, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutParamSwitchStyleBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutParamSwitchStyleBinding) proxyResult.result;
        }
        // The root is always inflated with attach false, so inflate returns it rather than the
        // parent. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.an3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
