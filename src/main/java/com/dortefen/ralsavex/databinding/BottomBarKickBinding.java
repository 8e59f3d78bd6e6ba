/*
 * Holds typed references to the views of a bottom tab bar layout: a background and a footer view,
 * a tab icon, left and right tab rows, an avatar image, four red-dot badges, five tab items and a
 * view stub that is inflated later. Its concrete subclass locates each view and passes it to the
 * constructor, which fixes it in a final field for the life of the binding. The class declares no
 * bindable variables, so callers use it only for direct access to these views.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.view.MainTabItemView;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class BottomBarKickBinding extends ViewDataBinding {
    /**
     * Static hook that the subclass passes to PatchProxy.proxy. Every binding class in this
     * package declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final ImageView tabIconImage;

    @NonNull
    public final LinearLayout tabLayoutLeft;

    @NonNull
    public final LinearLayout tabLayoutRight;

    @NonNull
    public final ZZSimpleDraweeView avatarImage;

    @NonNull
    public final ZZRedDotView redDotFirst;

    @NonNull
    public final ZZRedDotView redDotSecond;

    @NonNull
    public final ZZRedDotView redDotThird;

    @NonNull
    public final ZZRedDotView redDotFourth;

    @NonNull
    public final MainTabItemView tabItemFirst;

    @NonNull
    public final MainTabItemView tabItemSecond;

    @NonNull
    public final MainTabItemView tabItemThird;

    @NonNull
    public final MainTabItemView tabItemFourth;

    @NonNull
    public final MainTabItemView tabItemFifth;

    /**
     * Wraps a ViewStub. The stub's content, and the binding for that content, exist only after the
     * stub is inflated, so getBinding() returns null until then.
     */
    @NonNull
    public final ViewStubProxy kickViewStub;

    @NonNull
    public final View footerView;

    /**
     * Views arrive in the order the subclass casts them out of its slot array. _localFieldCount
     * goes to ViewDataBinding as the number of observable fields the binding tracks.
     */
    public BottomBarKickBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView tabIconImage, LinearLayout tabLayoutLeft, LinearLayout tabLayoutRight, ZZView zzView, ZZSimpleDraweeView avatarImage, ZZRedDotView redDotFirst, ZZRedDotView redDotSecond, ZZRedDotView redDotThird, ZZRedDotView redDotFourth, MainTabItemView tabItemFirst, MainTabItemView tabItemSecond, MainTabItemView tabItemThird, MainTabItemView tabItemFourth, MainTabItemView tabItemFifth, ViewStubProxy kickViewStub, View footerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.backgroundView = backgroundView;
        this.tabIconImage = tabIconImage;
        this.tabLayoutLeft = tabLayoutLeft;
        this.tabLayoutRight = tabLayoutRight;
        this.avatarImage = avatarImage;
        this.redDotFirst = redDotFirst;
        this.redDotSecond = redDotSecond;
        this.redDotThird = redDotThird;
        this.redDotFourth = redDotFourth;
        this.tabItemFirst = tabItemFirst;
        this.tabItemSecond = tabItemSecond;
        this.tabItemThird = tabItemThird;
        this.tabItemFourth = tabItemFourth;
        this.tabItemFifth = tabItemFifth;
        this.kickViewStub = kickViewStub;
        this.footerView = footerView;
    }
}
