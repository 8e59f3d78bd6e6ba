/*
 * Provides the typed handle for the ad card layout. It holds seven final view references, which a
 * subclass constructor fills, and static factories that either bind an existing view tree or
 * inflate the layout resource. The one- and three-argument factories first ask PatchProxy whether
 * a replacement is installed, and if so they return its result. Otherwise they forward to the
 * component-taking overloads with DataBindingUtil's default component. Those overloads pass the
 * layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleCornerDraweeView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 穿山甲广告卡片
 */
public abstract class LayoutPangleAdCardBinding extends ViewDataBinding {
    /**
     * Static redirect that every PatchProxy call in this class reads. Whenever the proxy reports
     * no supported result, the factories fall through to their normal bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView ivAdClose;

    @NonNull
    public final ZZSimpleCornerDraweeView sdvAdIcon;

    @NonNull
    public final ZZSimpleDraweeView sdvAdLogo;

    @NonNull
    public final ZZSimpleDraweeView sdvAdPic;

    @NonNull
    public final ZZTextView tvAdName;

    @NonNull
    public final ZZTextView tvAdOptBtn;

    @NonNull
    public final ZZTextView tvAdTitle;

    /**
     * The subclass passes in views it has already resolved and cast. The binding component, root
     * view and count of observable local fields go to the superclass unchanged.
     */
    public LayoutPangleAdCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdClose, ZZSimpleCornerDraweeView sdvAdIcon, ZZSimpleDraweeView sdvAdLogo, ZZSimpleDraweeView sdvAdPic, ZZTextView tvAdName, ZZTextView tvAdOptBtn, ZZTextView tvAdTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdClose = ivAdClose;
        this.sdvAdIcon = sdvAdIcon;
        this.sdvAdLogo = sdvAdLogo;
        this.sdvAdPic = sdvAdPic;
        this.tvAdName = tvAdName;
        this.tvAdOptBtn = tvAdOptBtn;
        this.tvAdTitle = tvAdTitle;
    }

    /**
     * Binds a view tree that was already inflated from the ad card layout, using the default
     * component. When the proxy is supported, its result is cast to this type and returned
     * instead.
     */
    public static LayoutPangleAdCardBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10201, new Class[]{View.class}, LayoutPangleAdCardBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPangleAdCardBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the card under parent and attaches it only when attachToParent is true. For the
     * proxy argument array the boolean is boxed as a Byte of 1 or 0, while Boolean.TYPE records
     * the declared parameter type.
     */
    @NonNull
    public static LayoutPangleAdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10199, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutPangleAdCardBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPangleAdCardBinding) proxyResult.result;
        }
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPangleAdCardBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind ties the view to the ad card layout id and returns the binding
        // built for it, cast to this type.
        return (LayoutPangleAdCardBinding) ViewDataBinding.bind(component, view, R.layout.amo);
    }

    @Deprecated
    @NonNull
    public static LayoutPangleAdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates the ad card layout and binds it in one step through ViewDataBinding, so the
        // caller gets the binding rather than a bare view.
        return (LayoutPangleAdCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amo, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutPangleAdCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10200, new Class[]{LayoutInflater.class}, LayoutPangleAdCardBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPangleAdCardBinding) proxyResult.result;
        }
        // Forwards to the overload without a parent, so the root is always inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPangleAdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToParent false, the root gets no parent layout parameters
        // and is not added to any hierarchy.
        return (LayoutPangleAdCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amo, null, false, component);
    }
}
