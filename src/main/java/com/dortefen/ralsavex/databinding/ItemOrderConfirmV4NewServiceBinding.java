/*
 * Holds the typed views of one row layout, R.layout.afe, for the data-binding framework, and
 * provides static factories that inflate that layout or wrap a view tree already built from it.
 * Each non-deprecated factory first offers the call to PatchProxy with the class-wide
 * changeQuickRedirect. Only when the proxy does not report isSupported does it fall through to a
 * deprecated overload, passing DataBindingUtil's default component. Those overloads call the
 * framework's inflateInternal or bind with the fixed layout id, and the concrete subclass then
 * finds the views and fills the six final fields.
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

public abstract class ItemOrderConfirmV4NewServiceBinding extends ViewDataBinding {
    /**
     * Patch hook passed to every PatchProxy.proxy call in this class; while no patch handles a
     * call, the normal method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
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
     * The subclass must pass the views in exactly this order: clItem, icon, price, reductionTag,
     * selectIcon, title. Three of them share the ExcludeFontPaddingTextView type and two share
     * ImageView, so a swap would still compile but bind the wrong views.
     */
    public ItemOrderConfirmV4NewServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clItem, ImageView icon, ExcludeFontPaddingTextView price, ExcludeFontPaddingTextView reductionTag, ImageView selectIcon, ExcludeFontPaddingTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.icon = icon;
        this.price = price;
        this.reductionTag = reductionTag;
        this.selectIcon = selectIcon;
        this.title = title;
    }

    @NonNull
    public static ItemOrderConfirmV4NewServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // When the proxy reports isSupported, its result replaces the whole method; otherwise the
        // normal path below runs.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9421, new Class[]{LayoutInflater.class}, ItemOrderConfirmV4NewServiceBinding.class);
        if (proxy.isSupported) {
            return (ItemOrderConfirmV4NewServiceBinding) proxy.result;
        }
        // Uses the default binding component, then inflates with no parent and no attach, so the
        // returned binding wraps the layout's own top view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderConfirmV4NewServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Runs the inflation through the framework rather than a plain LayoutInflater call, so it
        // yields this binding type for the fixed layout id.
        return (ItemOrderConfirmV4NewServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.afe, null, false, component);
    }

    @NonNull
    public static ItemOrderConfirmV4NewServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 because the proxy takes an Object array, while
        // the Class array still declares the parameter as boolean.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9420, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemOrderConfirmV4NewServiceBinding.class);
        return proxy.isSupported ? (ItemOrderConfirmV4NewServiceBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderConfirmV4NewServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's root and attach flag are forwarded unchanged to the framework's inflation.
        return (ItemOrderConfirmV4NewServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.afe, root, attachToRoot, component);
    }

    public static ItemOrderConfirmV4NewServiceBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9422, new Class[]{View.class}, ItemOrderConfirmV4NewServiceBinding.class);
        // Wraps an existing view tree instead of inflating a new one, again using the default
        // component unless a patch handles the call.
        return proxy.isSupported ? (ItemOrderConfirmV4NewServiceBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderConfirmV4NewServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderConfirmV4NewServiceBinding) ViewDataBinding.bind(component, view, R.layout.afe);
    }
}
