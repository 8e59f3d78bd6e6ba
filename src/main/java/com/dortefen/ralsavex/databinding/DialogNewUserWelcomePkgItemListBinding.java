/*
 * Declares the typed handle to the item-list dialog layout R.layout.uc. The constructor stores
 * eight views already found by a subclass, and the static factories inflate or bind that layout.
 * Each non-deprecated factory first lets the patch hook supply the result. Otherwise it forwards
 * to a deprecated overload with the default binding component, which asks ViewDataBinding to build
 * the concrete binding and casts it to this type. Callers then read the public view fields
 * directly.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class DialogNewUserWelcomePkgItemListBinding extends ViewDataBinding {

    /**
     * Patch hook that the three non-deprecated factories consult before they build anything.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView bgAnim;

    @NonNull
    public final TextView bottomHint;

    @NonNull
    public final SimpleDraweeView buttonLeft;

    @NonNull
    public final SimpleDraweeView buttonRight;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RecyclerView itemListContainer;

    @NonNull
    public final ConstraintLayout packageContainer;

    @NonNull
    public final ExcludeFontPaddingTextView title;

    /**
     * The views arrive already cast by the subclass's id mapping. _localFieldCount goes to
     * ViewDataBinding as the number of observed fields.
     */
    public DialogNewUserWelcomePkgItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgAnim, TextView bottomHint, SimpleDraweeView buttonLeft, SimpleDraweeView buttonRight, ImageView close, RecyclerView itemListContainer, ConstraintLayout packageContainer, ExcludeFontPaddingTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgAnim = bgAnim;
        this.bottomHint = bottomHint;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.close = close;
        this.itemListContainer = itemListContainer;
        this.packageContainer = packageContainer;
        this.title = title;
    }

    @NonNull
    @Deprecated
    public static DialogNewUserWelcomePkgItemListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true, the inflated root is attached to viewGroup. The cast holds only if the
        // data binding mapper returns a binding of this class for R.layout.uc.
        return (DialogNewUserWelcomePkgItemListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.uc, viewGroup, z, obj);
    }

    @Deprecated
    public static DialogNewUserWelcomePkgItemListBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view that was already inflated from R.layout.uc instead of inflating a new one.
        return (DialogNewUserWelcomePkgItemListBinding) ViewDataBinding.bind(obj, view, R.layout.uc);
    }

    @NonNull
    public static DialogNewUserWelcomePkgItemListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // If the hook reports the call supported, its result is returned unchanged and no
        // inflation happens.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 6882, new Class[]{LayoutInflater.class}, DialogNewUserWelcomePkgItemListBinding.class);
        if (result.isSupported) {
            return (DialogNewUserWelcomePkgItemListBinding) result.result;
        }
        // Falls through to the two-argument deprecated overload, which inflates with no parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNewUserWelcomePkgItemListBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6883, new Class[]{View.class}, DialogNewUserWelcomePkgItemListBinding.class);
        if (result.isSupported) {
            return (DialogNewUserWelcomePkgItemListBinding) result.result;
        }
        // The default component stays null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewUserWelcomePkgItemListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and false, the root is not attached, and its XML layout params are
        // not resolved against any parent.
        return (DialogNewUserWelcomePkgItemListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.uc, null, false, obj);
    }

    @NonNull
    public static DialogNewUserWelcomePkgItemListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean enters the argument array as a Byte of 1 or 0, while the type array lists
        // Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 6881, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogNewUserWelcomePkgItemListBinding.class);
        if (result.isSupported) {
            return (DialogNewUserWelcomePkgItemListBinding) result.result;
        }
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
