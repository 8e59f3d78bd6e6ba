/*
 * Declares the shared base for the recommend card's data binding over R.layout.a89. It holds eight
 * child views as final fields and one bindable LemonFeedItemVo, while the concrete subclass
 * supplies setItemVo. The three non-deprecated factories each consult PatchProxy first. Otherwise
 * they forward to a deprecated overload, adding DataBindingUtil's default component. Those
 * overloads hand the layout id to ViewDataBinding, which inflates or looks up the view and returns
 * the binding created for that layout.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CountDownWithBgView;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;
import com.ralsavex.module.meltevio.view.element.MelteVioElementAct;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class HomeAdapterDelegateRecommendBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final CountDownWithBgView countDownView;
    @NonNull
    public final DraweeTextView dtvGoodsTitle;
    @NonNull
    public final ZZSimpleDraweeView sdvCardBg;
    @NonNull
    public final ZZListPicSimpleDraweeView sdvGoodsPic;
    @NonNull
    public final ZZTextView tvCountDownPrefix;
    @NonNull
    public final ZZTextView tvDiscountDesc;
    @NonNull
    public final ZZTextView tvDiscountLabel;
    @NonNull
    public final MelteVioElementAct viewGoodsAct;
    /**
     * Current item, written only through the subclass's setItemVo and read back by getItemVo; it
     * may be null.
     */
    @Bindable
    public LemonFeedItemVo mItemVo;

    /**
     * Called by the generated subclass with views already located in the inflated tree. The
     * constructor only stores them.
     */
    public HomeAdapterDelegateRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CountDownWithBgView countDownView, DraweeTextView dtvGoodsTitle,
        ZZSimpleDraweeView sdvCardBg, ZZListPicSimpleDraweeView sdvGoodsPic,
        ZZTextView tvCountDownPrefix,
        ZZTextView tvDiscountDesc,
        ZZTextView tvDiscountLabel, MelteVioElementAct viewGoodsAct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownView = countDownView;
        this.dtvGoodsTitle = dtvGoodsTitle;
        this.sdvCardBg = sdvCardBg;
        this.sdvGoodsPic = sdvGoodsPic;
        this.tvCountDownPrefix = tvCountDownPrefix;
        this.tvDiscountDesc = tvDiscountDesc;
        this.tvDiscountLabel = tvDiscountLabel;
        this.viewGoodsAct = viewGoodsAct;
    }

    /**
     * The generated subclass decides what happens once the item is stored.
     */
    public abstract void setItemVo(@Nullable LemonFeedItemVo ItemVo);

    @Nullable
    public LemonFeedItemVo getItemVo() {
        return mItemVo;
    }

    @NonNull
    public static HomeAdapterDelegateRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8471, new Class[]{LayoutInflater.class}, HomeAdapterDelegateRecommendBinding.class);
        if (result.isSupported) {
            return (HomeAdapterDelegateRecommendBinding) result.result;
        }
        // Goes through the component overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAdapterDelegateRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8470, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeAdapterDelegateRecommendBinding.class);
        if (result.isSupported) {
            return (HomeAdapterDelegateRecommendBinding) result.result;
        }
        // Passes parent and attach flag through unchanged. With attachToRoot true and a non-null
        // root, the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeAdapterDelegateRecommendBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8472, new Class[]{View.class}, HomeAdapterDelegateRecommendBinding.class);
        if (result.isSupported) {
            return (HomeAdapterDelegateRecommendBinding) result.result;
        }
        // For a view that is already inflated from R.layout.a89.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeAdapterDelegateRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.a89 through DataBindingUtil and casts the binding it
        // creates to this type.
        return ViewDataBinding.<HomeAdapterDelegateRecommendBinding>inflateInternal(inflater, R.layout.a89, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeAdapterDelegateRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HomeAdapterDelegateRecommendBinding>inflateInternal(inflater, R.layout.a89, null, false, component);
    }

    @Deprecated
    public static HomeAdapterDelegateRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns the binding associated with this view for
        // R.layout.a89. The cast assumes the view was inflated from that layout.
        return (HomeAdapterDelegateRecommendBinding)bind(component, view, R.layout.a89);
    }
}
