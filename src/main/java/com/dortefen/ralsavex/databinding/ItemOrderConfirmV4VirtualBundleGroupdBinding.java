/*
 * Gives typed access to the five views of a second bundle-group item layout, R.layout.afl. bind
 * wraps a view that already holds the layout, and inflate creates it. Each factory without a
 * component runs PatchProxy first and returns the patched result when it reports support.
 * Otherwise it passes DataBindingUtil's default component to a deprecated overload, which lets
 * ViewDataBinding build the concrete subclass.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class ItemOrderConfirmV4VirtualBundleGroupdBinding extends ViewDataBinding {
    /**
     * icon is a SimpleDraweeView and price a plain TextView rather than the ImageView and
     * ExcludeFontPaddingTextView used in the sibling layout. Code that sets images or text must
     * use these types.
     */
    @NonNull
    public final SimpleDraweeView icon;
    @NonNull
    public final TextView price;
    @NonNull
    public final ExcludeFontPaddingTextView reductionTag;
    @NonNull
    public final ImageView selectionIcon;
    @NonNull
    public final ExcludeFontPaddingTextView title;
    /**
     * Passed to each PatchProxy.proxy call in this class; the result it yields decides whether the
     * normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Stores the views after the parent setup. The three ExcludeFontPaddingTextView-compatible
     * parameters share a type, so a swapped argument still compiles but wires the wrong view to a
     * field.
     */
    public ItemOrderConfirmV4VirtualBundleGroupdBinding(Object obj, View view, int localFieldCount, SimpleDraweeView icon, TextView price, ExcludeFontPaddingTextView reductionTag, ImageView selectionIcon, ExcludeFontPaddingTextView title) {
        super(obj, view, localFieldCount);
        this.icon = icon;
        this.price = price;
        this.reductionTag = reductionTag;
        this.selectionIcon = selectionIcon;
        this.title = title;
    }
    
    public static ItemOrderConfirmV4VirtualBundleGroupdBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object)null, ItemOrderConfirmV4VirtualBundleGroupdBinding.changeQuickRedirect, true, 9450, new Class[]{View.class}, ItemOrderConfirmV4VirtualBundleGroupdBinding.class);
        // Falls back to the default component only when the proxy does not handle the call; that
        // component may be null.
        if (result.isSupported) {
            return (ItemOrderConfirmV4VirtualBundleGroupdBinding)result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ItemOrderConfirmV4VirtualBundleGroupdBinding bind(@NonNull View view, @Nullable Object object) {
        // Resolves the binding for this view under R.layout.afl; the cast relies on that layout
        // producing this type.
        return (ItemOrderConfirmV4VirtualBundleGroupdBinding)ViewDataBinding.bind(object, view, R.layout.afl);
    }
    
    @NonNull
    public static ItemOrderConfirmV4VirtualBundleGroupdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, (Object)null, ItemOrderConfirmV4VirtualBundleGroupdBinding.changeQuickRedirect, true, 9449, new Class[]{LayoutInflater.class}, ItemOrderConfirmV4VirtualBundleGroupdBinding.class);
        if (result.isSupported) {
            return (ItemOrderConfirmV4VirtualBundleGroupdBinding)result.result;
        }
        // Leads to the overload that inflates with no parent and without attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemOrderConfirmV4VirtualBundleGroupdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boxed 1 or 0 goes only into the proxy's argument array; the normal path keeps the
        // original boolean.
        Byte attachFlag = new Byte(attachToParent ? (byte) 1 : (byte) 0);
        PatchProxyResult result = PatchProxy.proxy(new Object[]{(Object)layoutInflater, viewGroup, (Object)attachFlag}, (Object)null, ItemOrderConfirmV4VirtualBundleGroupdBinding.changeQuickRedirect, true, 9448, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemOrderConfirmV4VirtualBundleGroupdBinding.class);
        if (result.isSupported) {
            return (ItemOrderConfirmV4VirtualBundleGroupdBinding)result.result;
        }
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemOrderConfirmV4VirtualBundleGroupdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        // Inflates into viewGroup, attaching only when attachToParent is true, and returns the
        // binding created for the new root.
        return (ItemOrderConfirmV4VirtualBundleGroupdBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.afl, viewGroup, attachToParent, object);
    }
    
    @Deprecated
    @NonNull
    public static ItemOrderConfirmV4VirtualBundleGroupdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // Without a parent, the root's layout params are not resolved against any container.
        return (ItemOrderConfirmV4VirtualBundleGroupdBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.afl, null, false, object);
    }
}
