/*
 * Defines the typed view holder for the order item layout R.layout.all, whose four fields hold an
 * arrow image, the content container, a title and a ViewFlipper. A subclass supplies the views
 * through the constructor. The static inflate and bind methods first try PatchProxy.proxy and
 * return its result when isSupported is true. Otherwise they fall through to the deprecated
 * overloads with DataBindingUtil's default component, and those overloads pass R.layout.all to
 * ViewDataBinding to inflate or bind the view tree.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public abstract class LayoutMyselfItemOtherOrderBinding extends ViewDataBinding {
    @NonNull
    public final ZZImageView imgArrow;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ZZTextView tvTitle;

    @NonNull
    public final ViewFlipper updatedMsgFlipper;

    /**
     * Each view is assigned once here to a final field, so the subclass must resolve all four
     * before calling this constructor. The argument order has to match that call.
     */
    public LayoutMyselfItemOtherOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ZZImageView imgArrow, ConstraintLayout layoutContent, ZZTextView tvTitle, ViewFlipper updatedMsgFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.layoutContent = layoutContent;
        this.tvTitle = tvTitle;
        this.updatedMsgFlipper = updatedMsgFlipper;
    }

    /**
     * A static field with no initializer, so it is null unless assigned elsewhere. It is handed to
     * every PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static LayoutMyselfItemOtherOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed to Byte 1 or 0 to fit the Object array, and its declared type
        // stays Boolean.TYPE. The null target reflects a static method.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10107, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutMyselfItemOtherOrderBinding.class);
        // A supported result short-circuits the method, so the default-component inflate below
        // does not run.
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemOtherOrderBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfItemOtherOrderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10108, new Class[]{LayoutInflater.class}, LayoutMyselfItemOtherOrderBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemOtherOrderBinding) proxyResult.result;
        }
        // Forwards with no parent, so the inflated view is returned detached and attachToRoot is
        // effectively false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMyselfItemOtherOrderBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10109, new Class[]{View.class}, LayoutMyselfItemOtherOrderBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemOtherOrderBinding) proxyResult.result;
        }
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemOtherOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflate overloads converge here. inflateInternal inflates R.layout.all and adds it
        // to root only when attachToRoot is true.
        return ViewDataBinding.<LayoutMyselfItemOtherOrderBinding>inflateInternal(inflater, R.layout.all, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemOtherOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Fixes root to null and attachToRoot to false.
        return ViewDataBinding.<LayoutMyselfItemOtherOrderBinding>inflateInternal(inflater, R.layout.all, null, false, component);
    }

    @Deprecated
    public static LayoutMyselfItemOtherOrderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding returned by the inherited static bind for this layout id.
        return (LayoutMyselfItemOtherOrderBinding)bind(component, view, R.layout.all);
    }
}
