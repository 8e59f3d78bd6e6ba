/*
 * Declares the three text fields of a coupon item row in the V22 welcome-package dialog, together
 * with the static factories for it. The two non-deprecated inflate overloads and bind(View)
 * consult PatchProxy first. Otherwise they supply DataBindingUtil's default component and delegate
 * to deprecated overloads, which inflate or bind layout R.layout.ug through ViewDataBinding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class DialogNewUserWelcomePkgV22CouponItemBinding extends ViewDataBinding {

    /**
     * Static so that the static factories can pass it, with a null instance and the static flag
     * set, to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView amount;
    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView desc;
    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView title;

    /**
     * The generated implementation passes views taken from its bindings array, cast to
     * ExcludeFontPaddingTextView, and uses a local field count of 0.
     */
    public DialogNewUserWelcomePkgV22CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView amount
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView desc
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.desc = desc;
        this.title = title;
    }


    @NonNull
    public static DialogNewUserWelcomePkgV22CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)  {
        // attachToRoot travels to the proxy as a Byte, 1 or 0, while the declared parameter type
        // stays boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6901, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogNewUserWelcomePkgV22CouponItemBinding.class);
        if (proxyResult.isSupported) {
            return (DialogNewUserWelcomePkgV22CouponItemBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNewUserWelcomePkgV22CouponItemBinding inflate(@NonNull LayoutInflater inflater)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6902, new Class[]{LayoutInflater.class}, DialogNewUserWelcomePkgV22CouponItemBinding.class);
        if (proxyResult.isSupported) {
            return (DialogNewUserWelcomePkgV22CouponItemBinding) proxyResult.result;
        }
        // Delegates with no parent and no attaching, which suits rows whose parent is assigned
        // later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogNewUserWelcomePkgV22CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.ug and returns the binding DataBindingUtil creates for
        // that layout.
        return ViewDataBinding.<DialogNewUserWelcomePkgV22CouponItemBinding>inflateInternal(inflater, com.dortefen.ralsavex.R.layout.ug, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogNewUserWelcomePkgV22CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Root and attachToRoot go to the inflater unchanged; attaching requires a non-null root.
        return ViewDataBinding.<DialogNewUserWelcomePkgV22CouponItemBinding>inflateInternal(inflater, com.dortefen.ralsavex.R.layout.ug, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogNewUserWelcomePkgV22CouponItemBinding bind(@NonNull View view)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6903, new Class[]{View.class}, DialogNewUserWelcomePkgV22CouponItemBinding.class);
        if (proxyResult.isSupported) {
            return (DialogNewUserWelcomePkgV22CouponItemBinding) proxyResult.result;
        }
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Deprecated, use bind(View) instead.
    */
    @Deprecated
        public static DialogNewUserWelcomePkgV22CouponItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
            // The layout id selects which generated binding the base bind creates for the view.
            return (DialogNewUserWelcomePkgV22CouponItemBinding)bind(bindingComponent, view, com.dortefen.ralsavex.R.layout.ug);
            }
}
