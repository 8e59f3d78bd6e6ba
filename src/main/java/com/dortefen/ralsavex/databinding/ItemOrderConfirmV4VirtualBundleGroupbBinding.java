/*
 * Exposes the seven views of a bundle-group item layout as final typed fields. Static factories
 * either wrap a view that already holds the layout (bind) or create it from R.layout.afk
 * (inflate). Each factory that takes no component first offers the call to Robust's PatchProxy and
 * returns the patched result when the proxy reports support. Otherwise it forwards, with
 * DataBindingUtil's default component, to a deprecated overload, which lets ViewDataBinding build
 * and return the concrete binding for the layout.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class ItemOrderConfirmV4VirtualBundleGroupbBinding extends ViewDataBinding {
    @NonNull
    public final ExcludeFontPaddingTextView benefitPoint;
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ExcludeFontPaddingTextView price;
    @NonNull
    public final ExcludeFontPaddingTextView reductionTag;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final ExcludeFontPaddingTextView title;
    /**
     * Passed to each PatchProxy.proxy call in this class; what the proxy reports for it decides
     * whether a method's normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Hands obj, view and localFieldCount to ViewDataBinding unchanged, then stores each view.
     * Several parameters share a type, so a caller that swaps two of them still compiles but wires
     * the wrong view to a field.
     */
    public ItemOrderConfirmV4VirtualBundleGroupbBinding(Object obj, View view, int localFieldCount, ExcludeFontPaddingTextView benefitPoint, ConstraintLayout clItem, ImageView icon, ExcludeFontPaddingTextView price, ExcludeFontPaddingTextView reductionTag, ImageView selectIcon, ExcludeFontPaddingTextView title) {
        super(obj, view, localFieldCount);
        this.benefitPoint = benefitPoint;
        this.clItem = clItem;
        this.icon = icon;
        this.price = price;
        this.reductionTag = reductionTag;
        this.selectIcon = selectIcon;
        this.title = title;
    }
    
    public static ItemOrderConfirmV4VirtualBundleGroupbBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object)null, ItemOrderConfirmV4VirtualBundleGroupbBinding.changeQuickRedirect, true, 9446, new Class[]{View.class}, ItemOrderConfirmV4VirtualBundleGroupbBinding.class);
        // Only when the proxy reports no support does binding fall through to the default
        // component, which is whatever was set on DataBindingUtil and may be null.
        if (result.isSupported) {
            return (ItemOrderConfirmV4VirtualBundleGroupbBinding)result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemOrderConfirmV4VirtualBundleGroupbBinding bind(@NonNull View view, @Nullable Object object) {
        // ViewDataBinding resolves the binding for this view under R.layout.afk; the cast assumes
        // that layout produces this type.
        return (ItemOrderConfirmV4VirtualBundleGroupbBinding)ViewDataBinding.bind(object, view, R.layout.afk);
    }
    
    @NonNull
    public static ItemOrderConfirmV4VirtualBundleGroupbBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, (Object)null, ItemOrderConfirmV4VirtualBundleGroupbBinding.changeQuickRedirect, true, 9445, new Class[]{LayoutInflater.class}, ItemOrderConfirmV4VirtualBundleGroupbBinding.class);
        if (result.isSupported) {
            return (ItemOrderConfirmV4VirtualBundleGroupbBinding)result.result;
        }
        // Reaches the two-argument overload, which inflates with a null parent and without
        // attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemOrderConfirmV4VirtualBundleGroupbBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The flag is boxed as 1 or 0 only for the proxy's argument array; the normal path below
        // still passes the original boolean.
        Byte attachFlag = new Byte(attachToParent ? (byte) 1 : (byte) 0);
        PatchProxyResult result = PatchProxy.proxy(new Object[]{(Object)layoutInflater, viewGroup, (Object)attachFlag}, (Object)null, ItemOrderConfirmV4VirtualBundleGroupbBinding.changeQuickRedirect, true, 9444, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemOrderConfirmV4VirtualBundleGroupbBinding.class);
        if (result.isSupported) {
            return (ItemOrderConfirmV4VirtualBundleGroupbBinding)result.result;
        }
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemOrderConfirmV4VirtualBundleGroupbBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        // inflateInternal inflates the layout into viewGroup, attaching only when attachToParent
        // is true, and returns the binding for the new root.
        return (ItemOrderConfirmV4VirtualBundleGroupbBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.afk, viewGroup, attachToParent, object);
    }
    
    @Deprecated
    @NonNull
    public static ItemOrderConfirmV4VirtualBundleGroupbBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // With a null parent, the layout params on the layout's root are not resolved against any
        // container.
        return (ItemOrderConfirmV4VirtualBundleGroupbBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.afk, null, false, object);
    }
}
