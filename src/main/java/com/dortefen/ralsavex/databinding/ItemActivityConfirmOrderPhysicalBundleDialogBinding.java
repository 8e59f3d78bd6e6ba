/*
 * Declares the data binding holder for a dialog item layout with a ConstraintLayout container and
 * a title text view. The class is abstract, so its instances come from the data binding library,
 * which creates the subclass mapped to the layout. Every inflate and bind path goes through
 * ViewDataBinding with the layout id and a binding component. DataBindingUtil's default component
 * is used when the caller passes none. The entries not marked deprecated first give PatchProxy a
 * chance to supply the result.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class ItemActivityConfirmOrderPhysicalBundleDialogBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ExcludeFontPaddingTextView title;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it for its tracking of
     * observable fields; the two views arrive already found.
     */
    public ItemActivityConfirmOrderPhysicalBundleDialogBinding(Object _bindingComponent,
            View _root, int _localFieldCount, ConstraintLayout clItem,
            ExcludeFontPaddingTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.title = title;
    }

    @NonNull
    public static ItemActivityConfirmOrderPhysicalBundleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8949, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemActivityConfirmOrderPhysicalBundleDialogBinding.class);
        if (proxyResult.isSupported) {
            return (ItemActivityConfirmOrderPhysicalBundleDialogBinding) proxyResult.result;
        }
        // Only fills in the default component; layout inflation and attaching happen in the
        // deprecated overload below.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivityConfirmOrderPhysicalBundleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8950, new Class[]{LayoutInflater.class}, ItemActivityConfirmOrderPhysicalBundleDialogBinding.class);
        if (proxyResult.isSupported) {
            return (ItemActivityConfirmOrderPhysicalBundleDialogBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemActivityConfirmOrderPhysicalBundleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates R.layout.ab_ and returns the binding the library maps to it, so
        // the generic type argument only fixes the return type.
        return ViewDataBinding.<ItemActivityConfirmOrderPhysicalBundleDialogBinding>inflateInternal(inflater, R.layout.ab_, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemActivityConfirmOrderPhysicalBundleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the item is inflated detached.
        return ViewDataBinding.<ItemActivityConfirmOrderPhysicalBundleDialogBinding>inflateInternal(inflater, R.layout.ab_, null, false, component);
    }

    public static ItemActivityConfirmOrderPhysicalBundleDialogBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8951, new Class[]{View.class}, ItemActivityConfirmOrderPhysicalBundleDialogBinding.class);
        if (proxyResult.isSupported) {
            return (ItemActivityConfirmOrderPhysicalBundleDialogBinding) proxyResult.result;
        }
        // Does no view lookups here; finding clItem and title is left to the library's bind for
        // this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivityConfirmOrderPhysicalBundleDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this class's layout id, and the cast
        // narrows the ViewDataBinding it returns.
        return (ItemActivityConfirmOrderPhysicalBundleDialogBinding) bind(component, view, R.layout.ab_);
    }
}
