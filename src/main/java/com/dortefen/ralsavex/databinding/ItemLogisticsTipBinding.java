/*
 * Wraps a layout whose root view is itself a ZZTextView, so the same view is exposed both as
 * getRoot and as logisticsInfoTip. The one-argument inflate delegates to the three-argument
 * inflate. That method inflates the layout resource, attaches it to the parent only when asked,
 * and passes the root to bind. Each of the three static methods first offers the call to the
 * Robust PatchProxy and returns the patched result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.Objects;

public final class ItemLogisticsTipBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZTextView rootView;

    /** 物流信息提示文本 */
    @NonNull
    public final ZZTextView logisticsInfoTip;

    private ItemLogisticsTipBinding(@NonNull ZZTextView rootView, @NonNull ZZTextView logisticsInfoTip) {
        this.rootView = rootView;
        this.logisticsInfoTip = logisticsInfoTip;
    }

    @Override
    @NonNull
    public ZZTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogisticsTipBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9301, new Class[]{LayoutInflater.class}, ItemLogisticsTipBinding.class);
        if (proxyResult.isSupported) {
            return (ItemLogisticsTipBinding) proxyResult.result;
        }
        // Behaves like inflating with a null parent and no attaching, so the returned root has no
        // layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogisticsTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9302, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemLogisticsTipBinding.class);
        if (proxyResult.isSupported) {
            return (ItemLogisticsTipBinding) proxyResult.result;
        }
        // Passing parent while attachToParent is false lets the parent supply layout params for
        // the root's XML layout attributes without adding it. Attaching happens on the next step,
        // so attachToParent true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.aej, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLogisticsTipBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9303, new Class[]{View.class}, ItemLogisticsTipBinding.class);
        if (proxyResult.isSupported) {
            return (ItemLogisticsTipBinding) proxyResult.result;
        }
        // Rejects null early, because the casts below would otherwise let a null root pass
        // straight into the binding.
        Objects.requireNonNull(rootView, "rootView");

        // The root view itself is the tip text view.
        ZZTextView logisticsInfoTip = (ZZTextView) rootView;

        // rootView and logisticsInfoTip hold the very same object, so text or visibility set
        // through either one is seen through the other.
        return new ItemLogisticsTipBinding((ZZTextView) rootView, logisticsInfoTip);
    }
}
