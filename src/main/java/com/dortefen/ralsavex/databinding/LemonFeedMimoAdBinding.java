/*
 * Abstract binding for a feed ad card layout. It holds five views (two SimpleDraweeView images and
 * three TextViews) and two bindable values, a LemonFeedItemVo and a MimoAdVo, whose setters a
 * subclass implements. The static factories follow the same pattern as the goods card binding:
 * each patchable entry point first asks PatchProxy whether a Robust patch takes the call.
 * Otherwise it forwards DataBindingUtil's default component to an overload that inflates or binds
 * R.layout.aqb.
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

public abstract class LemonFeedMimoAdBinding extends ViewDataBinding {
    /**
     * binding field
     */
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
     * Views are assigned in parameter order. sdvAdIcon and sdvAdPic share a type, as do the three
     * TextViews, so swapped arguments still compile but bind the wrong view.
     */
    public LemonFeedMimoAdBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView sdvAdIcon, SimpleDraweeView sdvAdPic, TextView tvAdMark, TextView tvAdName, TextView tvAdTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvAdIcon = sdvAdIcon;
        this.sdvAdPic = sdvAdPic;
        this.tvAdMark = tvAdMark;
        this.tvAdName = tvAdName;
        this.tvAdTitle = tvAdTitle;
    }

    /**
     * 实体类数据
     */
    @Nullable
    public LemonFeedItemVo getItemVo() {
        // Returns whatever setItemVo last stored, or null if nothing was set.
        return mItemVo;
    }
    public abstract void setItemVo(@Nullable LemonFeedItemVo itemVo);

    /**
     * 实体类数据
     */
    @Nullable
    public MimoAdVo getMiAdVo() {
        // Returns whatever setMiAdVo last stored, or null if nothing was set; it is independent of
        // mItemVo.
        return mMiAdVo;
    }
    public abstract void setMiAdVo(@Nullable MimoAdVo miAdVo);

    /**
     * 绑定的实体类数据
     */
    @Bindable
    public LemonFeedItemVo mItemVo;

    /**
     * 绑定的实体类数据
     */
    @Bindable
    public MimoAdVo mMiAdVo;

    /**
     * Static hook that Robust fills when a patch for this class is loaded; PatchProxy reads it in
     * each patchable factory.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 初始化视图 DataBindingUtil.getDefaultComponent
     */
    @NonNull
    public static LemonFeedMimoAdBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10352, new Class[]{LayoutInflater.class}, LemonFeedMimoAdBinding.class);
        if (proxy.isSupported) {
            return (LemonFeedMimoAdBinding)proxy.result;
        }
        // With no patch, forwards to the component overload using DataBindingUtil's current
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LemonFeedMimoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // root.
        return ViewDataBinding.<LemonFeedMimoAdBinding>inflateInternal(inflater, R.layout.aqb, null, false, component);
    }

    /**
     * 初始化视图 DataBindingUtil.getDefaultComponent
     */
    @NonNull
    public static LemonFeedMimoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte for the patch argument array, for example true becomes 1.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10351, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LemonFeedMimoAdBinding.class);
        if (proxy.isSupported) {
            return (LemonFeedMimoAdBinding)proxy.result;
        }
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LemonFeedMimoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates R.layout.aqb, adds it to parent only when attachToParent is
        // true, and returns the new binding.
        return ViewDataBinding.<LemonFeedMimoAdBinding>inflateInternal(inflater, R.layout.aqb, parent, attachToParent, component);
    }

    /**
     * 视图绑定 DataBindingUtil.getDefaultComponent
     */
    public static LemonFeedMimoAdBinding bind(@NonNull View view) {
        // Wraps an already inflated view, which is expected to be the root of R.layout.aqb.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10353, new Class[]{View.class}, LemonFeedMimoAdBinding.class);
        if (proxy.isSupported) {
            return (LemonFeedMimoAdBinding)proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LemonFeedMimoAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets data binding choose the binding for that layout; the cast relies on
        // that choice being this class.
        return (LemonFeedMimoAdBinding)bind(component, view, R.layout.aqb);
    }
}
