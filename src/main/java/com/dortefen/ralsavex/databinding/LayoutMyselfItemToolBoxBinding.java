/*
 * Declares the typed holder for the three views of the R.layout.alr layout (a ConstraintLayout
 * container, a ScrollIndicator and a ViewPager2) and the static factories that create it. Each
 * public factory tries the Robust PatchProxy first. If no patch takes the call, it forwards to a
 * component-taking overload that asks ViewDataBinding to inflate or bind that layout id. The
 * fields are final, so each instance keeps the views it was constructed with.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.lemon.view.ScrollIndicator;

public abstract class LayoutMyselfItemToolBoxBinding extends ViewDataBinding {
    /**
     * Stores the container, indicator and pager handed in by the subclass after passing the
     * component, root and local field count to ViewDataBinding. No argument is checked for null.
     */
    public LayoutMyselfItemToolBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, ScrollIndicator indicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ScrollIndicator indicator;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Null unless a Robust patch is installed; while null, every factory below runs its fallback.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static LayoutMyselfItemToolBoxBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot) {
        Object[] objArr;
        // The flag goes into the proxy's Object array as a Byte of 1 or 0, while the Class array
        // still lists boolean.
        objArr = new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 10131, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutMyselfItemToolBoxBinding.class);
        // A declined proxy leads to the four-argument overload with the default DataBindingUtil
        // component.
        return proxy.isSupported ? (LayoutMyselfItemToolBoxBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfItemToolBoxBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10132, new Class[]{LayoutInflater.class}, LayoutMyselfItemToolBoxBinding.class);
        // Inflates with no parent through the two-argument overload, leaving the tree unattached.
        return proxy.isSupported ? (LayoutMyselfItemToolBoxBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMyselfItemToolBoxBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10133, new Class[]{View.class}, LayoutMyselfItemToolBoxBinding.class);
        // Binds an existing view inflated from R.layout.alr instead of inflating a new one.
        return proxy.isSupported ? (LayoutMyselfItemToolBoxBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemToolBoxBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.alr, attaching to root only when attachToRoot is true,
        // and casts the binding returned for that layout.
        return (LayoutMyselfItemToolBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alr, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemToolBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false yields a detached tree with no parent-derived layout params.
        return (LayoutMyselfItemToolBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alr, null, false, component);
    }

    @Deprecated
    public static LayoutMyselfItemToolBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view and the layout id it must
        // have been inflated from.
        return (LayoutMyselfItemToolBoxBinding) ViewDataBinding.bind(component, view, R.layout.alr);
    }


}
