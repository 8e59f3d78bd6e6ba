/*
 * Declares the data-binding contract for the card layout R.layout.ac7. It holds nine view
 * references that the subclass constructor fills, and three bindable variables of types
 * SearchResultVo, MimoGameAdVo and MimoAdVo. It also offers static factories that either inflate
 * the layout or bind an existing view. Each non-deprecated factory first offers the call to the
 * Robust patch proxy; if no patch handles it, the factory delegates to a deprecated overload with
 * DataBindingUtil's default component. The variable setters are abstract, so how a change reaches
 * the views is decided by the concrete subclass.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;
import com.ralsavex.ad.mimoad.vo.MimoGameAdVo;

public abstract class ItemEagleDetailRecMimoAdCardBinding extends ViewDataBinding {

    /**
     * This is the Robust hot-patch hook shared by the static methods. While it holds no patch,
     * PatchProxy reports the call as unsupported and each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The view references are final and are set once by the constructor from the mapped layout.
     * Nothing reassigns them after construction.
     */
    @NonNull
    public final ConstraintLayout clMimoAdTop;
    @NonNull
    public final SimpleDraweeView sdvAdIcon;
    @NonNull
    public final SimpleDraweeView sdvAdPic;
    @NonNull
    public final SimpleDraweeView sdvGame;
    @NonNull
    public final TextView tvAdMark;
    @NonNull
    public final TextView tvAdName;
    @NonNull
    public final TextView tvAdTitle;
    @NonNull
    public final TextView tvGameDesc;
    @NonNull
    public final TextView tvGameTitle;
    /**
     * The bindable variables are public fields written by the subclass setters. A direct field
     * write bypasses whatever dirty-flag bookkeeping those setters perform.
     */
    @Bindable
    public SearchResultVo mItemVo;
    @Bindable
    public MimoGameAdVo mGameVo;
    @Bindable
    public MimoAdVo mMiAdVo;

    /**
     * Constructor
     */
    public ItemEagleDetailRecMimoAdCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clMimoAdTop
            , SimpleDraweeView sdvAdIcon
            , SimpleDraweeView sdvAdPic
            , SimpleDraweeView sdvGame
            , TextView tvAdMark
            , TextView tvAdName
            , TextView tvAdTitle
            , TextView tvGameDesc
            , TextView tvGameTitle
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.clMimoAdTop = clMimoAdTop;
        this.sdvAdIcon = sdvAdIcon;
        this.sdvAdPic = sdvAdPic;
        this.sdvGame = sdvGame;
        this.tvAdMark = tvAdMark;
        this.tvAdName = tvAdName;
        this.tvAdTitle = tvAdTitle;
        this.tvGameDesc = tvGameDesc;
        this.tvGameTitle = tvGameTitle;
    }

    /**
     * Binds the given root view using the default binding component.
     */
    public static ItemEagleDetailRecMimoAdCardBinding bind(@NonNull View root) {
        // If an installed patch handles this method, its result is returned. Otherwise binding
        // falls through to the deprecated overload with the default component.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{root}, null, changeQuickRedirect, true, 9068, new Class[]{View.class}, ItemEagleDetailRecMimoAdCardBinding.class);
        if (proxyResult.isSupported) {
            return (ItemEagleDetailRecMimoAdCardBinding) proxyResult.result;
        }
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds it using the default binding component.
     */
    @NonNull
    public static ItemEagleDetailRecMimoAdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 because the patch proxy receives its arguments
        // as an Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9066, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemEagleDetailRecMimoAdCardBinding.class);
        if (proxyResult.isSupported) {
            return (ItemEagleDetailRecMimoAdCardBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The getters return whatever was last stored, which is null until the matching setter or
     * field write has run.
     */
    @Nullable
    public SearchResultVo getItemVo() {
        return mItemVo;
    }

    @Nullable
    public MimoGameAdVo getGameVo() {
        return mGameVo;
    }

    @Nullable
    public MimoAdVo getMiAdVo() {
        return mMiAdVo;
    }

    /**
     * The generated subclass supplies these setters and decides whether a change marks views dirty
     * and schedules a rebind.
     */
    public abstract void setItemVo(@Nullable SearchResultVo itemVo);

    public abstract void setGameVo(@Nullable MimoGameAdVo gameVo);

    public abstract void setMiAdVo(@Nullable MimoAdVo miAdVo);

    /**
     * Binds the given root view. The {@code bindingComponent} will be used
     * to support <code>BindingAdapter</code>s and <code>BindingConversion</code>s.
     */
    @Deprecated
    public static ItemEagleDetailRecMimoAdCardBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id tells the binding machinery which generated binding to build for root; the
        // result is cast to this type.
        return (ItemEagleDetailRecMimoAdCardBinding) bind(bindingComponent, root, R.layout.ac7);
    }

    /**
     * Inflates the layout and binds it with the given binding component.
     */
    @Deprecated
    @NonNull
    public static ItemEagleDetailRecMimoAdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates ac7, attaching it to root only when attachToRoot is true, and
        // builds its binding in the same step.
        return (ItemEagleDetailRecMimoAdCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac7, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout without a parent and binds it using the default binding component.
     */
    @NonNull
    public static ItemEagleDetailRecMimoAdCardBinding inflate(@NonNull LayoutInflater inflater) {
        // This falls through to the two-argument deprecated overload, which inflates with no
        // parent and without attaching.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9067, new Class[]{LayoutInflater.class}, ItemEagleDetailRecMimoAdCardBinding.class);
        if (proxyResult.isSupported) {
            return (ItemEagleDetailRecMimoAdCardBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent and binds it with the given binding component.
     */
    @Deprecated
    @NonNull
    public static ItemEagleDetailRecMimoAdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root's layout_ attributes have no container to build
        // LayoutParams from. The caller must therefore supply params when adding the view.
        return (ItemEagleDetailRecMimoAdCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ac7, null, false, bindingComponent);
    }
}
