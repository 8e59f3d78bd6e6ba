/*
 * Defines the typed view holder for R.layout.alm, which exposes a red-dot view and a hint text. A
 * subclass sets both fields once through the constructor. The public static inflate and bind
 * methods first call PatchProxy.proxy and return its result when isSupported is true. Otherwise
 * they delegate to the deprecated overloads with DataBindingUtil's default component, and those
 * overloads pass R.layout.alm to ViewDataBinding, which inflates or binds the tree and yields the
 * concrete subclass.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZTextView;

public abstract class LayoutMyselfItemOtherOrderMsgFlipperBinding extends ViewDataBinding {
    @NonNull
    public final ZZRedDotView rdHint;

    @NonNull
    public final ZZTextView tvHint;

    /**
     * Both views arrive already resolved and are stored in final fields. The subclass passes
     * rdHint before tvHint, so the order matters when changing the call.
     */
    public LayoutMyselfItemOtherOrderMsgFlipperBinding(Object _bindingComponent, View _root, int _localFieldCount, ZZRedDotView rdHint, ZZTextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rdHint = rdHint;
        this.tvHint = tvHint;
    }

    /**
     * Uninitialized static, so null by default. It is the redirect argument to each
     * PatchProxy.proxy call here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static LayoutMyselfItemOtherOrderMsgFlipperBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels as Byte 1 or 0 inside the Object array, while the parameter type is
        // still listed as Boolean.TYPE. The target is null for a static method.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10111, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutMyselfItemOtherOrderMsgFlipperBinding.class);
        // On a supported result, the method returns that object and skips the normal inflate path.
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemOtherOrderMsgFlipperBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfItemOtherOrderMsgFlipperBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10112, new Class[]{LayoutInflater.class}, LayoutMyselfItemOtherOrderMsgFlipperBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemOtherOrderMsgFlipperBinding) proxyResult.result;
        }
        // No parent is given, so the returned view is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMyselfItemOtherOrderMsgFlipperBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10113, new Class[]{View.class}, LayoutMyselfItemOtherOrderMsgFlipperBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemOtherOrderMsgFlipperBinding) proxyResult.result;
        }
        // Binds to a view already inflated from R.layout.alm rather than inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemOtherOrderMsgFlipperBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Shared end point of the inflate overloads, which inflates R.layout.alm and attaches it
        // to root only when attachToRoot is true.
        return ViewDataBinding.<LayoutMyselfItemOtherOrderMsgFlipperBinding>inflateInternal(inflater, R.layout.alm, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemOtherOrderMsgFlipperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.<LayoutMyselfItemOtherOrderMsgFlipperBinding>inflateInternal(inflater, R.layout.alm, null, false, component);
    }

    @Deprecated
    public static LayoutMyselfItemOtherOrderMsgFlipperBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the inherited bind result for R.layout.alm to this binding type.
        return (LayoutMyselfItemOtherOrderMsgFlipperBinding)bind(component, view, R.layout.alm);
    }
}
