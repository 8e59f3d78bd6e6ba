/*
 * Typed binding for layout R.layout.b3z with five views as final fields: a Fresco
 * SimpleDraweeView, an ImageView, a plain View and two TextViews. It has static methods to inflate
 * that layout, with or without a parent, and to wrap an existing view. The non-deprecated methods
 * first give Robust's PatchProxy the chance to return a result. Otherwise they call the deprecated
 * overloads with DataBindingUtil's default component. Those overloads pass R.layout.b3z to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast what comes back.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class SearchViewHolderBuySuggestGroupGeneralV2Binding extends ViewDataBinding {
    /**
     * Each static entry point passes this field to PatchProxy. The normal body runs whenever the
     * result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final SimpleDraweeView ivLeft;
    @NonNull
    public final ImageView ivRight;
    /**
     * Typed as a plain View, so no widget-specific methods are available through this field.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvContext;
    @NonNull
    public final TextView tvDesc;

    /**
     * Each view is stored once and never reassigned. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public SearchViewHolderBuySuggestGroupGeneralV2Binding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView ivLeft, ImageView ivRight, View line, TextView tvContext, TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.line = line;
        this.tvContext = tvContext;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static SearchViewHolderBuySuggestGroupGeneralV2Binding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup root, boolean attachToRoot) {

        // The boolean argument is packed as a Byte of 1 or 0, while the Class array names
        // Boolean.TYPE. The receiver is null for this static call.
        PatchProxyResult $r1 = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
        }, (Object) null, changeQuickRedirect, true, 11187, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchViewHolderBuySuggestGroupGeneralV2Binding.class);
        // Normally this falls through with the default component. attachToRoot true adds the
        // inflated tree to root, as in LayoutInflater.
        return $r1.isSupported ? (SearchViewHolderBuySuggestGroupGeneralV2Binding) $r1.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchViewHolderBuySuggestGroupGeneralV2Binding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult $r1 = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 11188, new Class[]{LayoutInflater.class}, SearchViewHolderBuySuggestGroupGeneralV2Binding.class);
        // With no parent, layout_ attributes on the layout's root element are not applied when
        // inflating.
        return $r1.isSupported ? (SearchViewHolderBuySuggestGroupGeneralV2Binding) $r1.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchViewHolderBuySuggestGroupGeneralV2Binding bind(@NonNull View view) {

        PatchProxyResult $r1 = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 11189, new Class[]{View.class}, SearchViewHolderBuySuggestGroupGeneralV2Binding.class);
        // Only a view built from R.layout.b3z can be matched to this binding by
        // ViewDataBinding.bind.
        return $r1.isSupported ? (SearchViewHolderBuySuggestGroupGeneralV2Binding) $r1.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchViewHolderBuySuggestGroupGeneralV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null. The cast is unchecked, so a layout mapped to another binding type
        // throws a ClassCastException.
        return (SearchViewHolderBuySuggestGroupGeneralV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.b3z, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchViewHolderBuySuggestGroupGeneralV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, hence attachToRoot is false.
        return (SearchViewHolderBuySuggestGroupGeneralV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.b3z, (ViewGroup) null, false, component);
    }

    @Deprecated
    public static SearchViewHolderBuySuggestGroupGeneralV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Note the argument order of ViewDataBinding's static bind: component, view, then layout
        // id.
        return (SearchViewHolderBuySuggestGroupGeneralV2Binding) bind(component, view, R.layout.b3z);
    }
}
