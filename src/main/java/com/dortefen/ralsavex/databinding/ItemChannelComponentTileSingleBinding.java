/*
 * Holds the typed view fields for layout abt and provides static factories that produce a binding
 * for it. The short bind and inflate overloads ask PatchProxy first. Without a patch result, they
 * call the deprecated overloads with DataBindingUtil's default component, and those overloads
 * reach ViewDataBinding.bind or inflateInternal with the abt id. The four final fields are filled
 * once, through the constructor, by a concrete subclass.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class ItemChannelComponentTileSingleBinding extends ViewDataBinding {
    /**
     * PatchProxy hook for the static factories; a patch installed here can return the binding in
     * place of the normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout clItemSingle;
    @NonNull
    public final ZZSimpleDraweeView sdvPic;
    @NonNull
    public final ZZTextView tvSubtitle;
    @NonNull
    public final ZZTextView tvTitle;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored in its
     * final field.
     */
    public ItemChannelComponentTileSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clItemSingle, ZZSimpleDraweeView sdvPic, ZZTextView tvSubtitle,
        ZZTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemSingle = clItemSingle;
        this.sdvPic = sdvPic;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    public static ItemChannelComponentTileSingleBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9011, new Class[]{View.class}, ItemChannelComponentTileSingleBinding.class);
        // Static call marker (null target, flag true); the fallback binds with the default
        // component.
        return proxy.isSupported ? (ItemChannelComponentTileSingleBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChannelComponentTileSingleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from layout abt, because the object ViewDataBinding.bind returns is
        // cast to this class.
        return (ItemChannelComponentTileSingleBinding)bind(bindingComponent, view, R.layout.abt);
    }

    @NonNull
    public static ItemChannelComponentTileSingleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9010, new Class[]{LayoutInflater.class}, ItemChannelComponentTileSingleBinding.class);
        // Without a patch result, this delegates to the overload that takes the default component.
        return proxy.isSupported ? (ItemChannelComponentTileSingleBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChannelComponentTileSingleBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so sizing from parent layout params is
        // unavailable until the caller adds the root somewhere.
        return (ItemChannelComponentTileSingleBinding)inflateInternal(inflater, R.layout.abt, null, false, bindingComponent);
    }

    @NonNull
    public static ItemChannelComponentTileSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9009, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemChannelComponentTileSingleBinding.class);
        // attachToRoot travels to PatchProxy as a Byte (1 or 0) but is declared as boolean.class
        // in the type list.
        return proxy.isSupported ? (ItemChannelComponentTileSingleBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChannelComponentTileSingleBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the new view is added to root; otherwise root only supplies
        // layout params.
        return (ItemChannelComponentTileSingleBinding)inflateInternal(inflater, R.layout.abt, root, attachToRoot, bindingComponent);
    }

}
