/*
 * Declares the typed view fields for the data-binding layout R.layout.yj and the static factories
 * that produce it. The class is abstract, and the concrete instance is created by the data-binding
 * library for that layout. The non-deprecated inflate and bind overloads first offer the call to
 * PatchProxy. If no patch claims the call, they add DataBindingUtil's default component and
 * forward to the deprecated component-taking overloads, which call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. Two fields are ViewStubProxy wrappers whose real views exist only after
 * their stubs inflate.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.GoodsDetailRecyclerView;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView;
import com.dortefen.ralsavex.fragment.info.eagle.view.CommercialPendantView;
import com.dortefen.ralsavex.view.GDCamelCountDownView;
import com.dortefen.ralsavex.view.GoodsDetailMarqueeView;
import com.dortefen.ralsavex.view.SwipeJumpView;
import com.ralsavex.module.community.business.player.view.CyBottomFollowBar;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public abstract class FragmentEagleInfoDetailBinding extends ViewDataBinding {
    /**
     * Patch hook consulted by PatchProxy in the non-deprecated factories; the deprecated overloads
     * bypass it entirely.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final BubbleContent bmDiscountTipView;
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final CyBottomFollowBar btDeerInfoDetailGuideFollow;
    @NonNull
    public final BubbleContent callPhoneTipView;
    @NonNull
    public final ZZTextView commonStateTip;
    @NonNull
    public final ZZView dividerAboveBottomMenu;
    @NonNull
    public final ZZView dividerBelowAnchorLocate;
    /**
     * Wraps a ViewStub: the bar's inflated view and binding are reachable through the proxy only
     * after the stub has been inflated.
     */
    @NonNull
    public final ViewStubProxy fragmentInfoDetailBottomBar;
    @NonNull
    public final GoodsDetailMarqueeView goodsDetailMarqueeView;
    @NonNull
    public final ZZImageView imgToTop;
    @NonNull
    public final EagleInfoDetailBottomBarView infoBottomBar;
    @NonNull
    public final ImageView ivBubbleIcon;
    @NonNull
    public final RelativeLayout layoutAnchor;
    @NonNull
    public final CommercialPendantView layoutCommercialPendant;
    /**
     * Another stub wrapper, so the proxy must be checked for an inflated view before that view is
     * used.
     */
    @NonNull
    public final ViewStubProxy liveVideoStub;
    @NonNull
    public final ZZLinearLayout llInfoBottomDesc;
    @NonNull
    public final GoodsDetailRecyclerView recyclerView;
    @NonNull
    public final SwipeJumpView sideSlipView;
    @NonNull
    public final TextView tagGoods;
    @NonNull
    public final TextView tagInteraction;
    @NonNull
    public final TextView tagRecommend;
    @NonNull
    public final TextView tagSeller;
    @NonNull
    public final GDCamelCountDownView tvTimingSellHint;
    @NonNull
    public final BubbleContent vsInfoDetailBottomBarPop;

    public FragmentEagleInfoDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BubbleContent bmDiscountTipView,
        FrameLayout bottomLayout, CyBottomFollowBar btDeerInfoDetailGuideFollow,
        BubbleContent callPhoneTipView, ZZTextView commonStateTip,
        ZZView dividerAboveBottomMenu, ZZView dividerBelowAnchorLocate,
        ViewStubProxy fragmentInfoDetailBottomBar, GoodsDetailMarqueeView goodsDetailMarqueeView,
        ZZImageView imgToTop, EagleInfoDetailBottomBarView infoBottomBar, ImageView ivBubbleIcon,
        RelativeLayout layoutAnchor, CommercialPendantView layoutCommercialPendant,
        ViewStubProxy liveVideoStub, ZZLinearLayout llInfoBottomDesc,
        GoodsDetailRecyclerView recyclerView, SwipeJumpView sideSlipView, TextView tagGoods,
        TextView tagInteraction, TextView tagRecommend, TextView tagSeller,
        GDCamelCountDownView tvTimingSellHint, BubbleContent vsInfoDetailBottomBarPop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bmDiscountTipView = bmDiscountTipView;
        this.bottomLayout = bottomLayout;
        this.btDeerInfoDetailGuideFollow = btDeerInfoDetailGuideFollow;
        this.callPhoneTipView = callPhoneTipView;
        this.commonStateTip = commonStateTip;
        this.dividerAboveBottomMenu = dividerAboveBottomMenu;
        this.dividerBelowAnchorLocate = dividerBelowAnchorLocate;
        this.fragmentInfoDetailBottomBar = fragmentInfoDetailBottomBar;
        this.goodsDetailMarqueeView = goodsDetailMarqueeView;
        this.imgToTop = imgToTop;
        this.infoBottomBar = infoBottomBar;
        this.ivBubbleIcon = ivBubbleIcon;
        this.layoutAnchor = layoutAnchor;
        this.layoutCommercialPendant = layoutCommercialPendant;
        this.liveVideoStub = liveVideoStub;
        this.llInfoBottomDesc = llInfoBottomDesc;
        this.recyclerView = recyclerView;
        this.sideSlipView = sideSlipView;
        this.tagGoods = tagGoods;
        this.tagInteraction = tagInteraction;
        this.tagRecommend = tagRecommend;
        this.tagSeller = tagSeller;
        this.tvTimingSellHint = tvTimingSellHint;
        this.vsInfoDetailBottomBarPop = vsInfoDetailBottomBarPop;
    }

    @NonNull
    public static FragmentEagleInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: routes to the two-argument deprecated overload, which passes a null
        // root and attachToRoot false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7346, new Class[]{LayoutInflater.class}, FragmentEagleInfoDetailBinding.class);
        return proxy.isSupported ? (FragmentEagleInfoDetailBinding) proxy.result :
            inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEagleInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Packs the boolean as a Byte of 1 or 0 for PatchProxy, like the other patchable methods;
        // when unpatched it only adds the default component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7345, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentEagleInfoDetailBinding.class);
        return proxy.isSupported ? (FragmentEagleInfoDetailBinding) proxy.result :
            inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEagleInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.yj and returns the binding created for the new tree;
        // with attachToRoot true the tree is added to root.
        return ViewDataBinding.<FragmentEagleInfoDetailBinding>inflateInternal(inflater, R.layout.yj, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentEagleInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the three-argument overload with a null root and no attachment.
        return ViewDataBinding.<FragmentEagleInfoDetailBinding>inflateInternal(inflater, R.layout.yj, null, false, component);
    }

    public static FragmentEagleInfoDetailBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7347, new Class[]{View.class}, FragmentEagleInfoDetailBinding.class);
        // Uses the default component, matching what the one-argument inflate supplies, so both
        // paths build the binding the same way.
        return proxy.isSupported ? (FragmentEagleInfoDetailBinding) proxy.result :
            bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEagleInfoDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind builds the concrete subclass registered for R.layout.yj; the cast
        // assumes the view really came from that layout.
        return ((FragmentEagleInfoDetailBinding) ViewDataBinding.bind(component, view, R.layout.yj));
    }
}
