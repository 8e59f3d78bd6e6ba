/*
 * Wraps R.layout.j7, whose whole tree is a single ZZButton, in a binding object. The inflate
 * overloads create that view and pass it to bind, which builds the binding without any child
 * lookup because the root itself is the button. Every public method first offers the call to
 * PatchProxy and uses its own body only when the result is not supported.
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
import com.ralsavex.uilib.common.ZZButton;

public final class AdapterPreferenceButtonBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZButton rootView;
    @NonNull
    public final ZZButton butt;

    /**
     * Both arguments receive the same object from bind, so butt and the root are one view.
     */
    private AdapterPreferenceButtonBinding(@NonNull ZZButton rootView, @NonNull ZZButton butt) {
        this.rootView = rootView;
        this.butt = butt;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call, so this is passed with a false static flag; a supported result is
        // returned directly.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0],  this,changeQuickRedirect,false, 6153, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Typed access to the root as a ZZButton, the same object as butt.
     */
    @NonNull
    public ZZButton getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterPreferenceButtonBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},  null,changeQuickRedirect,true, 6150, new Class[]{LayoutInflater.class}, AdapterPreferenceButtonBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterPreferenceButtonBinding) proxyResult.result;
        }
        // Equivalent to inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPreferenceButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},  null,changeQuickRedirect,true, 6151, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterPreferenceButtonBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterPreferenceButtonBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false returns the button itself; if attachToParent is true,
        // parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.j7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPreferenceButtonBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},  null,changeQuickRedirect,true, 6152, new Class[]{View.class}, AdapterPreferenceButtonBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterPreferenceButtonBinding) proxyResult.result;
        }
        // Unlike bindings that search for children, a null root is rejected here explicitly, with
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById is needed: the root is cast straight to ZZButton, and a root of any
        // other class throws ClassCastException.
        ZZButton butt = (ZZButton) rootView;

        // The second cast repeats the first, so both fields end up holding the same ZZButton.
        return new AdapterPreferenceButtonBinding((ZZButton) rootView, butt);
    }
}
