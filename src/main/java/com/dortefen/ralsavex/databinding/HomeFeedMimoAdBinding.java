/*
 * Binds layout a8p, an ad card with two image views and three text views, and exposes each of
 * those views as a final field. It also holds two bindable values, an ad value and a feed item
 * value. Callers get an instance from the static bind or inflate methods. Each one returns the
 * PatchProxy result when the proxy reports the call as supported, and otherwise goes through the
 * data binding helpers with the default component. The setters are abstract, so the subclass
 * decides which view updates follow a value change.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.ad.mimoad.vo.MimoAdVo;
import com.ralsavex.home.lemon.vo.feed.LemonFeedItemVo;

public abstract class HomeFeedMimoAdBinding extends ViewDataBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call in this class; when the proxy reports
     * support, its result replaces the method's normal work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final SimpleDraweeView sdvAdIcon;
    @NonNull
    public final SimpleDraweeView sdvAdPic;
    @NonNull
    public final TextView tvAdMark;
    @NonNull
    public final TextView tvAdName;
    @NonNull
    public final TextView tvAdTitle;
    /**
     * Feed item value returned by getItemVo; only the subclass setter assigns it.
     */
    @Bindable
    public LemonFeedItemVo mItemVo;
    /**
     * Ad value returned by getMiAdVo; the subclass setter assigns it and decides whether the views
     * refresh.
     */
    @Bindable
    public MimoAdVo mMiAdVo;

    /**
     * Takes views that were already found in the inflated hierarchy. The first image is the icon,
     * the second is the large picture, and the text views follow in mark, name, title order.
     */
    public HomeFeedMimoAdBinding(Object obj, View view, int i, SimpleDraweeView simpleDraweeView, SimpleDraweeView simpleDraweeView2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.sdvAdIcon = simpleDraweeView;
        this.sdvAdPic = simpleDraweeView2;
        this.tvAdMark = textView;
        this.tvAdName = textView2;
        this.tvAdTitle = textView3;
    }

    /**
     * With no supported proxy result, this binds the view with DataBindingUtil's default component
     * through the overload below.
     */
    public static HomeFeedMimoAdBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8540, new Class[]{View.class}, HomeFeedMimoAdBinding.class);
        return proxy.isSupported ? (HomeFeedMimoAdBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFeedMimoAdBinding bind(@NonNull View view, @Nullable Object obj) {
        return (HomeFeedMimoAdBinding) bind(obj, view, R.layout.a8p);
    }

    /**
     * z decides whether the new root is attached to viewGroup, as with LayoutInflater; a supported
     * PatchProxy result skips inflation entirely.
     */
    @NonNull
    public static HomeFeedMimoAdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 8538, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeFeedMimoAdBinding.class);
        return proxy.isSupported ? (HomeFeedMimoAdBinding) proxy.result : inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFeedMimoAdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8539, new Class[]{LayoutInflater.class}, HomeFeedMimoAdBinding.class);
        return proxy.isSupported ? (HomeFeedMimoAdBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Common end of the inflate paths: inflateInternal builds layout a8p and returns its binding,
     * cast here to this type.
     */
    @Deprecated
    @NonNull
    public static HomeFeedMimoAdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (HomeFeedMimoAdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a8p, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static HomeFeedMimoAdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // container.
        return (HomeFeedMimoAdBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a8p, null, false, obj);
    }

    @Nullable
    public LemonFeedItemVo getItemVo() {
        return this.mItemVo;
    }

    public abstract void setItemVo(@Nullable LemonFeedItemVo lemonFeedItemVo);

    @Nullable
    public MimoAdVo getMiAdVo() {
        return this.mMiAdVo;
    }

    /**
     * Implementations store the ad value and schedule whatever view refresh it needs.
     */
    public abstract void setMiAdVo(@Nullable MimoAdVo mimoAdVo);
}
