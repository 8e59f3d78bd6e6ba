/*
 * Declares the typed view fields for the ActivityShareEnv data binding and the static methods that
 * create it. The inflate and bind overloads without a component first consult PatchProxy, then
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with layout c6 and return whatever instance the data
 * binding runtime builds. The abstract class fixes the set of fields that
 * ActivityShareEnvBindingImpl must fill.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class ActivityShareEnvBinding extends ViewDataBinding {

    /**
     * Shared PatchProxy hook for the static methods below; a patch that supports a call replaces
     * that method's result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final AppCompatButton btnSend;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final SwitchCompat swHttpIm;

    @NonNull
    public final SwitchCompat swToken;

    @NonNull
    public final SwitchCompat swUid;

    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount tells ViewDataBinding how many observable local fields to track, and the
     * subclass passes 0. The views arrive already found by the subclass, so this constructor only
     * stores them.
     */
    public ActivityShareEnvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnSend, AppCompatImageView ivBack, ImageView ivQrcode,
        SwitchCompat swHttpIm, SwitchCompat swToken, SwitchCompat swUid, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.ivBack = ivBack;
        this.ivQrcode = ivQrcode;
        this.swHttpIm = swHttpIm;
        this.swToken = swToken;
        this.swUid = swUid;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityShareEnvBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy
            .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5341,
                new Class[]{LayoutInflater.class}, ActivityShareEnvBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityShareEnvBinding) proxyResult.result;
        }
        // Delegates with no parent and no attachment, so the one-argument form always inflates
        // detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareEnvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
            new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null,
            changeQuickRedirect, true, 5340,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            ActivityShareEnvBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityShareEnvBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads do the real work and carry no PatchProxy check, so a patch on the
     * newer overloads does not reach callers that pass a component directly.
     */
    @Deprecated
    @NonNull
    public static ActivityShareEnvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding
            .<ActivityShareEnvBinding>inflateInternal(inflater, com.dortefen.ralsavex.R.layout.c6,
                null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityShareEnvBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the settings binding, attaching is left to inflateInternal, which receives root
        // and attachToRoot unchanged.
        return ViewDataBinding
            .<ActivityShareEnvBinding>inflateInternal(inflater, com.dortefen.ralsavex.R.layout.c6,
                root, attachToRoot, component);
    }

    /**
     * Expects a view inflated from layout c6; the data binding runtime picks the binding class
     * from the component and that layout id.
     */
    public static ActivityShareEnvBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy
            .proxy(new Object[]{view}, null, changeQuickRedirect, true, 5342,
                new Class[]{View.class}, ActivityShareEnvBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityShareEnvBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareEnvBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime building an ActivityShareEnvBinding subclass for layout
        // c6.
        return (ActivityShareEnvBinding)bind(component, view, com.dortefen.ralsavex.R.layout.c6);
    }

}
