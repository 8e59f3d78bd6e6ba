/*
 * Declares the data-binding holder for the order-confirm service item layout `R.layout.ac0`. It
 * exposes seven views as final fields and declares no bindable variables. A generated subclass
 * supplies the views to the constructor. The non-deprecated `inflate` and `bind` overloads first
 * ask `PatchProxy.proxy` and return its result when it reports `isSupported`. Otherwise they call
 * the deprecated overload with `DataBindingUtil.getDefaultComponent()`, which works directly
 * against `R.layout.ac0`.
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

public abstract class ItemDialogOrderConfirmV4NewServiceBinding extends ViewDataBinding {
    /**
     * Static redirect given to each `PatchProxy.proxy` call in this class's factory methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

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
     * Stores the views in the order the subclass passes them. Several parameters share the
     * `ExcludeFontPaddingTextView` type, so an argument swap would compile but show text in the
     * wrong view.
     */
    public ItemDialogOrderConfirmV4NewServiceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ExcludeFontPaddingTextView benefitPoint, ConstraintLayout clItem,
            ImageView icon, ExcludeFontPaddingTextView price,
            ExcludeFontPaddingTextView reductionTag, ImageView selectIcon,
            ExcludeFontPaddingTextView title) {
        // The local field count tells the base class how many observable fields this binding may
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitPoint = benefitPoint;
        this.clItem = clItem;
        this.icon = icon;
        this.price = price;
        this.reductionTag = reductionTag;
        this.selectIcon = selectIcon;
        this.title = title;
    }

    @Deprecated
    @NonNull
    public static ItemDialogOrderConfirmV4NewServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates `R.layout.ac0` through data binding. `root` supplies layout parameters, and the
        // view is added to it only when `attachToRoot` is true.
        return ViewDataBinding.<ItemDialogOrderConfirmV4NewServiceBinding>inflateInternal(inflater, R.layout.ac0, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDialogOrderConfirmV4NewServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean goes in as a `Byte` of 1 or 0 so it fits the `Object[]` argument list. The
        // null target and `true` mark this as a static call.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 9046, new Class[]{LayoutInflater.class,
                        ViewGroup.class, boolean.class},
                ItemDialogOrderConfirmV4NewServiceBinding.class);
        if (proxyResult.isSupported) {
            return (ItemDialogOrderConfirmV4NewServiceBinding) proxyResult.result;
        }
        // Runs only when the proxy leaves the call unhandled, falling back to the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDialogOrderConfirmV4NewServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, leaving the caller to attach the returned root.
        return ViewDataBinding.<ItemDialogOrderConfirmV4NewServiceBinding>inflateInternal(inflater, R.layout.ac0, null, false, component);
    }

    @NonNull
    public static ItemDialogOrderConfirmV4NewServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same proxy check as the three-argument overload, with the inflater as the only argument.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 9047, new Class[]{LayoutInflater.class},
                ItemDialogOrderConfirmV4NewServiceBinding.class);
        if (proxyResult.isSupported) {
            return (ItemDialogOrderConfirmV4NewServiceBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogOrderConfirmV4NewServiceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing view, checking it against `R.layout.ac0` before casting the result to
        // this type.
        return (ItemDialogOrderConfirmV4NewServiceBinding)bind(component, view, R.layout.ac0);
    }

    public static ItemDialogOrderConfirmV4NewServiceBinding bind(@NonNull View view) {
        // Follows the same proxy-then-fallback order as the `inflate` overloads, but binds an
        // already inflated view.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null,
                changeQuickRedirect, true, 9048, new Class[]{View.class},
                ItemDialogOrderConfirmV4NewServiceBinding.class);
        if (proxyResult.isSupported) {
            return (ItemDialogOrderConfirmV4NewServiceBinding) proxyResult.result;
        }
        // Binds with the default component when the proxy does not supply a result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
