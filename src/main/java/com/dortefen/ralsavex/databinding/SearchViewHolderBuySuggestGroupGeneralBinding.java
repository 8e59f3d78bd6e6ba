/*
 * Typed binding for layout R.layout.b3y with six views as final fields: a ConstraintLayout, a
 * label element, two images and two text views. It offers static methods to inflate that layout
 * with or without a parent, or to wrap a view already built from it. The three non-deprecated
 * methods consult Robust's PatchProxy first. When no patch result is supported, they fall through
 * to the deprecated overloads with DataBindingUtil's default component. Those overloads pass the
 * fixed layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the returned
 * binding to this type.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class SearchViewHolderBuySuggestGroupGeneralBinding extends ViewDataBinding {
    /**
     * Passed to PatchProxy on every static entry point. An unsupported result lets the normal body
     * run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * In the Impl this field is filled from slot 0, so it is the root of the inflated tree rather
     * than a child of it.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MelteVioElementLabel elementLabelDesc;
    @NonNull
    public final AppCompatImageView ivRight;
    @NonNull
    public final ZZSimpleDraweeView sdvModelImage;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    /**
     * The view arguments are stored once and never reassigned. _localFieldCount is handed
     * unchanged to ViewDataBinding.
     */
    public SearchViewHolderBuySuggestGroupGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, MelteVioElementLabel elementLabelDesc, AppCompatImageView ivRight, ZZSimpleDraweeView sdvModelImage, AppCompatTextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.elementLabelDesc = elementLabelDesc;
        this.ivRight = ivRight;
        this.sdvModelImage = sdvModelImage;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SearchViewHolderBuySuggestGroupGeneralBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot) {

        // The boolean is boxed as a Byte of 1 or 0 inside the argument array, while the declared
        // parameter type stays Boolean.TYPE. The receiver is null because the method is static.
        PatchProxyResult $r1 = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
        }, (Object) null, changeQuickRedirect, true, 11183, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchViewHolderBuySuggestGroupGeneralBinding.class);
        // On the normal path this delegates with the default component. With attachToRoot true,
        // the inflated tree is added to root, following LayoutInflater's rules.
        return $r1.isSupported ? (SearchViewHolderBuySuggestGroupGeneralBinding) $r1.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchViewHolderBuySuggestGroupGeneralBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult $r1 = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 11184, new Class[]{LayoutInflater.class}, SearchViewHolderBuySuggestGroupGeneralBinding.class);
        // Inflates without a parent, so layout_ attributes on the layout's root element are not
        // applied at this point.
        return $r1.isSupported ? (SearchViewHolderBuySuggestGroupGeneralBinding) $r1.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchViewHolderBuySuggestGroupGeneralBinding bind(@NonNull View view) {

        PatchProxyResult $r1 = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 11185, new Class[]{View.class}, SearchViewHolderBuySuggestGroupGeneralBinding.class);
        // The view passed in must come from R.layout.b3y, or ViewDataBinding.bind cannot match it
        // to this binding.
        return $r1.isSupported ? (SearchViewHolderBuySuggestGroupGeneralBinding) $r1.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchViewHolderBuySuggestGroupGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null. The unchecked cast fails with a ClassCastException if the layout
        // maps to a different binding type.
        return (SearchViewHolderBuySuggestGroupGeneralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b3y, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchViewHolderBuySuggestGroupGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // attachToRoot is fixed at false because no parent is given.
        return (SearchViewHolderBuySuggestGroupGeneralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b3y, (ViewGroup) null, false, component);
    }

    @Deprecated
    public static SearchViewHolderBuySuggestGroupGeneralBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind takes its arguments as component, view, layout id, a
        // different order from this method's.
        return (SearchViewHolderBuySuggestGroupGeneralBinding) bind(component, view, R.layout.b3y);
    }
}
