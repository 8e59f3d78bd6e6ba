/*
 * Declares the typed holder for the ten views of the R.layout.alq layout, which forms two matching
 * groups. Each group has a drawee icon, a ConstraintLayout container, a red dot view and two text
 * views. It also declares the static factories that produce the holder. Every public factory gives
 * the Robust PatchProxy the first chance to answer and otherwise delegates to an overload taking a
 * component, which passes the layout id to ViewDataBinding.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class LayoutMyselfItemSellBinding extends ViewDataBinding {
    /**
     * Stores the ten views supplied by the subclass after handing the component, root and local
     * field count to ViewDataBinding. No argument is checked for null.
     */
    public LayoutMyselfItemSellBinding(Object _bindingComponent, View _root, int _localFieldCount, ZZSimpleDraweeView imgPublishIcon, ZZSimpleDraweeView imgSellIcon, ConstraintLayout layoutPublish, ConstraintLayout layoutSell, ZZRedDotView rdPublish, ZZRedDotView rdSell, ZZTextView tvPublishCount, ZZTextView tvPublishDesc, ZZTextView tvSellCount, ZZTextView tvSellDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPublishIcon = imgPublishIcon;
        this.imgSellIcon = imgSellIcon;
        this.layoutPublish = layoutPublish;
        this.layoutSell = layoutSell;
        this.rdPublish = rdPublish;
        this.rdSell = rdSell;
        this.tvPublishCount = tvPublishCount;
        this.tvPublishDesc = tvPublishDesc;
        this.tvSellCount = tvSellCount;
        this.tvSellDesc = tvSellDesc;
    }
    @NonNull
    public final ZZSimpleDraweeView imgPublishIcon;
    @NonNull
    public final ZZSimpleDraweeView imgSellIcon;
    @NonNull
    public final ConstraintLayout layoutPublish;
    @NonNull
    public final ConstraintLayout layoutSell;
    @NonNull
    public final ZZRedDotView rdPublish;
    @NonNull
    public final ZZRedDotView rdSell;
    @NonNull
    public final ZZTextView tvPublishCount;
    @NonNull
    public final ZZTextView tvPublishDesc;
    @NonNull
    public final ZZTextView tvSellCount;
    @NonNull
    public final ZZTextView tvSellDesc;
    /**
     * Null unless a Robust patch is loaded, so each factory below normally runs its own fallback.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static LayoutMyselfItemSellBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot) {
        Object[] objArr;
        // attachToRoot travels to the proxy as a Byte of 1 or 0 inside the Object array, while its
        // declared type stays boolean.
        objArr = new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 10127, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutMyselfItemSellBinding.class);
        // On a declined proxy, the default DataBindingUtil component is filled in and inflation
        // goes through the four-argument overload.
        return proxy.isSupported ? (LayoutMyselfItemSellBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfItemSellBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10128, new Class[]{LayoutInflater.class}, LayoutMyselfItemSellBinding.class);
        // Same pattern without a parent; the resulting tree is not attached.
        return proxy.isSupported ? (LayoutMyselfItemSellBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMyselfItemSellBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10129, new Class[]{View.class}, LayoutMyselfItemSellBinding.class);
        // Wraps an existing view from R.layout.alq in a binding instead of inflating one.
        return proxy.isSupported ? (LayoutMyselfItemSellBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemSellBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.alq, attaching to root only when asked, and returns
        // the binding made for that layout, cast to this type.
        return (LayoutMyselfItemSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alq, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfItemSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the returned tree stays detached and receives no parent-derived
        // layout params.
        return (LayoutMyselfItemSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alq, null, false, component);
    }

    @Deprecated
    public static LayoutMyselfItemSellBinding bind(@NonNull View view, @Nullable Object component) {
        // The component comes first in ViewDataBinding.bind, followed by the view and the layout
        // id it must match.
        return (LayoutMyselfItemSellBinding) ViewDataBinding.bind(component, view, R.layout.alq);
    }


}
