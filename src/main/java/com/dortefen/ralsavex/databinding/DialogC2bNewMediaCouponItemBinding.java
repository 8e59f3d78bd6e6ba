/*
 * Declares the abstract data-binding type for a coupon item layout, holding its seven child views
 * as final fields that the concrete subclass fills. Factory methods without a component pass
 * DataBindingUtil.getDefaultComponent to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout R.layout.si. The
 * non-deprecated overloads ask PatchProxy.proxy first and use its result when isSupported is true.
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

public abstract class DialogC2bNewMediaCouponItemBinding extends ViewDataBinding {
    /**
     * Handle passed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ExcludeFontPaddingTextView date;
    @NonNull
    public final ExcludeFontPaddingTextView desc;
    @NonNull
    public final ConstraintLayout leftContainer;
    @NonNull
    public final ExcludeFontPaddingTextView name;
    @NonNull
    public final ExcludeFontPaddingTextView price;
    @NonNull
    public final ExcludeFontPaddingTextView priceDesc;
    @NonNull
    public final ConstraintLayout rightContainer;

    /**
     * Called by the generated subclass with the views already resolved; _bindingComponent, _root
     * and _localFieldCount are forwarded unchanged to ViewDataBinding.
     */
    public DialogC2bNewMediaCouponItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ExcludeFontPaddingTextView date,
            ExcludeFontPaddingTextView desc, ConstraintLayout leftContainer,
            ExcludeFontPaddingTextView name, ExcludeFontPaddingTextView price,
            ExcludeFontPaddingTextView priceDesc, ConstraintLayout rightContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.desc = desc;
        this.leftContainer = leftContainer;
        this.name = name;
        this.price = price;
        this.priceDesc = priceDesc;
        this.rightContainer = rightContainer;
    }

    @NonNull
    public static DialogC2bNewMediaCouponItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6650, new Class[]{LayoutInflater.class}, DialogC2bNewMediaCouponItemBinding.class);
        if (proxyResult.isSupported) {
            return (DialogC2bNewMediaCouponItemBinding) proxyResult.result;
        }
        // Goes through the two-argument overload, which inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogC2bNewMediaCouponItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 6649, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogC2bNewMediaCouponItemBinding.class);
        if (proxyResult.isSupported) {
            return (DialogC2bNewMediaCouponItemBinding) proxyResult.result;
        }
        // Forwards the caller's parent and attach flag unchanged and adds only the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogC2bNewMediaCouponItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.si and returns the binding generated for it, typed by
        // the explicit type argument.
        return ViewDataBinding.<DialogC2bNewMediaCouponItemBinding>inflateInternal(inflater, R.layout.si, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogC2bNewMediaCouponItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<DialogC2bNewMediaCouponItemBinding>inflateInternal(inflater, R.layout.si, null, false, component);
    }

    public static DialogC2bNewMediaCouponItemBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6651, new Class[]{View.class}, DialogC2bNewMediaCouponItemBinding.class);
        if (proxyResult.isSupported) {
            return (DialogC2bNewMediaCouponItemBinding) proxyResult.result;
        }
        // Binds to an already inflated view, supplying the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogC2bNewMediaCouponItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The inherited static bind resolves the binding for view as an R.layout.si layout, and
        // the result is cast to this type.
        return (DialogC2bNewMediaCouponItemBinding)bind(component, view, R.layout.si);
    }
}
