/*
 * Declares the data-binding contract for a search-result ad card: nine views from layout agh
 * exposed as final fields, and three bindable variables for a game ad, a native ad and a search
 * result, whose setters are left to a generated subclass. The inflate and bind entry points that
 * take no component fetch DataBindingUtil's default component and forward to deprecated overloads,
 * which hand the layout id to ViewDataBinding. Among the inflate and bind methods, only those
 * deprecated overloads skip PatchProxy. Each getter returns the stored field directly, without any
 * binding pass.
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

public abstract class ItemSearchResultMimoAdCardBinding extends ViewDataBinding {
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
     * Holds the game ad last passed to setGameVo; the subclass's setter marks it dirty so the next
     * binding pass redraws the game views.
     */
    @Bindable
    public MimoGameAdVo mGameVo;

    @Bindable
    public MimoAdVo mMiAdVo;

    /**
     * Only stored: the subclass's setter sets no dirty bit for it, so it never causes a rebind.
     */
    @Bindable
    public SearchResultVo mResultVo;

    /**
     * _localFieldCount is how many observable fields the subclass watches, and the views arrive
     * already found by the subclass's mapBindings call.
     */
    public ItemSearchResultMimoAdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ConstraintLayout clMimoAdTop, SimpleDraweeView sdvAdIcon, SimpleDraweeView sdvAdPic,
                                                SimpleDraweeView sdvGame, TextView tvAdMark, TextView tvAdName, TextView tvAdTitle,
                                                TextView tvGameDesc, TextView tvGameTitle) {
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

    public abstract void setGameVo(@Nullable MimoGameAdVo gameVo);

    @Nullable
    public MimoGameAdVo getGameVo() {
        return mGameVo;
    }

    public abstract void setMiAdVo(@Nullable MimoAdVo miAdVo);

    @Nullable
    public MimoAdVo getMiAdVo() {
        return mMiAdVo;
    }

    public abstract void setResultVo(@Nullable SearchResultVo resultVo);

    @Nullable
    public SearchResultVo getResultVo() {
        return mResultVo;
    }

    @NonNull
    public static ItemSearchResultMimoAdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte) 1 : 0}, null, changeQuickRedirect, true, 9579, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSearchResultMimoAdCardBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchResultMimoAdCardBinding) proxyResult.result;
        }
        // Uses DataBindingUtil's default component, so any binding adapters that need a component
        // get the one set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchResultMimoAdCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9580, new Class[]{LayoutInflater.class}, ItemSearchResultMimoAdCardBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchResultMimoAdCardBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated agh layout, because the lookup is keyed by that
     * layout id.
     */
    public static ItemSearchResultMimoAdCardBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9581, new Class[]{View.class}, ItemSearchResultMimoAdCardBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchResultMimoAdCardBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultMimoAdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.agh through DataBindingUtil, which creates the
        // subclass instance registered for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.agh, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultMimoAdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.agh, null, false, component);
    }

    @Deprecated
    public static ItemSearchResultMimoAdCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding built for R.layout.agh being of this type.
        return (ItemSearchResultMimoAdCardBinding) ViewDataBinding.bind(component, view, R.layout.agh);
    }
}
