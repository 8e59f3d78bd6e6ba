/*
 * Declares the view references and the bindable banner list for an activity banner area, which is
 * made of an auto-scrolling container and a circle indicator. The subclass fills both final view
 * fields in its constructor and implements setBannerList, the method callers use to hand over the
 * list.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.view.CircleIndicatorView;
import com.ralsavex.kickhome.vo.actbanner.KickActBannerVo;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;

import java.util.List;

public abstract class HomeKickActBannerLayoutBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ZZAutoScrollContainer autoScrollContainer;

    @NonNull
    public final CircleIndicatorView indicatorView;

    @Bindable
    public List<KickActBannerVo> bannerList;

    public HomeKickActBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ZZAutoScrollContainer autoScrollContainer, CircleIndicatorView indicatorView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.autoScrollContainer = autoScrollContainer;
        this.indicatorView = indicatorView;
    }

    public abstract void setBannerList(@Nullable List<KickActBannerVo> bannerList);
}
