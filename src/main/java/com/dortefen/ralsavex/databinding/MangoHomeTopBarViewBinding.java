/*
 * Holds typed references to the nine views of layout R.layout.ary and the static ways to build
 * them. A caller can inflate the layout, with or without a parent, or bind views that already
 * exist. The overloads without a component offer the call to the Robust PatchProxy hook first.
 * Unless a patch takes over, they pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * MangoHomeTopBarViewBindingImpl is the subclass that fills the fields.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 首页顶部搜索栏布局
 *
 */
public abstract class MangoHomeTopBarViewBinding extends ViewDataBinding {

    /**
     * Assignable static hook. Each PatchProxy.proxy call below passes it so that an installed
     * patch can answer in place of the normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Like the other eight view fields, it is set once by the constructor from the subclass's view
     * array. This one comes from slot 8, found by its id.
     */
    @NonNull
    public final ZZTextView btnSearch;
    @NonNull
    public final ConstraintLayout flSearch;
    @NonNull
    public final ImageView imgSearchIcon;
    @NonNull
    public final ZZSimpleDraweeView mangoHomeTopBg;
    @NonNull
    public final ZZSimpleDraweeView sdvMsg;
    @NonNull
    public final ZZRedDotView sdvRightIconBadge;
    @NonNull
    public final ZZSimpleDraweeView sdvSlogan;
    @NonNull
    public final AdapterViewFlipper viewFlipperSearch;
    @NonNull
    public final View viewSearchDivider;

    public MangoHomeTopBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ZZTextView btnSearch, ConstraintLayout flSearch, ImageView imgSearchIcon, ZZSimpleDraweeView mangoHomeTopBg, ZZSimpleDraweeView sdvMsg, ZZRedDotView sdvRightIconBadge, ZZSimpleDraweeView sdvSlogan, AdapterViewFlipper viewFlipperSearch, View viewSearchDivider) {
        // Passes the component, the first root view and the observable field count (0 from the
        // subclass) up to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.flSearch = flSearch;
        this.imgSearchIcon = imgSearchIcon;
        this.mangoHomeTopBg = mangoHomeTopBg;
        this.sdvMsg = sdvMsg;
        this.sdvRightIconBadge = sdvRightIconBadge;
        this.sdvSlogan = sdvSlogan;
        this.viewFlipperSearch = viewFlipperSearch;
        this.viewSearchDivider = viewSearchDivider;
    }

    @NonNull
    public static MangoHomeTopBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No instance exists, so the target is null and the static flag is true. A supported
        // result ends the call with the patched value.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10451, new Class[]{LayoutInflater.class}, MangoHomeTopBarViewBinding.class);
        if (result.isSupported) {
            return (MangoHomeTopBarViewBinding) result.result;
        }
        // Continues through the deprecated overload, which inflates detached from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MangoHomeTopBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is sent to the patch as a Byte holding 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10450, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MangoHomeTopBarViewBinding.class);
        if (result.isSupported) {
            return (MangoHomeTopBarViewBinding) result.result;
        }
        // With no patch, the same inflation runs with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MangoHomeTopBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so its result matches the declared return type without a
        // cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ary, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MangoHomeTopBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attachment, so the caller decides where the inflated views go.
        return (MangoHomeTopBarViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ary, null, false, component);
    }

    public static MangoHomeTopBarViewBinding bind(@NonNull View view) {
        // Gives a patch the chance to supply the binding for this view before normal binding.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10452, new Class[]{View.class}, MangoHomeTopBarViewBinding.class);
        if (result.isSupported) {
            return (MangoHomeTopBarViewBinding) result.result;
        }
        // Falls back to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MangoHomeTopBarViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view as layout R.layout.ary and casts the binding to this type.
        return (MangoHomeTopBarViewBinding)ViewDataBinding.bind(component, view, R.layout.ary);
    }
}
