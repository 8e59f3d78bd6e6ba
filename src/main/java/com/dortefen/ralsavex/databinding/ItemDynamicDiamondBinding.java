/*
 * Base data binding for the diamond item layout R.layout.ac5, exposing its label icon and label
 * text views. The non-deprecated inflate and bind methods check PatchProxy first and then fill in
 * DataBindingUtil's default component. The inflate methods reach ViewDataBinding.inflateInternal,
 * and bind reaches ViewDataBinding.bind with the same layout id. The deprecated overloads that
 * take an explicit component skip the proxy check and call the framework directly.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class ItemDynamicDiamondBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 标签icon
     */
    @NonNull
    public final ZZSimpleDraweeView sdvLabelIcon;

    /**
     * 标签内容
     */
    @NonNull
    public final ZZTextView tvLabelContent;

    /**
     * Subclasses pass the views already resolved from the layout. _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    public ItemDynamicDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ZZSimpleDraweeView sdvLabelIcon,
                                     ZZTextView tvLabelContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvLabelIcon = sdvLabelIcon;
        this.tvLabelContent = tvLabelContent;
    }

    @NonNull
    public static ItemDynamicDiamondBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9059, new Class[]{LayoutInflater.class}, ItemDynamicDiamondBinding.class);
        if (result.isSupported) {
            return (ItemDynamicDiamondBinding) result.result;
        }
        // Goes through the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemDynamicDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 9058, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemDynamicDiamondBinding.class);
        if (result.isSupported) {
            return (ItemDynamicDiamondBinding) result.result;
        }
        // Fills in the default component and delegates. Unlike the one-argument form, this form
        // keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Calls inflateInternal directly with layout ac5. The component may be null and is passed
     * through unchanged.
     */
    @Deprecated
    @NonNull
    public static ItemDynamicDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDynamicDiamondBinding>inflateInternal(inflater, R.layout.ac5, root, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static ItemDynamicDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the view is neither measured against nor added to any
        // container.
        return ViewDataBinding.<ItemDynamicDiamondBinding>inflateInternal(inflater, R.layout.ac5, null, false, component);
    }

    public static ItemDynamicDiamondBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9060, new Class[]{View.class}, ItemDynamicDiamondBinding.class);
        if (result.isSupported) {
            return (ItemDynamicDiamondBinding) result.result;
        }
        // Same path as inflate, with the default component filled in before the deprecated
        // overload is called.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemDynamicDiamondBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding for layout ac5, so the cast narrows it to
        // this type. A view from another layout would fail there or earlier.
        return (ItemDynamicDiamondBinding)bind(component, view, R.layout.ac5);
    }
}
