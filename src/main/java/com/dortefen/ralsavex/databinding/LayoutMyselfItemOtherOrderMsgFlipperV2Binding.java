/*
 * Holds direct references to the two views of layout R.layout.aln, a ZZRedDotView and a
 * ZZTextView, and offers static factories that either inflate that layout or bind a root that is
 * already inflated. Each public factory first offers the call to PatchProxy through
 * changeQuickRedirect and returns the proxy's result when the proxy reports the call as supported.
 * Otherwise it adds DataBindingUtil's default component and falls through to a deprecated
 * overload, which gives the layout id to ViewDataBinding to build the concrete binding. The views
 * arrive through the constructor and are never reassigned.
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

public abstract class LayoutMyselfItemOtherOrderMsgFlipperV2Binding extends ViewDataBinding {
    /**
     * Static hook passed to every PatchProxy call in this class; a factory runs its normal body
     * only when the proxy result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZRedDotView rdHint;
    @NonNull
    public final ZZTextView tvHint;

    /**
     * Called by the concrete subclass with views it has already found in the inflated tree;
     * _localFieldCount is passed unchanged to ViewDataBinding.
     */
    public LayoutMyselfItemOtherOrderMsgFlipperV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ZZRedDotView rdHint, ZZTextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rdHint = rdHint;
        this.tvHint = tvHint;
    }

    @NonNull
    public static LayoutMyselfItemOtherOrderMsgFlipperV2Binding inflate(@NonNull LayoutInflater inflater) {
        // The argument array and the Class array mirror this method's parameter list in order.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10116, new Class[]{LayoutInflater.class}, LayoutMyselfItemOtherOrderMsgFlipperV2Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemOtherOrderMsgFlipperV2Binding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemOtherOrderMsgFlipperV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached, and
        // LayoutInflater does not turn the root's layout_ attributes into layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.aln, null, false, component);
    }

    public static LayoutMyselfItemOtherOrderMsgFlipperV2Binding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10117, new Class[]{View.class}, LayoutMyselfItemOtherOrderMsgFlipperV2Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemOtherOrderMsgFlipperV2Binding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMyselfItemOtherOrderMsgFlipperV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of the aln layout; the base bind returns
        // ViewDataBinding, so the result is cast down.
        return (LayoutMyselfItemOtherOrderMsgFlipperV2Binding) bind(component, view, R.layout.aln);
    }

    @NonNull
    public static LayoutMyselfItemOtherOrderMsgFlipperV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean goes into the argument array boxed as a Byte, 1 for true and 0 for false,
        // while the Class array still declares Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 10115, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutMyselfItemOtherOrderMsgFlipperV2Binding.class);
        if (proxyResult.isSupported) {
            return (LayoutMyselfItemOtherOrderMsgFlipperV2Binding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemOtherOrderMsgFlipperV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the inflated root, and with attachToRoot true
        // the inflated views are also added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.aln, root, attachToRoot, component);
    }
}
