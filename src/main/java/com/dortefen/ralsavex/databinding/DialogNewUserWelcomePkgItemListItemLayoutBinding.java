/*
 * Declares the typed handle to the item-list row layout R.layout.ud. It exposes seven views as
 * public final fields, filled once by a subclass's constructor. The static factories either
 * inflate that layout or bind an existing view of it. Each non-deprecated factory first asks the
 * patch hook for a result. If none is supplied, it calls a deprecated overload with
 * DataBindingUtil's default component, which lets ViewDataBinding create the concrete binding and
 * casts it to this type.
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

public abstract class DialogNewUserWelcomePkgItemListItemLayoutBinding extends ViewDataBinding {

    /**
     * Patch hook read by the non-deprecated bind and inflate overloads before they do any work.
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
     * Fields are assigned once here and never change. _localFieldCount is passed on as the number
     * of observed fields.
     */
    public DialogNewUserWelcomePkgItemListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ExcludeFontPaddingTextView date, ExcludeFontPaddingTextView desc, ConstraintLayout leftContainer, ExcludeFontPaddingTextView name, ExcludeFontPaddingTextView price, ExcludeFontPaddingTextView priceDesc, ConstraintLayout rightContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.desc = desc;
        this.leftContainer = leftContainer;
        this.name = name;
        this.price = price;
        this.priceDesc = priceDesc;
        this.rightContainer = rightContainer;
    }

    /**
     * A supported patch result replaces the whole bind.
     */
    public static DialogNewUserWelcomePkgItemListItemLayoutBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6887, new Class[]{View.class}, DialogNewUserWelcomePkgItemListItemLayoutBinding.class);
        if (result.isSupported) {
            return (DialogNewUserWelcomePkgItemListItemLayoutBinding) result.result;
        }
        // Delegates to the deprecated overload, passing the default component, which is null
        // unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewUserWelcomePkgItemListItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // If z is true, the inflated row is added to viewGroup. Otherwise viewGroup only supplies
        // layout params for the root.
        return (DialogNewUserWelcomePkgItemListItemLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ud, viewGroup, z, obj);
    }

    @Deprecated
    public static DialogNewUserWelcomePkgItemListItemLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds an already-inflated R.layout.ud view and casts the result to this type.
        return (DialogNewUserWelcomePkgItemListItemLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.ud);
    }

    @NonNull
    public static DialogNewUserWelcomePkgItemListItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // If the hook handles the call, the row is not inflated here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 6886, new Class[]{LayoutInflater.class}, DialogNewUserWelcomePkgItemListItemLayoutBinding.class);
        if (result.isSupported) {
            return (DialogNewUserWelcomePkgItemListItemLayoutBinding) result.result;
        }
        // Ends in the overload that inflates with no parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewUserWelcomePkgItemListItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passing a null parent means the root's XML layout params are not resolved against a
        // parent.
        return (DialogNewUserWelcomePkgItemListItemLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ud, null, false, obj);
    }

    @NonNull
    public static DialogNewUserWelcomePkgItemListItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The attach flag is packed as a Byte, 1 for true and 0 for false, alongside Boolean.TYPE
        // in the signature array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 6885, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogNewUserWelcomePkgItemListItemLayoutBinding.class);
        if (result.isSupported) {
            return (DialogNewUserWelcomePkgItemListItemLayoutBinding) result.result;
        }
        // Forwards the caller's parent and attach flag unchanged.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
