/*
 * Declares the typed view fields for the V22 welcome-package dialog and the static entry points
 * that create it. Each public inflate or bind overload first checks PatchProxy. It then fills in
 * DataBindingUtil's default component and delegates to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal or bind with layout R.layout.uf. The concrete subclass supplies
 * the views through the constructor, so every field is final and set once.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class DialogNewUserWelcomePkgV22Binding extends ViewDataBinding {

    /**
     * Static because the entry points are static; each passes null as the instance and true as the
     * static flag to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView claimBtn;
    @NonNull
    public final ImageView close;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView couponContainer;
    @NonNull
    public final LinearLayout descContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout packageContainer;
    @NonNull
    public final com.ralsavex.uilib.view.ExcludeFontPaddingTextView title;

    /**
     * Called from the generated implementation with views already cast from the mapped bindings
     * array. _localFieldCount is the number of observed sub-objects, which the implementation
     * passes as 0.
     */
    public DialogNewUserWelcomePkgV22Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView claimBtn
        , ImageView close
        , androidx.recyclerview.widget.RecyclerView couponContainer
        , LinearLayout descContainer
        , androidx.constraintlayout.widget.ConstraintLayout packageContainer
        , com.ralsavex.uilib.view.ExcludeFontPaddingTextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.claimBtn = claimBtn;
        this.close = close;
        this.couponContainer = couponContainer;
        this.descContainer = descContainer;
        this.packageContainer = packageContainer;
        this.title = title;
    }


    @NonNull
    public static DialogNewUserWelcomePkgV22Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)  {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, for the argument array,
        // while the declared parameter type stays boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6897, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogNewUserWelcomePkgV22Binding.class);
        if (proxyResult.isSupported) {
            return (DialogNewUserWelcomePkgV22Binding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNewUserWelcomePkgV22Binding inflate(@NonNull LayoutInflater inflater)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6898, new Class[]{LayoutInflater.class}, DialogNewUserWelcomePkgV22Binding.class);
        if (proxyResult.isSupported) {
            return (DialogNewUserWelcomePkgV22Binding) proxyResult.result;
        }
        // This path uses no parent, so the result is a detached root whose layout params are not
        // resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogNewUserWelcomePkgV22Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.uf and returns the binding created for that layout,
        // cast to this type.
        return ViewDataBinding.<DialogNewUserWelcomePkgV22Binding>inflateInternal(inflater, com.dortefen.ralsavex.R.layout.uf, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogNewUserWelcomePkgV22Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same as above, but the root and attach choice are passed through to the inflater.
        return ViewDataBinding.<DialogNewUserWelcomePkgV22Binding>inflateInternal(inflater, com.dortefen.ralsavex.R.layout.uf, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogNewUserWelcomePkgV22Binding bind(@NonNull View view)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6899, new Class[]{View.class}, DialogNewUserWelcomePkgV22Binding.class);
        if (proxyResult.isSupported) {
            return (DialogNewUserWelcomePkgV22Binding) proxyResult.result;
        }
        // For a view that already holds this layout; the default component comes from
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * Deprecated, use bind(View) instead.
    */
    @Deprecated
        public static DialogNewUserWelcomePkgV22Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
            // The layout id tells the base bind which generated binding to build for the view.
            return (DialogNewUserWelcomePkgV22Binding)bind(bindingComponent, view, com.dortefen.ralsavex.R.layout.uf);
            }
}
