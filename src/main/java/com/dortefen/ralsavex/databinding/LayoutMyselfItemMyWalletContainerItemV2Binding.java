package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

/**
 * Binding for layout alj with five view references, including a Guideline. No variables are bound
 * through it.
 */
public abstract class LayoutMyselfItemMyWalletContainerItemV2Binding extends ViewDataBinding{
    /**
     * Patch hook consulted by the static factories; a supported result short-circuits the normal
     * path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ExcludeFontPaddingTextView desc1;
    @NonNull
    public final ExcludeFontPaddingTextView descText;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final ExcludeFontPaddingTextView titleNumber;
    @NonNull
    public final ExcludeFontPaddingTextView titleUnit;

    /**
     * Argument order must line up with the Impl's casts. Four of the five are
     * ExcludeFontPaddingTextView, so a reorder compiles but swaps widgets.
     */
    public LayoutMyselfItemMyWalletContainerItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                                             ExcludeFontPaddingTextView desc1, ExcludeFontPaddingTextView descText,
                                                             Guideline guideline1, ExcludeFontPaddingTextView titleNumber,
                                                             ExcludeFontPaddingTextView titleUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc1 = desc1;
        this.descText = descText;
        this.guideline1 = guideline1;
        this.titleNumber = titleNumber;
        this.titleUnit = titleUnit;
    }

    @NonNull
    public static LayoutMyselfItemMyWalletContainerItemV2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // The boolean goes in as a Byte of 1 or 0 beside the boolean.class type entry. A supported
        // patch result is returned without inflating.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)},null, changeQuickRedirect,true,10099,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},LayoutMyselfItemMyWalletContainerItemV2Binding.class);
        if (result.isSupported){
            return (LayoutMyselfItemMyWalletContainerItemV2Binding)result.result;
        } else{
            // Default path: inflate alj through the deprecated overload with the default
            // component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static LayoutMyselfItemMyWalletContainerItemV2Binding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent supplied, the root and attachToRoot arguments become null and false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect, true, 10100, new Class[]{LayoutInflater.class}, LayoutMyselfItemMyWalletContainerItemV2Binding.class);
        if (result.isSupported) {
            return (LayoutMyselfItemMyWalletContainerItemV2Binding)result.result;
        }else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    /**
     * The view is expected to be the root of an inflated alj layout.
     */
    public static LayoutMyselfItemMyWalletContainerItemV2Binding bind(@NonNull final View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view},null, changeQuickRedirect, true, 10101, new Class[]{View.class}, LayoutMyselfItemMyWalletContainerItemV2Binding.class);
        if (result.isSupported) {
            return (LayoutMyselfItemMyWalletContainerItemV2Binding)result.result;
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
    public static LayoutMyselfItemMyWalletContainerItemV2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.<LayoutMyselfItemMyWalletContainerItemV2Binding>inflateInternal(inflater, com.dortefen.ralsavex.R.layout.alj, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if the user
     * is not using Data Binding. This is not the most ideal solution but we can change it
     * to a proper solution when data binding is enabled by default in AndroidStudio.
     */
    @Deprecated
    @NonNull
    public static LayoutMyselfItemMyWalletContainerItemV2Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return ViewDataBinding.<LayoutMyselfItemMyWalletContainerItemV2Binding>inflateInternal(inflater, com.dortefen.ralsavex.R.layout.alj, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if the user
     * is not using Data Binding. This is not the most ideal solution but we can change it
     * to a proper solution when data binding is enabled by default in AndroidStudio.
     */
    @Deprecated
    public static LayoutMyselfItemMyWalletContainerItemV2Binding bind(@NonNull final View view, @Nullable final Object component) {
        // The same alj id as the inflate paths; changing one without the others breaks binding.
        return (LayoutMyselfItemMyWalletContainerItemV2Binding)ViewDataBinding.bind(component, view, com.dortefen.ralsavex.R.layout.alj);
    }


}
