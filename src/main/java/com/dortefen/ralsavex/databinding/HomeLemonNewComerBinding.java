/*
 * Declares the view holder for layout R.layout.a_8, kept as public final fields: a
 * RoundConstraintLayout container, two Guidelines, a title with an arrow, a countdown text,
 * background and avatar images, and a coupon RecyclerView. Each public static entry point checks
 * PatchProxy first and returns the patched result when changeQuickRedirect supports the call.
 * Otherwise it adds DataBindingUtil's default component and calls a deprecated overload. Those
 * overloads pass the layout id to ViewDataBinding, which creates the binding whose constructor
 * fills these fields.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

public abstract class HomeLemonNewComerBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RoundConstraintLayout clContainer;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final ZZImageView ivTitleArrow;

    @NonNull
    public final RecyclerView rvCoupon;

    @NonNull
    public final ZZSimpleDraweeView sdvAvatar;

    @NonNull
    public final ZZSimpleDraweeView sdvBg;

    @NonNull
    public final ZZTextView tvCountDown;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Fields are filled in the order received. The subclass supplies each view already cast and
     * passes 0 local fields, since its onFieldChange observes nothing.
     */
    public HomeLemonNewComerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RoundConstraintLayout clContainer, Guideline guidelineLeft, Guideline guidelineRight,
                                       ZZImageView ivTitleArrow, RecyclerView rvCoupon, ZZSimpleDraweeView sdvAvatar,
                                       ZZSimpleDraweeView sdvBg, ZZTextView tvCountDown, ZZTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.ivTitleArrow = ivTitleArrow;
        this.rvCoupon = rvCoupon;
        this.sdvAvatar = sdvAvatar;
        this.sdvBg = sdvBg;
        this.tvCountDown = tvCountDown;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static HomeLemonNewComerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 for the Object[] arguments, while the Class[]
        // keeps boolean.class so a patch can match this exact overload.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8764, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeLemonNewComerBinding.class);
        if (result.isSupported) {
            return (HomeLemonNewComerBinding) result.result;
        } else {
            // Without a patch, the same parent and attach flag go to the four-argument overload
            // together with the default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static HomeLemonNewComerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8765, new Class[]{LayoutInflater.class}, HomeLemonNewComerBinding.class);
        if (result.isSupported) {
            return (HomeLemonNewComerBinding) result.result;
        } else {
            // Without a patch, this delegates to the overload that inflates with no parent and
            // does not attach.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static HomeLemonNewComerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A layout id that maps to another binding type would make this cast throw
        // ClassCastException.
        return ((HomeLemonNewComerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_8, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static HomeLemonNewComerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((HomeLemonNewComerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_8, null, false, component));
    }

    /**
     * Wraps a view that has already been inflated from R.layout.a_8 instead of inflating a new
     * one.
     */
    public static HomeLemonNewComerBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8766, new Class[]{View.class}, HomeLemonNewComerBinding.class);
        if (result.isSupported) {
            return (HomeLemonNewComerBinding) result.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static HomeLemonNewComerBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as both inflate overloads, so every path yields the same binding
        // class.
        return ((HomeLemonNewComerBinding) ViewDataBinding.bind(component, view, R.layout.a_8));
    }
}
