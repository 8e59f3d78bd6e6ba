/*
 * Declares the data-binding holder for a brand goods feed card: nine child views plus a bindable
 * LemonFeedItemVo, with setItemVo left abstract for a concrete subclass. The inflate and bind
 * entry points without a component argument check PatchProxy, then forward to deprecated overloads
 * with DataBindingUtil's default component. Those overloads call ViewDataBinding's inflateInternal
 * or bind with the same layout resource. Unlike the view bindings, this class does no child lookup
 * or null checks of its own; the ViewDataBinding machinery handles them.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public abstract class HomeAdapterDelegateBrandGoodsBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineImgTop;

    @NonNull
    public final ZZImageView ivArrow;

    @NonNull
    public final ZZListPicSimpleDraweeView sdvGoodsPic;

    @NonNull
    public final ZZTextView tvBlackLabel;

    @NonNull
    public final ZZTextView tvGoodsPrice;

    @NonNull
    public final ZZTextView tvGoodsPriceRight;

    @NonNull
    public final ZZTextView tvGoodsTitle;

    @NonNull
    public final ZZTextView tvModuleTitle;

    @NonNull
    public final View viewBg;

    /**
     * Backing field for the item; getItemVo returns it directly, and because the field is public
     * it can also be read without the getter.
     */
    @Bindable
    public LemonFeedItemVo mItemVo;

    /**
     * Receives the children already resolved; _localFieldCount goes to ViewDataBinding, which
     * sizes its observed-field tracking from it.
     */
    public HomeAdapterDelegateBrandGoodsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline guidelineImgTop, ZZImageView ivArrow,
            ZZListPicSimpleDraweeView sdvGoodsPic, ZZTextView tvBlackLabel, ZZTextView tvGoodsPrice,
            ZZTextView tvGoodsPriceRight, ZZTextView tvGoodsTitle, ZZTextView tvModuleTitle,
            View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineImgTop = guidelineImgTop;
        this.ivArrow = ivArrow;
        this.sdvGoodsPic = sdvGoodsPic;
        this.tvBlackLabel = tvBlackLabel;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsPriceRight = tvGoodsPriceRight;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvModuleTitle = tvModuleTitle;
        this.viewBg = viewBg;
    }

    /**
     * Returns null until an item has been assigned, since the field starts unset.
     */
    @Nullable
    public LemonFeedItemVo getItemVo() {
        return mItemVo;
    }

    /**
     * The implementation comes from a concrete subclass, so this class does not define what
     * assigning an item triggers.
     */
    public abstract void setItemVo(@Nullable LemonFeedItemVo itemVo);

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public static HomeAdapterDelegateBrandGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8406, new Class[]{LayoutInflater.class}, HomeAdapterDelegateBrandGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (HomeAdapterDelegateBrandGoodsBinding) proxyResult.result;
        }
        // Forwards with no parent and no attachment through the two-argument deprecated form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAdapterDelegateBrandGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8405, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeAdapterDelegateBrandGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (HomeAdapterDelegateBrandGoodsBinding) proxyResult.result;
        }
        // Adds only the default binding component, which is the sole difference from the
        // four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeAdapterDelegateBrandGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Both deprecated inflate overloads pass the same layout resource, so inflate and bind
        // always describe one layout.
        return ViewDataBinding.<HomeAdapterDelegateBrandGoodsBinding>inflateInternal(inflater, R.layout.a7u, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static HomeAdapterDelegateBrandGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HomeAdapterDelegateBrandGoodsBinding>inflateInternal(inflater, R.layout.a7u, null, false, component);
    }

    /**
     * Works on an already inflated view and routes through the default component, like the inflate
     * overloads without a component.
     */
    public static HomeAdapterDelegateBrandGoodsBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8407, new Class[]{View.class}, HomeAdapterDelegateBrandGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (HomeAdapterDelegateBrandGoodsBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeAdapterDelegateBrandGoodsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout resource ID tells ViewDataBinding which binding to build for the view, and
        // the result is cast to this abstract type.
        return (HomeAdapterDelegateBrandGoodsBinding)bind(component, view, R.layout.a7u);
    }
}
