/*
 * Exposes the two views of layout a1p and provides static factories that either inflate that
 * layout or bind a view already inflated from it. The public overloads without a component first
 * offer the call to PatchProxy through changeQuickRedirect and return its result when it reports
 * isSupported. Otherwise they forward to the deprecated overloads, passing DataBindingUtil's
 * default component. Those overloads call ViewDataBinding.bind or inflateInternal with the layout
 * id and cast the result to this type.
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
import com.ralsavex.home.noni.scroll.NoniRecommendNestedScrollRecyclerView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class FragmentNoniRecommendBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZSimpleDraweeView leftPendant;

    @NonNull
    public final NoniRecommendNestedScrollRecyclerView rvRecommend;

    /**
     * _localFieldCount is handed straight to ViewDataBinding. Both view fields are final and are
     * set only here.
     */
    public FragmentNoniRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ZZSimpleDraweeView leftPendant, NoniRecommendNestedScrollRecyclerView rvRecommend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPendant = leftPendant;
        this.rvRecommend = rvRecommend;
    }

    public static FragmentNoniRecommendBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7773, new Class[]{View.class}, FragmentNoniRecommendBinding.class);
        if (proxy.isSupported) {
            return (FragmentNoniRecommendBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNoniRecommendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the type array
        // still declares Boolean.TYPE.
        Object[] objArr = {layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 7771, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentNoniRecommendBinding.class);
        if (proxy.isSupported) {
            return (FragmentNoniRecommendBinding) proxy.result;
        }
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoniRecommendBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view must come from layout a1p, because the cast expects this binding type. obj is
        // the binding component and may be null.
        return (FragmentNoniRecommendBinding) ViewDataBinding.bind(obj, view, R.layout.a1p);
    }

    @Deprecated
    @NonNull
    public static FragmentNoniRecommendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With z true the inflated root is added to viewGroup. With z false the parent only
        // supplies layout parameters.
        return (FragmentNoniRecommendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a1p, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentNoniRecommendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 7772, new Class[]{LayoutInflater.class}, FragmentNoniRecommendBinding.class);
        if (proxy.isSupported) {
            return (FragmentNoniRecommendBinding) proxy.result;
        }
        // Same as inflating with no parent and z false, so the caller must attach the returned
        // root itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNoniRecommendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The null parent and false here leave the root detached, with no layout parameters from a
        // container.
        return (FragmentNoniRecommendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a1p, null, false, obj);
    }
}
