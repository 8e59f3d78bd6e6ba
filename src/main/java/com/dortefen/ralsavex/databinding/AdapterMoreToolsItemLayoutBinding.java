/*
 * Declares a data-binding class for layout R.layout.hl that exposes four child views. The class is
 * abstract, and instances come from ViewDataBinding.inflateInternal and ViewDataBinding's static
 * bind. The inflate and bind overloads without a component argument each pass
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes a component. Only the
 * overloads without a component call PatchProxy.proxy, and they return its result when isSupported
 * is set. The deprecated overloads call the library directly.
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
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class AdapterMoreToolsItemLayoutBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final View redDot;

    @NonNull
    public final ZZSimpleDraweeView sdvItemIcon;

    @NonNull
    public final ZZRedDotView tvItemTip;

    @NonNull
    public final ZZTextView tvItemTitle;

    /**
     * The component, root and local field count go to the ViewDataBinding constructor before the
     * four views are stored. Subclasses supply the views.
     */
    public AdapterMoreToolsItemLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View redDot, ZZSimpleDraweeView sdvItemIcon,
            ZZRedDotView tvItemTip, ZZTextView tvItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.redDot = redDot;
        this.sdvItemIcon = sdvItemIcon;
        this.tvItemTip = tvItemTip;
        this.tvItemTitle = tvItemTitle;
    }

    @NonNull
    public static AdapterMoreToolsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5911, new Class[]{LayoutInflater.class}, AdapterMoreToolsItemLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterMoreToolsItemLayoutBinding) proxyResult.result;
        }
        // Supplies the default binding component and lets the deprecated overload inflate with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterMoreToolsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates R.layout.hl with a null root and attachToRoot false, so the returned binding's
        // root has no parent.
        return ViewDataBinding.<AdapterMoreToolsItemLayoutBinding>inflateInternal(inflater, R.layout.hl, null, false, component);
    }

    @NonNull
    public static AdapterMoreToolsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5910, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterMoreToolsItemLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterMoreToolsItemLayoutBinding) proxyResult.result;
        }
        // Keeps the caller's root and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterMoreToolsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.hl, passing the caller's root, attach flag and component to
        // inflateInternal.
        return ViewDataBinding.<AdapterMoreToolsItemLayoutBinding>inflateInternal(inflater, R.layout.hl, root, attachToRoot, component);
    }

    public static AdapterMoreToolsItemLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5912, new Class[]{View.class}, AdapterMoreToolsItemLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterMoreToolsItemLayoutBinding) proxyResult.result;
        }
        // Adds the default component, then binds through the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMoreToolsItemLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The two-argument bind here is ViewDataBinding's static method, given the component, the
        // view and R.layout.hl. Its result is cast to this type.
        return (AdapterMoreToolsItemLayoutBinding)bind(component, view, R.layout.hl);
    }
}
