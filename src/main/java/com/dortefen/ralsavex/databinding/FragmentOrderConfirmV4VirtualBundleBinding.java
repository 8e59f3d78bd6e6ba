/*
 * Abstract data binding for the virtual-bundle layout R.layout.a2f. It exposes the layout's
 * ConstraintLayout and RecyclerView as final fields filled by the subclass constructor. The
 * inflate overloads end in ViewDataBinding.inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind; both are keyed by R.layout.a2f. Overloads without a component pass the
 * default data-binding component. The three non-deprecated entries check PatchProxy first and
 * return its result when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class FragmentOrderConfirmV4VirtualBundleBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Shared by the three PatchProxy checks below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVirtualBundleGroup;

    /**
     * Only assigns. The subclass finds the views beforehand through mapBindings and casts them.
     */
    public FragmentOrderConfirmV4VirtualBundleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBottomContainer
        , androidx.recyclerview.widget.RecyclerView rvVirtualBundleGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomContainer = clBottomContainer;
        this.rvVirtualBundleGroup = rvVirtualBundleGroup;
    }

    @NonNull
    public static FragmentOrderConfirmV4VirtualBundleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7891, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4VirtualBundleBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4VirtualBundleBinding) proxyResult.result;
        }
        // Has the same effect as inflate(inflater, null, false): no parent and nothing attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderConfirmV4VirtualBundleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The proxy receives attachToRoot boxed as a Byte, 1 or 0, while the type array lists
        // Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7890, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderConfirmV4VirtualBundleBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4VirtualBundleBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderConfirmV4VirtualBundleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies the layout parameters. With attachToRoot true, the inflated
        // view is also added to root.
        return androidx.databinding.ViewDataBinding.<FragmentOrderConfirmV4VirtualBundleBinding>inflateInternal(inflater, R.layout.a2f, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderConfirmV4VirtualBundleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentOrderConfirmV4VirtualBundleBinding>inflateInternal(inflater, R.layout.a2f, null, false, component);
    }

    public static FragmentOrderConfirmV4VirtualBundleBinding bind(@NonNull android.view.View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7892, new Class[]{View.class}, FragmentOrderConfirmV4VirtualBundleBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4VirtualBundleBinding) proxyResult.result;
        }
        // For a view already inflated from R.layout.a2f.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderConfirmV4VirtualBundleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The binder builds this type only when the layout id matches the view's layout. The
        // result is cast down from ViewDataBinding.
        return (FragmentOrderConfirmV4VirtualBundleBinding)bind(component, view, R.layout.a2f);
    }
}
