/*
 * Binds layout R.layout.a1n, a FrameLayout-rooted tab screen, to a holder exposing nineteen typed
 * children: constraint containers, image and text tab layouts with an indicator, Fresco
 * SimpleDraweeView images, a ViewPager2 and several plain views. inflate turns the layout into a
 * view tree and hands it to bind. bind resolves every child by id in a fixed order and either
 * builds the holder or throws, naming the first id it could not find. Each static entry point
 * first lets the Robust PatchProxy take the call over when it reports support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.noni.tab.widget.NoniFirstTabTipView;
import com.ralsavex.home.noni.tab.widget.NoniImageTabLayout;
import com.ralsavex.home.noni.tab.widget.NoniTabChannelNestedConstraintLayout;
import com.ralsavex.home.noni.tab.widget.NoniTabIndicatorView;
import com.ralsavex.home.noni.tab.widget.NoniTextTabLayout;

public final class FragmentNoniChannelTabBinding implements ViewBinding {

    /**
     * Static hook passed to each PatchProxy.proxy call below; the proxy decides from it whether a
     * patch replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept private and exposed only through getRoot, typed as FrameLayout because bind casts the
     * root to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field is final and set once by the private constructor. Only bind calls it,
     * after every lookup has returned non-null, so a holder never carries a null child.
     */
    @NonNull
    public final ConstraintLayout clContentContainer;

    @NonNull
    public final ConstraintLayout clSecondTabTop;

    @NonNull
    public final ConstraintLayout clTabChannelHeader;

    @NonNull
    public final NoniTabChannelNestedConstraintLayout clTabChannelRoot;

    @NonNull
    public final ConstraintLayout clTabContainer;

    @NonNull
    public final ConstraintLayout clTabFixedContainer;

    @NonNull
    public final NoniFirstTabTipView firstTabTipView;

    @NonNull
    public final FrameLayout flTextTabContainer;

    @NonNull
    public final NoniTabIndicatorView imageTabIndicator;

    @NonNull
    public final NoniImageTabLayout imageTabLayout;

    @NonNull
    public final SimpleDraweeView ivImageTabSubscribe;

    /**
     * Typed as plain View, like secondViewShadow and viewTabBg, so bind accepts any view class
     * found under this id.
     */
    @NonNull
    public final View ivTextTabBg;

    @NonNull
    public final SimpleDraweeView ivTextTabGradient;

    @NonNull
    public final LinearLayout llImageTabContainer;

    @NonNull
    public final SimpleDraweeView sdvBigSaleBottomImg;

    @NonNull
    public final View secondViewShadow;

    @NonNull
    public final NoniTextTabLayout textTabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final View viewTabBg;

    /**
     * Private so instances come only from bind; the parameters follow the field order and are
     * assigned one to one.
     */
    private FragmentNoniChannelTabBinding(@NonNull FrameLayout rootView,
                                          @NonNull ConstraintLayout clContentContainer,
                                          @NonNull ConstraintLayout clSecondTabTop,
                                          @NonNull ConstraintLayout clTabChannelHeader,
                                          @NonNull NoniTabChannelNestedConstraintLayout clTabChannelRoot,
                                          @NonNull ConstraintLayout clTabContainer,
                                          @NonNull ConstraintLayout clTabFixedContainer,
                                          @NonNull NoniFirstTabTipView firstTabTipView,
                                          @NonNull FrameLayout flTextTabContainer,
                                          @NonNull NoniTabIndicatorView imageTabIndicator,
                                          @NonNull NoniImageTabLayout imageTabLayout,
                                          @NonNull SimpleDraweeView ivImageTabSubscribe,
                                          @NonNull View ivTextTabBg,
                                          @NonNull SimpleDraweeView ivTextTabGradient,
                                          @NonNull LinearLayout llImageTabContainer,
                                          @NonNull SimpleDraweeView sdvBigSaleBottomImg,
                                          @NonNull View secondViewShadow,
                                          @NonNull NoniTextTabLayout textTabLayout,
                                          @NonNull ViewPager2 viewPager,
                                          @NonNull View viewTabBg) {
        this.rootView = rootView;
        this.clContentContainer = clContentContainer;
        this.clSecondTabTop = clSecondTabTop;
        this.clTabChannelHeader = clTabChannelHeader;
        this.clTabChannelRoot = clTabChannelRoot;
        this.clTabContainer = clTabContainer;
        this.clTabFixedContainer = clTabFixedContainer;
        this.firstTabTipView = firstTabTipView;
        this.flTextTabContainer = flTextTabContainer;
        this.imageTabIndicator = imageTabIndicator;
        this.imageTabLayout = imageTabLayout;
        this.ivImageTabSubscribe = ivImageTabSubscribe;
        this.ivTextTabBg = ivTextTabBg;
        this.ivTextTabGradient = ivTextTabGradient;
        this.llImageTabContainer = llImageTabContainer;
        this.sdvBigSaleBottomImg = sdvBigSaleBottomImg;
        this.secondViewShadow = secondViewShadow;
        this.textTabLayout = textTabLayout;
        this.viewPager = viewPager;
        this.viewTabBg = viewTabBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoniChannelTabBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7762, new Class[]{LayoutInflater.class}, FragmentNoniChannelTabBinding.class);
        if(result.isSupported) {
            return (FragmentNoniChannelTabBinding)result.result;
        }
        // Delegates with a null parent and no attach, so the root's layout attributes have no
        // parent to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoniChannelTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is boxed as a Byte 1 or 0 in the argument array, while the Class array
        // declares Boolean.TYPE for it.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7763, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentNoniChannelTabBinding.class);
        if(result.isSupported) {
            return (FragmentNoniChannelTabBinding)result.result;
        }
        // The parent, when given, is used here only to build the root's LayoutParams; attaching
        // happens separately so bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.a1n, parent, false);
        // Passing attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoniChannelTabBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7764, new Class[]{View.class}, FragmentNoniChannelTabBinding.class);
        if(result.isSupported) {
            return (FragmentNoniChannelTabBinding)result.result;
        }
        int id;
        // Each break leaves the labeled block with id still set to the lookup that failed. Falling
        // past the block's end is therefore the only route to the exception below; a full match
        // returns from inside the block.
        missingId: {
            // The lookups run in this fixed order, and the first null stops the search. Later ids
            // are never checked, so a layout missing both R.id.z0 and R.id.fwf reports only
            // R.id.z0.
            id = R.id.z0;
            ConstraintLayout clContentContainer = rootView.findViewById(id);
            if (clContentContainer == null) {
                break missingId;
            }

            id = R.id.a22;
            ConstraintLayout clSecondTabTop = rootView.findViewById(id);
            if (clSecondTabTop == null) {
                break missingId;
            }

            id = R.id.a2h;
            ConstraintLayout clTabChannelHeader = rootView.findViewById(id);
            if (clTabChannelHeader == null) {
                break missingId;
            }

            id = R.id.a2i;
            // findViewById is generic, so this assignment inserts a cast to
            // NoniTabChannelNestedConstraintLayout. A view of another class under R.id.a2i throws
            // ClassCastException rather than taking the missing-id path.
            NoniTabChannelNestedConstraintLayout clTabChannelRoot = rootView.findViewById(id);
            if (clTabChannelRoot == null) {
                break missingId;
            }

            id = R.id.a2j;
            ConstraintLayout clTabContainer = rootView.findViewById(id);
            if (clTabContainer == null) {
                break missingId;
            }

            id = R.id.a2k;
            ConstraintLayout clTabFixedContainer = rootView.findViewById(id);
            if (clTabFixedContainer == null) {
                break missingId;
            }

            id = R.id.an_;
            NoniFirstTabTipView firstTabTipView = rootView.findViewById(id);
            if (firstTabTipView == null) {
                break missingId;
            }

            id = R.id.apr;
            FrameLayout flTextTabContainer = rootView.findViewById(id);
            if (flTextTabContainer == null) {
                break missingId;
            }

            id = R.id.b_r;
            NoniTabIndicatorView imageTabIndicator = rootView.findViewById(id);
            if (imageTabIndicator == null) {
                break missingId;
            }

            id = R.id.b_s;
            NoniImageTabLayout imageTabLayout = rootView.findViewById(id);
            if (imageTabLayout == null) {
                break missingId;
            }

            id = R.id.boo;
            SimpleDraweeView ivImageTabSubscribe = rootView.findViewById(id);
            if (ivImageTabSubscribe == null) {
                break missingId;
            }

            id = R.id.bt3;
            // Because the target type is View, this lookup can fail only by finding nothing, never
            // by a cast.
            View ivTextTabBg = rootView.findViewById(id);
            if (ivTextTabBg == null) {
                break missingId;
            }

            id = R.id.bt4;
            SimpleDraweeView ivTextTabGradient = rootView.findViewById(id);
            if (ivTextTabGradient == null) {
                break missingId;
            }

            id = R.id.c6x;
            LinearLayout llImageTabContainer = rootView.findViewById(id);
            if (llImageTabContainer == null) {
                break missingId;
            }

            id = R.id.dmg;
            SimpleDraweeView sdvBigSaleBottomImg = rootView.findViewById(id);
            if (sdvBigSaleBottomImg == null) {
                break missingId;
            }

            id = R.id.dxe;
            View secondViewShadow = rootView.findViewById(id);
            if (secondViewShadow == null) {
                break missingId;
            }

            id = R.id.edv;
            NoniTextTabLayout textTabLayout = rootView.findViewById(id);
            if (textTabLayout == null) {
                break missingId;
            }

            id = R.id.fv8;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.fwf;
            View viewTabBg = rootView.findViewById(id);
            if (viewTabBg == null) {
                break missingId;
            }

            // The cast to FrameLayout means a root of any other class fails here with
            // ClassCastException, after all nineteen children were already found.
            return new FragmentNoniChannelTabBinding((FrameLayout) rootView, clContentContainer,
                    clSecondTabTop, clTabChannelHeader, clTabChannelRoot, clTabContainer,
                    clTabFixedContainer, firstTabTipView, flTextTabContainer, imageTabIndicator,
                    imageTabLayout, ivImageTabSubscribe, ivTextTabBg, ivTextTabGradient,
                    llImageTabContainer, sdvBigSaleBottomImg, secondViewShadow, textTabLayout,
                    viewPager, viewTabBg);
        }
        // Reached only through a break. getResourceName turns the recorded id into its full name
        // in package:type/entry form, so the message shows which lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
