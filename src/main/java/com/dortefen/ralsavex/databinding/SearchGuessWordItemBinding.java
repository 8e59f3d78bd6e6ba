/*
 * Declares the data binding class for layout b2r, which exposes a single
 * ExcludeFontPaddingTextView named tvKeyword. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with layout b2r, and both bind overloads end in
 * ViewDataBinding's bind with the same layout. The non-deprecated entry points pass the default
 * component from DataBindingUtil, and only those entry points are routed through PatchProxy first.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

/**
 * Abstract, so instances come only from the data binding inflate and bind paths below, which build
 * a concrete subclass for layout b2r.
 */
public abstract class SearchGuessWordItemBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ExcludeFontPaddingTextView tvKeyword;

    /**
     * _localFieldCount tells ViewDataBinding how many observed local fields to track; tvKeyword is
     * stored as is.
     */
    public SearchGuessWordItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ExcludeFontPaddingTextView tvKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKeyword = tvKeyword;
    }

    @NonNull
    public static SearchGuessWordItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11010, new Class[]{LayoutInflater.class}, SearchGuessWordItemBinding.class);
        if (result.isSupported) {
            return (SearchGuessWordItemBinding) result.result;
        }
        // Fills in DataBindingUtil's default component and delegates to the two-argument overload,
        // which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchGuessWordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11009, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SearchGuessWordItemBinding.class);
        if (result.isSupported) {
            return (SearchGuessWordItemBinding) result.result;
        }
        // Adds the default component and delegates to the four-argument overload, which passes
        // root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchGuessWordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Not routed through PatchProxy; inflateInternal does the inflating and binding for layout
        // b2r.
        return ViewDataBinding.<SearchGuessWordItemBinding>inflateInternal(inflater, R.layout.b2r, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchGuessWordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null root and no attachment, matching the one-argument inflate apart
        // from the component.
        return ViewDataBinding.<SearchGuessWordItemBinding>inflateInternal(inflater, R.layout.b2r, null, false, component);
    }

    /**
     * Binds an existing view; the view must come from layout b2r, because that layout id is what
     * the final bind call uses.
     */
    public static SearchGuessWordItemBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11011, new Class[]{View.class}, SearchGuessWordItemBinding.class);
        if (result.isSupported) {
            return (SearchGuessWordItemBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchGuessWordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with the component, the view and layout b2r, and
        // casts the result to this type.
        return (SearchGuessWordItemBinding)bind(component, view, R.layout.b2r);
    }
}
