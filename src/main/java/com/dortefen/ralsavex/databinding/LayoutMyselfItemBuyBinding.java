/*
 * Declares the data-binding base type for a "buy" section layout. The section has a container box,
 * a title and a description, an arrow icon, and five repeated items. Each item has a layout, an
 * icon, a red dot and a description text. The fields are filled once through the constructor by
 * the subclass and never change afterwards. The non-deprecated inflate and bind entry points look
 * up the default data-binding component and pass it to the deprecated overloads. Those overloads
 * hand the layout resource R.layout.alb to ViewDataBinding to build the concrete binding.
 * PatchProxy.proxy can replace the undeprecated entry points.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Abstract, so instances come from ViewDataBinding's inflation and bind helpers. In this document
 * the concrete subclass is LayoutMyselfItemBuyBindingImpl.
 */
public abstract class LayoutMyselfItemBuyBinding extends ViewDataBinding {

    /**
     * Hook shared by the PatchProxy.proxy calls below. It guards only the non-deprecated entry
     * points; the component-taking overloads run directly.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The five item groups run in parallel: index n of imgBuyItem, layoutBuyItem, rdItem and
     * tvBuyItem belong to the same item.
     */
    @NonNull
    public final ZZSimpleDraweeView imgBuyItem1Icon;
    @NonNull
    public final ZZSimpleDraweeView imgBuyItem2Icon;
    @NonNull
    public final ZZSimpleDraweeView imgBuyItem3Icon;
    @NonNull
    public final ZZSimpleDraweeView imgBuyItem4Icon;
    @NonNull
    public final ZZSimpleDraweeView imgBuyItem5Icon;
    @NonNull
    public final ConstraintLayout layoutBuyItem1;
    @NonNull
    public final ConstraintLayout layoutBuyItem2;
    @NonNull
    public final ConstraintLayout layoutBuyItem3;
    @NonNull
    public final ConstraintLayout layoutBuyItem4;
    @NonNull
    public final ConstraintLayout layoutBuyItem5;
    /**
     * Outer box of the section. The subclass fills it from binding slot 0, the layout's root.
     */
    @NonNull
    public final ConstraintLayout layoutContainerBox;
    @NonNull
    public final ImageView myselfArrowIcon;
    @NonNull
    public final ZZRedDotView rdItem1;
    @NonNull
    public final ZZRedDotView rdItem2;
    @NonNull
    public final ZZRedDotView rdItem3;
    @NonNull
    public final ZZRedDotView rdItem4;
    @NonNull
    public final ZZRedDotView rdItem5;
    @NonNull
    public final ExcludeFontPaddingTextView tvBuyItem1Desc;
    @NonNull
    public final ExcludeFontPaddingTextView tvBuyItem2Desc;
    @NonNull
    public final ExcludeFontPaddingTextView tvBuyItem3Desc;
    @NonNull
    public final ExcludeFontPaddingTextView tvBuyItem4Desc;
    @NonNull
    public final ExcludeFontPaddingTextView tvBuyItem5Desc;
    @NonNull
    public final ExcludeFontPaddingTextView tvMyselfBuyTitle;
    @NonNull
    public final ZZTextView tvTitleDesc;

    /**
     * Takes the binding component, the root and the count of observed local fields, which go to
     * ViewDataBinding. The views follow in field order and are stored unchecked, so a subclass
     * must pass them in exactly this order.
     */
    public LayoutMyselfItemBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, ZZSimpleDraweeView imgBuyItem1Icon, ZZSimpleDraweeView imgBuyItem2Icon, ZZSimpleDraweeView imgBuyItem3Icon, ZZSimpleDraweeView imgBuyItem4Icon, ZZSimpleDraweeView imgBuyItem5Icon, ConstraintLayout layoutBuyItem1, ConstraintLayout layoutBuyItem2, ConstraintLayout layoutBuyItem3, ConstraintLayout layoutBuyItem4, ConstraintLayout layoutBuyItem5, ConstraintLayout layoutContainerBox, ImageView myselfArrowIcon, ZZRedDotView rdItem1, ZZRedDotView rdItem2, ZZRedDotView rdItem3, ZZRedDotView rdItem4, ZZRedDotView rdItem5, ExcludeFontPaddingTextView tvBuyItem1Desc, ExcludeFontPaddingTextView tvBuyItem2Desc, ExcludeFontPaddingTextView tvBuyItem3Desc, ExcludeFontPaddingTextView tvBuyItem4Desc, ExcludeFontPaddingTextView tvBuyItem5Desc, ExcludeFontPaddingTextView tvMyselfBuyTitle, ZZTextView tvTitleDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBuyItem1Icon = imgBuyItem1Icon;
        this.imgBuyItem2Icon = imgBuyItem2Icon;
        this.imgBuyItem3Icon = imgBuyItem3Icon;
        this.imgBuyItem4Icon = imgBuyItem4Icon;
        this.imgBuyItem5Icon = imgBuyItem5Icon;
        this.layoutBuyItem1 = layoutBuyItem1;
        this.layoutBuyItem2 = layoutBuyItem2;
        this.layoutBuyItem3 = layoutBuyItem3;
        this.layoutBuyItem4 = layoutBuyItem4;
        this.layoutBuyItem5 = layoutBuyItem5;
        this.layoutContainerBox = layoutContainerBox;
        this.myselfArrowIcon = myselfArrowIcon;
        this.rdItem1 = rdItem1;
        this.rdItem2 = rdItem2;
        this.rdItem3 = rdItem3;
        this.rdItem4 = rdItem4;
        this.rdItem5 = rdItem5;
        this.tvBuyItem1Desc = tvBuyItem1Desc;
        this.tvBuyItem2Desc = tvBuyItem2Desc;
        this.tvBuyItem3Desc = tvBuyItem3Desc;
        this.tvBuyItem4Desc = tvBuyItem4Desc;
        this.tvBuyItem5Desc = tvBuyItem5Desc;
        this.tvMyselfBuyTitle = tvMyselfBuyTitle;
        this.tvTitleDesc = tvTitleDesc;
    }

    @NonNull
    public static LayoutMyselfItemBuyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 10068, new Class[]{LayoutInflater.class},
                LayoutMyselfItemBuyBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemBuyBinding) proxyResult.result;
        }
        // Delegates to the component overload with no parent and no attach, so the result is a
        // detached root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfItemBuyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte so it fits the Object[] arguments, while the Class array
        // still declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 10067,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutMyselfItemBuyBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemBuyBinding) proxyResult.result;
        }
        // Same as the single-argument form, but the parent and attach flag are passed through to
        // ViewDataBinding.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMyselfItemBuyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent,
                                                     @Nullable Object component) {
        // ViewDataBinding inflates R.layout.alb and creates the binding object for it. Any
        // attaching to the parent happens inside that helper.
        return ViewDataBinding.<LayoutMyselfItemBuyBinding>inflateInternal(inflater, R.layout.alb, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static LayoutMyselfItemBuyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Identical to the four-argument form with a null parent and attach false.
        return ViewDataBinding.<LayoutMyselfItemBuyBinding>inflateInternal(inflater, R.layout.alb, null, false, component);
    }

    /**
     * Binds a view that was already inflated from R.layout.alb, rather than inflating a new one.
     */
    public static LayoutMyselfItemBuyBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null,
                changeQuickRedirect, true, 10069, new Class[]{View.class},
                LayoutMyselfItemBuyBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemBuyBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMyselfItemBuyBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // ViewDataBinding.bind is given the layout id so it can pick the binding type. The cast
        // back to this type relies on that id being R.layout.alb.
        return (LayoutMyselfItemBuyBinding)bind(component, view, R.layout.alb);
    }
}
