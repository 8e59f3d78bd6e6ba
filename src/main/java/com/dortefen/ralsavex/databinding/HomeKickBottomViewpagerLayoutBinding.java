/*
 * Declares the views of a bottom view pager area: a ViewPager2, a frame container, a tab layout,
 * two icons and a footer. It also declares the bindable KickTabViewModel that click handling
 * reads. The subclass fills each final view field once in its constructor and implements
 * setViewModel, which stores the model and schedules a rebind.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.kickhome.view.KickFeedTabLayout;
import com.ralsavex.kickhome.viewmodel.KickTabViewModel;

public abstract class HomeKickBottomViewpagerLayoutBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final KickFeedTabLayout tabLayout;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final View footerView;

    /**
     * Click handlers read this field at click time rather than capturing it, so replacing the
     * model changes which model later clicks reach.
     */
    @Bindable
    public KickTabViewModel viewModel;

    public HomeKickBottomViewpagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager, FrameLayout frameLayout, KickFeedTabLayout tabLayout, ImageView firstIcon, ImageView secondIcon, View footerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.viewPager = viewPager;
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.footerView = footerView;
    }

    public abstract void setViewModel(@Nullable KickTabViewModel viewModel);
}
