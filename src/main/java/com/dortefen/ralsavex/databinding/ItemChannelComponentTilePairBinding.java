/*
 * Holds the typed view fields for layout abs and provides the static factories that produce a
 * binding for it. Each one-argument or three-argument factory first lets PatchProxy supply the
 * result. Otherwise it falls through to the deprecated overload with DataBindingUtil's default
 * component, which calls ViewDataBinding's bind or inflateInternal with the abs id and casts the
 * result. A concrete subclass passes the six views through the constructor, so each final field is
 * set once and never reassigned.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.mango.view.TilePairItemView;
import com.ralsavex.uilib.common.ZZTextView;

public abstract class ItemChannelComponentTilePairBinding extends ViewDataBinding {
    /**
     * PatchProxy hook shared by every static factory below; when a patch here accepts a call, its
     * result is cast and returned instead of running the normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout clItemPair;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TilePairItemView tileLeft;
    @NonNull
    public final TilePairItemView tileRight;
    @NonNull
    public final ZZTextView tvLabel;
    @NonNull
    public final ZZTextView tvTitle;

    /**
     * _localFieldCount is passed on to ViewDataBinding, and the view arguments are stored exactly
     * as given.
     */
    public ItemChannelComponentTilePairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clItemPair, ImageView ivArrow, TilePairItemView tileLeft,
        TilePairItemView tileRight, ZZTextView tvLabel, ZZTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemPair = clItemPair;
        this.ivArrow = ivArrow;
        this.tileLeft = tileLeft;
        this.tileRight = tileRight;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
    }

    public static ItemChannelComponentTilePairBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9007, new Class[]{View.class}, ItemChannelComponentTilePairBinding.class);
        // A null target with the flag true marks this as a static call. Without a patch result,
        // the call goes to the two-argument bind with the default component.
        return proxy.isSupported ? (ItemChannelComponentTilePairBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChannelComponentTilePairBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind receives the view and layout id abs, and the cast assumes the
        // binding it returns belongs to this class.
        return (ItemChannelComponentTilePairBinding)bind(bindingComponent, view, R.layout.abs);
    }

    @NonNull
    public static ItemChannelComponentTilePairBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9006, new Class[]{LayoutInflater.class}, ItemChannelComponentTilePairBinding.class);
        // Same fallback as bind: with no patch result, the call goes to the overload that names
        // the default component.
        return proxy.isSupported ? (ItemChannelComponentTilePairBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChannelComponentTilePairBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the tree comes back detached and the caller must
        // add getRoot() to a parent.
        return (ItemChannelComponentTilePairBinding)inflateInternal(inflater, R.layout.abs, null, false, bindingComponent);
    }

    @NonNull
    public static ItemChannelComponentTilePairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte in the argument array, 1 for true and 0 for false, while
        // the type list still declares boolean.class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9005, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemChannelComponentTilePairBinding.class);
        return proxy.isSupported ? (ItemChannelComponentTilePairBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChannelComponentTilePairBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true the inflated view is added to root; if it is false, root only
        // supplies layout params.
        return (ItemChannelComponentTilePairBinding)inflateInternal(inflater, R.layout.abs, root, attachToRoot, bindingComponent);
    }

}
