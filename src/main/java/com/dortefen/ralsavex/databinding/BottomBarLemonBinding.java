/*
 * Declares the holder for the bottom bar layout R.layout.lz as an abstract ViewDataBinding: twenty
 * public final view references, from tab items and red-dot views to a ViewStub wrapper, are
 * supplied by a concrete subclass through the constructor. The static inflate and bind methods
 * hand the work to ViewDataBinding, which creates the binding class registered for that layout,
 * here BottomBarLemonBindingImpl. The overloads without a component first check PatchProxy.proxy
 * and then pass DataBindingUtil's default component; the deprecated overloads take the component
 * directly and have no PatchProxy check.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.MainTabItemView;
import com.ralsavex.maintab.view.IconSwitchView;
import com.ralsavex.maintab.view.MainNavigationBarBgView;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class BottomBarLemonBinding extends ViewDataBinding {



    /**
     * Static hook handed to the PatchProxy.proxy calls in this class; nothing shown here assigns
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final View centerGuide;
    @NonNull
    public final IconSwitchView iconSwitchFleaMarketTab;
    @NonNull
    public final RelativeLayout layoutFleaMarketTab;
    @NonNull
    public final LinearLayout llTabContainer;
    @NonNull
    public final ZZView marketCenter;
    @NonNull
    public final ZZSimpleDraweeView marketGuideBubble;
    @NonNull
    public final ZZRedDotView marketPoint;
    @NonNull
    public final ZZRedDotView messageCount;
    @NonNull
    public final ZZRedDotView messageMyCount;
    @NonNull
    public final ZZRedDotView messagePoint;
    @NonNull
    public final SimpleDraweeView mineVip;
    @NonNull
    public final MainTabItemView sdvHomeTab;
    @NonNull
    public final MainTabItemView sdvMarketTab;
    @NonNull
    public final MainTabItemView sdvMineTab;
    @NonNull
    public final MainTabItemView sdvMsgTab;
    @NonNull
    public final ZZSimpleDraweeView sdvPublishBtnGif;
    @NonNull
    public final MainTabItemView sdvPublishTab;
    /**
     * Holds the ViewStub wrapper rather than the stub's content; the content exists only after the
     * stub is inflated, and getBinding on the proxy returns null until then.
     */
    @NonNull
    public final ViewStubProxy sdvPublishTabLottieStub;
    @NonNull
    public final MainNavigationBarBgView viewBg;
    @NonNull
    public final View viewTouchInside;

    public BottomBarLemonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    View centerGuide, IconSwitchView iconSwitchFleaMarketTab,
                                    RelativeLayout layoutFleaMarketTab,
                                    LinearLayout llTabContainer,
                                    ZZView marketCenter,
                                    ZZSimpleDraweeView marketGuideBubble,
                                    ZZRedDotView marketPoint,
                                    ZZRedDotView messageCount,
                                    ZZRedDotView messageMyCount,
                                    ZZRedDotView messagePoint, SimpleDraweeView mineVip,
                                    MainTabItemView sdvHomeTab,
                                    MainTabItemView sdvMarketTab,
                                    MainTabItemView sdvMineTab,
                                    MainTabItemView sdvMsgTab,
                                    ZZSimpleDraweeView sdvPublishBtnGif,
                                    MainTabItemView sdvPublishTab,
                                    ViewStubProxy sdvPublishTabLottieStub,
                                    MainNavigationBarBgView viewBg,
                                    View viewTouchInside) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerGuide = centerGuide;
        this.iconSwitchFleaMarketTab = iconSwitchFleaMarketTab;
        this.layoutFleaMarketTab = layoutFleaMarketTab;
        this.llTabContainer = llTabContainer;
        this.marketCenter = marketCenter;
        this.marketGuideBubble = marketGuideBubble;
        this.marketPoint = marketPoint;
        this.messageCount = messageCount;
        this.messageMyCount = messageMyCount;
        this.messagePoint = messagePoint;
        this.mineVip = mineVip;
        this.sdvHomeTab = sdvHomeTab;
        this.sdvMarketTab = sdvMarketTab;
        this.sdvMineTab = sdvMineTab;
        this.sdvMsgTab = sdvMsgTab;
        this.sdvPublishBtnGif = sdvPublishBtnGif;
        this.sdvPublishTab = sdvPublishTab;
        this.sdvPublishTabLottieStub = sdvPublishTabLottieStub;
        this.viewBg = viewBg;
        this.viewTouchInside = viewTouchInside;
    }



    @NonNull
    public static BottomBarLemonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6405, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, BottomBarLemonBinding.class);
        if (proxyResult.isSupported) {
            return (BottomBarLemonBinding) proxyResult.result;
        }
        // Fills in the default component, which DataBindingUtil returns as null unless the app has
        // set one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomBarLemonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates R.layout.lz and binds the result, so the object returned is the
        // concrete binding for that layout; parent and attachToParent follow LayoutInflater's
        // usual rules.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lz, parent, attachToParent, component);
    }


    @NonNull
    public static BottomBarLemonBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6406, new Class[]{LayoutInflater.class}, BottomBarLemonBinding.class);
        if (proxyResult.isSupported) {
            return (BottomBarLemonBinding) proxyResult.result;
        }
        // Delegates with the default component to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomBarLemonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and false, so the root comes back detached with no container layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lz, null, false, component);
    }

    public static BottomBarLemonBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6407, new Class[]{View.class}, BottomBarLemonBinding.class);
        if (proxyResult.isSupported) {
            return (BottomBarLemonBinding) proxyResult.result;
        }
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomBarLemonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on ViewDataBinding.bind returning the binding class registered for
        // R.layout.lz.
        return (BottomBarLemonBinding) ViewDataBinding.bind(component, view, R.layout.lz);
    }
}
