/*
 * Defines the abstract data-binding type for a recall dialog layout, exposing a SimpleDraweeView
 * button, a close ImageView, a RecyclerView list, a package container and a title as final fields.
 * The concrete subclass assigns them through the constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.sj. The overloads that take no component consult
 * PatchProxy.proxy first.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class DialogC2bNewMediaRecallUserBinding extends ViewDataBinding {
    /**
     * Static handle consulted by each proxied method; when the proxy result has isSupported false,
     * the normal delegation runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final SimpleDraweeView buttonBottom;
    @NonNull
    public final ImageView close;
    @NonNull
    public final RecyclerView itemListContainer;
    @NonNull
    public final ConstraintLayout packageContainer;
    @NonNull
    public final ExcludeFontPaddingTextView title;

    /**
     * Each view argument is stored as given, while _bindingComponent, _root and _localFieldCount
     * go straight to ViewDataBinding.
     */
    public DialogC2bNewMediaRecallUserBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SimpleDraweeView buttonBottom, ImageView close,
            RecyclerView itemListContainer, ConstraintLayout packageContainer,
            ExcludeFontPaddingTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBottom = buttonBottom;
        this.close = close;
        this.itemListContainer = itemListContainer;
        this.packageContainer = packageContainer;
        this.title = title;
    }

    @NonNull
    public static DialogC2bNewMediaRecallUserBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6654, new Class[]{LayoutInflater.class}, DialogC2bNewMediaRecallUserBinding.class);
        if (proxyResult.isSupported) {
            return (DialogC2bNewMediaRecallUserBinding) proxyResult.result;
        }
        // Reaches inflateInternal with a null parent and no attachment by way of the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogC2bNewMediaRecallUserBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The boolean is boxed as a byte of 1 or 0 in the argument array, while boolean.class
        // stays in the type array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 6653, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogC2bNewMediaRecallUserBinding.class);
        if (proxyResult.isSupported) {
            return (DialogC2bNewMediaRecallUserBinding) proxyResult.result;
        }
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogC2bNewMediaRecallUserBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.sj under root, attaching only when attachToRoot is true, and returns
        // its generated binding.
        return ViewDataBinding.<DialogC2bNewMediaRecallUserBinding>inflateInternal(inflater, R.layout.sj, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogC2bNewMediaRecallUserBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the returned root is detached, so the caller must add it to a hierarchy.
        return ViewDataBinding.<DialogC2bNewMediaRecallUserBinding>inflateInternal(inflater, R.layout.sj, null, false, component);
    }

    public static DialogC2bNewMediaRecallUserBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6655, new Class[]{View.class}, DialogC2bNewMediaRecallUserBinding.class);
        if (proxyResult.isSupported) {
            return (DialogC2bNewMediaRecallUserBinding) proxyResult.result;
        }
        // For a view that was already inflated; no new layout is created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogC2bNewMediaRecallUserBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for view, treating it as R.layout.sj, then casts the result to this
        // type.
        return (DialogC2bNewMediaRecallUserBinding)bind(component, view, R.layout.sj);
    }
}
