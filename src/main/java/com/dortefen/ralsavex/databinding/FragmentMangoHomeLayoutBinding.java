/*
 * Declares the typed base for the home screen data binding: sixteen view fields and one
 * ViewStubProxy, all filled once by the constructor, plus static factories that either bind an
 * existing view tree or inflate layout R.layout.a0p. Each public factory without a component
 * argument first asks PatchProxy.proxy for a result and returns it when isSupported is true.
 * Otherwise it falls through to the overload that takes DataBindingUtil.getDefaultComponent().
 * Those component overloads hand the work to ViewDataBinding.bind or inflateInternal, whose
 * returned binding is cast to this type.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.lemon.view.HomeFeedTabLayout;
import com.ralsavex.home.lemon.view.LemonHomeTopBar;
import com.ralsavex.home.mango.view.HomeNestedScrollView;
import com.ralsavex.home.mango.view.MangoHomeTopBarView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.ptrlayout.PtrLottieAnimationFrameLayout;

/**
 * Abstract, so instances come only from a subclass constructor, which must pass every view already
 * cast to the field types below.
 */
public abstract class FragmentMangoHomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMangoMain;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout clTab;

    @NonNull
    public final HomeNestedScrollView containerNestedScrollView;

    @NonNull
    public final HomeFeedTabLayout homeChannelTab;

    @NonNull
    public final ZZSimpleDraweeView leftPendant;

    @NonNull
    public final LemonHomeTopBar lemonTopBar;

    @NonNull
    public final MangoHomeTopBarView mangoTopBar;

    @NonNull
    public final PtrLottieAnimationFrameLayout ptrFrameLayout;

    @NonNull
    public final RecyclerView rvDynamicDiamond;

    @NonNull
    public final ZZSimpleDraweeView sdvBigSaleTopImg;

    @NonNull
    public final ZZSimpleDraweeView sdvFadingEdge;

    @NonNull
    public final ZZSimpleDraweeView sdvSpecTab;

    @NonNull
    public final View shadowRight;

    @NonNull
    public final Space spaceView;

    @NonNull
    public final ViewPager2 viewpagerChannel;

    /**
     * Wraps a ViewStub rather than a view; the stubbed content exists only after the stub is
     * inflated, so it is reached through this proxy.
     */
    @NonNull
    public final ViewStubProxy vsLoginGuideBar;
    /**
     * Static value handed to every PatchProxy.proxy call in this class; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; each view
     * argument is stored as given, so the caller decides which found view lands in which field.
     */
    public FragmentMangoHomeLayoutBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ConstraintLayout clMangoMain, ConstraintLayout clRoot, ConstraintLayout clTab,
                                          HomeNestedScrollView containerNestedScrollView, HomeFeedTabLayout homeChannelTab, ZZSimpleDraweeView leftPendant, LemonHomeTopBar lemonTopBar,
                                          MangoHomeTopBarView mangoTopBar, PtrLottieAnimationFrameLayout ptrFrameLayout, RecyclerView rvDynamicDiamond,
                                          ZZSimpleDraweeView sdvBigSaleTopImg, ZZSimpleDraweeView sdvFadingEdge, ZZSimpleDraweeView sdvSpecTab,
                                          View shadowRight, Space spaceView, ViewPager2 viewpagerChannel, ViewStubProxy vsLoginGuideBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMangoMain = clMangoMain;
        this.clRoot = clRoot;
        this.clTab = clTab;
        this.containerNestedScrollView = containerNestedScrollView;
        this.homeChannelTab = homeChannelTab;
        this.leftPendant = leftPendant;
        this.lemonTopBar = lemonTopBar;
        this.mangoTopBar = mangoTopBar;
        this.ptrFrameLayout = ptrFrameLayout;
        this.rvDynamicDiamond = rvDynamicDiamond;
        this.sdvBigSaleTopImg = sdvBigSaleTopImg;
        this.sdvFadingEdge = sdvFadingEdge;
        this.sdvSpecTab = sdvSpecTab;
        this.shadowRight = shadowRight;
        this.spaceView = spaceView;
        this.viewpagerChannel = viewpagerChannel;
        this.vsLoginGuideBar = vsLoginGuideBar;
    }

    /**
     * Binds a tree already inflated from this layout. The Object array and the Class array
     * describe this method's own arguments for the proxy; when the proxy declines, the default
     * component is used, and it may be null.
     */
    public static FragmentMangoHomeLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{view}, null, changeQuickRedirect, true, 7648, new Class[]{View
                        .class}, FragmentMangoHomeLayoutBinding.class);
        // When isSupported is true, the proxy's result replaces the rest of the method.
        if (proxy.isSupported) {
            return (FragmentMangoHomeLayoutBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMangoHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte so it fits the Object array, while the Class array still
        // lists boolean.class; for example, attachToRoot true travels as Byte 1.
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                        null, changeQuickRedirect, true, 7646, new Class[]{LayoutInflater.class,
                                ViewGroup.class, boolean.class}, FragmentMangoHomeLayoutBinding.class);
        if (proxy.isSupported) {
            return (FragmentMangoHomeLayoutBinding) proxy.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind builds the binding for R.layout.a0p from the given view; the cast
     * relies on that layout mapping to this type.
     */
    @Deprecated
    public static FragmentMangoHomeLayoutBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        return (FragmentMangoHomeLayoutBinding) ViewDataBinding
                .bind(component, view, R.layout.a0p);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new tree stays
     * detached; with true it is added to root.
     */
    @Deprecated
    @NonNull
    public static FragmentMangoHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return (FragmentMangoHomeLayoutBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.a0p, root, attachToRoot, component);
    }

    /**
     * No-parent shortcut that ends in inflateInternal with a null root and attachToRoot false.
     */
    @NonNull
    public static FragmentMangoHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7647, new Class[]{LayoutInflater
                        .class}, FragmentMangoHomeLayoutBinding.class);
        if (proxy.isSupported) {
            return (FragmentMangoHomeLayoutBinding) proxy.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must attach getRoot() itself, and the inflater
     * ignores layout parameters on the layout's root element.
     */
    @Deprecated
    @NonNull
    public static FragmentMangoHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<FragmentMangoHomeLayoutBinding>inflateInternal(inflater, R.layout.a0p, null, false, component);
    }
}
