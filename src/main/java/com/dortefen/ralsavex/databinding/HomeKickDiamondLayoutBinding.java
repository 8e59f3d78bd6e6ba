/*
 * Declares the views of a diamond area layout: a root FrameLayout, a rounded-rectangle indicator,
 * two Fresco image views and a ViewPager2. The constructor stores each view in a final field once.
 * The subclass implements setDiamondArea to accept a KickDiamondAreaVo, and this class keeps no
 * field for that value.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.kickhome.view.RoundRectIndicator;
import com.ralsavex.kickhome.vo.diamond.KickDiamondAreaVo;

public abstract class HomeKickDiamondLayoutBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final RoundRectIndicator indicator;

    @NonNull
    public final SimpleDraweeView firstImage;

    @NonNull
    public final SimpleDraweeView secondImage;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The parameter order must match the order in which the subclass passes its mapped views,
     * because each argument is assigned to the field of the same position.
     */
    public HomeKickDiamondLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootFrame, RoundRectIndicator indicator, SimpleDraweeView firstImage, SimpleDraweeView secondImage, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootFrame = rootFrame;
        this.indicator = indicator;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.viewPager = viewPager;
    }

    public abstract void setDiamondArea(@Nullable KickDiamondAreaVo diamondArea);
}
