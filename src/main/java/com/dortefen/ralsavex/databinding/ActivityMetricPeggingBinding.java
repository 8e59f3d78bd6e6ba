/*
 * Declares the data-binding base for layout R.layout.av, holding one AppCompatImageView, two
 * TextViews and an AppCompatButton as final fields set once by the constructor. Every factory
 * method ends in ViewDataBinding, either its bind with the view and R.layout.av or
 * inflateInternal, which build the concrete binding for that layout. The non-deprecated overloads
 * only add DataBindingUtil's default component and are first offered to the Robust PatchProxy
 * hook; the deprecated overloads that take a component run directly with no patch check.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class ActivityMetricPeggingBinding extends ViewDataBinding {
    /**
     * Patch hook consulted by the non-deprecated bind and inflate overloads before they delegate.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final AppCompatButton tvRetry;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track;
     * ActivityMetricPeggingBindingImpl passes 0.
     */
    public ActivityMetricPeggingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivBack,
            TextView tvResult,
            AppCompatButton tvRetry,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvResult = tvResult;
        this.tvRetry = tvRetry;
        this.tvTitle = tvTitle;
    }

    //5184
    public static ActivityMetricPeggingBinding bind(@NonNull View view) {
        ChangeQuickRedirect changeQuickRedirect = com.dortefen.ralsavex.databinding.ActivityMetricPeggingBinding.changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5184, new Class[]{View.class}, ActivityMetricPeggingBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMetricPeggingBinding) proxyResult.result;
        }
        // The default component is whatever DataBindingUtil currently holds and may be null when
        // none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    //5182
    @NonNull
    public static ActivityMetricPeggingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        ChangeQuickRedirect changeQuickRedirect = com.dortefen.ralsavex.databinding.ActivityMetricPeggingBinding.changeQuickRedirect;
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object[]
        // argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5182, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityMetricPeggingBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMetricPeggingBinding) proxyResult.result;
        }
        // root and attachToRoot pass through unchanged; attaching is left to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMetricPeggingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding ViewDataBinding builds for R.layout.av is an
        // ActivityMetricPeggingBinding, such as ActivityMetricPeggingBindingImpl.
        return (ActivityMetricPeggingBinding)bind(component, view, R.layout.av);
    }

    @Deprecated
    @NonNull
    public static ActivityMetricPeggingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.av into root and binds the result in one step.
        return (ActivityMetricPeggingBinding)inflateInternal(inflater, R.layout.av, root, attachToRoot, component);
    }

    //5183
    @NonNull
    public static ActivityMetricPeggingBinding inflate(@NonNull LayoutInflater inflater) {
        ChangeQuickRedirect changeQuickRedirect = com.dortefen.ralsavex.databinding.ActivityMetricPeggingBinding.changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5183, new Class[]{LayoutInflater.class}, ActivityMetricPeggingBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMetricPeggingBinding) proxyResult.result;
        }
        // Delegates to the two-argument overload below, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMetricPeggingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false means the new view gets no layout params from a parent
        // until the caller adds it somewhere.
        return (ActivityMetricPeggingBinding)inflateInternal(inflater, R.layout.av, null, false, component);
    }
}
