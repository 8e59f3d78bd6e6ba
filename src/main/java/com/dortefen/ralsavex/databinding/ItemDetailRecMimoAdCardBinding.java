/*
 * Defines the data-binding holder for the card layout `R.layout.aby`. It holds nine views as final
 * fields and three `@Bindable` variables: a game ad, a see-again item and a native ad. The
 * concrete subclass fills the views and implements the setters that turn variable changes into
 * view updates. Each non-deprecated factory method first asks `PatchProxy.proxy` and returns the
 * proxy's result when it reports `isSupported`. Otherwise it delegates to the deprecated overload
 * with `DataBindingUtil.getDefaultComponent()`, and that overload inflates or binds against
 * `R.layout.aby`.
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
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainItemVo;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;
import com.ralsavex.ad.mimoad.vo.MimoGameAdVo;

public abstract class ItemDetailRecMimoAdCardBinding extends ViewDataBinding {
    /**
     * Static redirect shared by every `PatchProxy.proxy` call in this class. Subclasses declare
     * their own field of the same name for their own calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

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
     * Holds the last value given to `setGameVo`. `executeBindings` in the subclass reads it, and
     * `getGameVo` returns it as is, so it stays null until a setter runs.
     */
    @Bindable
    public MimoGameAdVo mGameVo;

    /**
     * Stored by `setItemVo` and returned by `getItemVo`. The subclass's `executeBindings` never
     * reads it.
     */
    @Bindable
    public SeeAgainItemVo mItemVo;

    /**
     * Holds the last value given to `setMiAdVo`. A null value, or one without a native ad, leaves
     * the ad title empty and invisible once bindings execute.
     */
    @Bindable
    public MimoAdVo mMiAdVo;

    /**
     * The subclass passes views from its mapped bindings array in exactly this parameter order.
     * Five parameters share the `TextView` type, so swapping two arguments would still compile but
     * bind text to the wrong view.
     */
    public ItemDetailRecMimoAdCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clMimoAdTop, SimpleDraweeView sdvAdIcon,
            SimpleDraweeView sdvAdPic, SimpleDraweeView sdvGame, TextView tvAdMark,
            TextView tvAdName, TextView tvAdTitle, TextView tvGameDesc, TextView tvGameTitle) {
        // `_localFieldCount` is the number of observable fields the binding tracks; the subclass
        // passes 0.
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
     * The subclass implementation stores the value, sets a dirty bit and schedules a rebind, so
     * callers should go through these setters rather than writing the fields.
     */
    public abstract void setGameVo(@Nullable MimoGameAdVo gameVo);

    public abstract void setItemVo(@Nullable SeeAgainItemVo itemVo);

    public abstract void setMiAdVo(@Nullable MimoAdVo miAdVo);

    @Nullable
    public MimoGameAdVo getGameVo() {
        return mGameVo;
    }

    @Nullable
    public SeeAgainItemVo getItemVo() {
        return mItemVo;
    }

    @Nullable
    public MimoAdVo getMiAdVo() {
        return mMiAdVo;
    }

    @Deprecated
    @NonNull
    public static ItemDetailRecMimoAdCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // Inflates `R.layout.aby` through data binding. With `attachToRoot` true the inflated view
        // is added to `root`, otherwise `root` only supplies layout parameters.
        return ViewDataBinding.<ItemDetailRecMimoAdCardBinding>inflateInternal(inflater,
                R.layout.aby, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailRecMimoAdCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a `Byte` of 1 or 0 so it fits the `Object[]` argument list. The
        // null target and `true` mark a static call.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 9034, new Class[]{LayoutInflater.class,
                        ViewGroup.class, boolean.class}, ItemDetailRecMimoAdCardBinding.class);
        if (proxyResult.isSupported) {
            return (ItemDetailRecMimoAdCardBinding) proxyResult.result;
        }
        // Reached only when the proxy does not handle the call, using the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDetailRecMimoAdCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ItemDetailRecMimoAdCardBinding>inflateInternal(inflater,
                R.layout.aby, null, false, component);
    }

    @NonNull
    public static ItemDetailRecMimoAdCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 9035, new Class[]{LayoutInflater.class}, ItemDetailRecMimoAdCardBinding.class);
        if (proxyResult.isSupported) {
            return (ItemDetailRecMimoAdCardBinding) proxyResult.result;
        }
        // Falls back to the parentless overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailRecMimoAdCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, checking it against `R.layout.aby` before casting to
        // this type.
        return (ItemDetailRecMimoAdCardBinding)bind(component, view, R.layout.aby);
    }

    public static ItemDetailRecMimoAdCardBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null,
                changeQuickRedirect, true, 9036, new Class[]{View.class}, ItemDetailRecMimoAdCardBinding.class);
        if (proxyResult.isSupported) {
            return (ItemDetailRecMimoAdCardBinding) proxyResult.result;
        }
        // Same proxy-then-fallback pattern as the `inflate` overloads, here binding an existing
        // view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
