package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

/**
 * Binding for layout ali with eight view references. No variables are bound through it.
 */
public abstract class LayoutMyselfItemMyWalletContainerItemBinding extends ViewDataBinding{
    /**
     * Patch hook for the static entry points below; a result marked isSupported is returned in
     * place of the normal one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ExcludeFontPaddingTextView desc1;
    @NonNull
    public final ExcludeFontPaddingTextView desc2;
    @NonNull
    public final TextView descText;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final TextView redDot;
    @NonNull
    public final LinearLayoutCompat titleContainer;
    @NonNull
    public final ExcludeFontPaddingTextView titleNumber;
    @NonNull
    public final ExcludeFontPaddingTextView titleUnit;

    /**
     * Argument order must match the slot casts in the Impl constructor. desc1, desc2, titleNumber
     * and titleUnit share one type, so a swap among them compiles unnoticed.
     */
    public LayoutMyselfItemMyWalletContainerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                           ExcludeFontPaddingTextView desc1, ExcludeFontPaddingTextView desc2,
                                                           TextView descText, ConstraintLayout layoutContent, TextView redDot,
                                                           LinearLayoutCompat titleContainer, ExcludeFontPaddingTextView titleNumber,
                                                           ExcludeFontPaddingTextView titleUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc1 = desc1;
        this.desc2 = desc2;
        this.descText = descText;
        this.layoutContent = layoutContent;
        this.redDot = redDot;
        this.titleContainer = titleContainer;
        this.titleNumber = titleNumber;
        this.titleUnit = titleUnit;
    }

    @NonNull
    public static LayoutMyselfItemMyWalletContainerItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // attachToRoot is carried as a Byte of 1 or 0 in the argument array. When a patch supports
        // the call, the default inflation below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)},null, changeQuickRedirect,true,10095,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},LayoutMyselfItemMyWalletContainerItemBinding.class);
        if (result.isSupported){
            return (LayoutMyselfItemMyWalletContainerItemBinding)result.result;
        } else{
            // Falls back to the deprecated overload with the default component, using layout ali.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

        }
    }

    @NonNull
    public static LayoutMyselfItemMyWalletContainerItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // A handled patch result wins; otherwise the item is inflated with no parent and stays
        // unattached.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect, true, 10096, new Class[]{LayoutInflater.class}, LayoutMyselfItemMyWalletContainerItemBinding.class);
        if (result.isSupported) {
            return (LayoutMyselfItemMyWalletContainerItemBinding)result.result;
        }else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    /**
     * The view should be the root of an inflated ali layout, the id the two-argument bind checks
     * against.
     */
    public static LayoutMyselfItemMyWalletContainerItemBinding bind(@NonNull final View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view},null, changeQuickRedirect, true, 10097, new Class[]{View.class}, LayoutMyselfItemMyWalletContainerItemBinding.class);
        if (result.isSupported) {
            return (LayoutMyselfItemMyWalletContainerItemBinding)result.result;
        }else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if the user
     * is not using Data Binding. This is not the most ideal solution but we can change it
     * to a proper solution when data binding is enabled by default in AndroidStudio.
     */
    @Deprecated
    @NonNull
    public static LayoutMyselfItemMyWalletContainerItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.<LayoutMyselfItemMyWalletContainerItemBinding>inflateInternal(inflater, com.dortefen.ralsavex.R.layout.ali, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if the user
     * is not using Data Binding. This is not the most ideal solution but we can change it
     * to a proper solution when data binding is enabled by default in AndroidStudio.
     */
    @Deprecated
    @NonNull
    public static LayoutMyselfItemMyWalletContainerItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return ViewDataBinding.<LayoutMyselfItemMyWalletContainerItemBinding>inflateInternal(inflater, com.dortefen.ralsavex.R.layout.ali, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if the user
     * is not using Data Binding. This is not the most ideal solution but we can change it
     * to a proper solution when data binding is enabled by default in AndroidStudio.
     */
    @Deprecated
    public static LayoutMyselfItemMyWalletContainerItemBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Uses the same ali id as both inflate paths; they have to stay in step.
        return (LayoutMyselfItemMyWalletContainerItemBinding)ViewDataBinding.bind(component, view, com.dortefen.ralsavex.R.layout.ali);
    }


}
