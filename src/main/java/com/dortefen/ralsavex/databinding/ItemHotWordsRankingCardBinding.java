/*
 * Abstract data-binding class for a ranking card with a title image and a LinearLayout that holds
 * the hot words. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout, and bind goes through ViewDataBinding's generic bind with that layout id. The instances
 * these return are built by the generated implementation class. The overloads without a component
 * argument pass DataBindingUtil's default component, and only those overloads consult the Robust
 * patch proxy first.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class ItemHotWordsRankingCardBinding extends ViewDataBinding {

    /**
     * Static hook read by the proxy calls in the non-deprecated overloads.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZSimpleDraweeView imgHotWordCardTitle;
    @NonNull
    public final LinearLayout llHotWords;

    /**
     * Public so the implementation subclass can pass in the views it found; _localFieldCount tells
     * the base class how many observable fields it tracks.
     */
    public ItemHotWordsRankingCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ZZSimpleDraweeView imgHotWordCardTitle, LinearLayout llHotWords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHotWordCardTitle = imgHotWordCardTitle;
        this.llHotWords = llHotWords;
    }
    @NonNull
    public static ItemHotWordsRankingCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9234, new Class[]{LayoutInflater.class}, ItemHotWordsRankingCardBinding.class);
        if (proxy.isSupported) {
            return (ItemHotWordsRankingCardBinding) proxy.result;
        }
        // Uses the default binding component; no parent is given, so the resulting root is
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotWordsRankingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 9233, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemHotWordsRankingCardBinding.class);
        if (proxy.isSupported) {
            return (ItemHotWordsRankingCardBinding) proxy.result;
        }
        // Same as the four-argument overload with the default component supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHotWordsRankingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // No proxy check: the deprecated overloads always go straight to the data-binding runtime
        // with this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ae0, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHotWordsRankingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching, matching the single-argument overload above.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ae0, null, false, component);
    }

    public static ItemHotWordsRankingCardBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9235, new Class[]{View.class}, ItemHotWordsRankingCardBinding.class);
        if (proxy.isSupported) {
            return (ItemHotWordsRankingCardBinding) proxy.result;
        }
        // Resolves the binding for an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotWordsRankingCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the generic result to
        // this type.
        return (ItemHotWordsRankingCardBinding)bind(component, view, R.layout.ae0);
    }
}
