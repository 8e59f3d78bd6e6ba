/*
 * Base data binding for the V2 diamond item layout R.layout.ac6, with the same two label views as
 * the first diamond binding but a different layout id. The inflate calls without a component, and
 * the single-view bind, check PatchProxy first. They then fill in DataBindingUtil's default
 * component and continue to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout ac6 directly, without a
 * proxy check.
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

public abstract class ItemDynamicDiamondV2Binding extends ViewDataBinding {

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
     * Stores the views a subclass has already resolved. _localFieldCount is passed on to
     * ViewDataBinding as the number of observable slots.
     */
    public ItemDynamicDiamondV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ZZSimpleDraweeView sdvLabelIcon,
                                       ZZTextView tvLabelContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvLabelIcon = sdvLabelIcon;
        this.tvLabelContent = tvLabelContent;
    }

    @NonNull
    public static ItemDynamicDiamondV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9063, new Class[]{LayoutInflater.class}, ItemDynamicDiamondV2Binding.class);
        if (result.isSupported) {
            return (ItemDynamicDiamondV2Binding) result.result;
        }
        // Routes to the component overload, which inflates detached with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemDynamicDiamondV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 9062, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemDynamicDiamondV2Binding.class);
        if (result.isSupported) {
            return (ItemDynamicDiamondV2Binding) result.result;
        }
        // Keeps the caller's parent and attach flag, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemDynamicDiamondV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // Any layout id change here must match the id in the other inflate overload and in bind,
        // because each one names ac6 on its own.
        return ViewDataBinding.<ItemDynamicDiamondV2Binding>inflateInternal(inflater, R.layout.ac6, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemDynamicDiamondV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a detached root with no parent layout
        // parameters.
        return ViewDataBinding.<ItemDynamicDiamondV2Binding>inflateInternal(inflater, R.layout.ac6, null, false, component);
    }

    public static ItemDynamicDiamondV2Binding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9064, new Class[]{View.class}, ItemDynamicDiamondV2Binding.class);
        if (result.isSupported) {
            return (ItemDynamicDiamondV2Binding) result.result;
        }
        // Delegates with the default component, so both bind paths reach the same framework call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemDynamicDiamondV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general ViewDataBinding returned for ac6 to this class.
        return (ItemDynamicDiamondV2Binding)bind(component, view, R.layout.ac6);
    }
}
