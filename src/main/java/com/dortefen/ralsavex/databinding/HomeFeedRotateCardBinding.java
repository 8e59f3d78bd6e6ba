/*
 * Declares the banner views and the cardVo variable of the rotating card layout, and leaves
 * setCardVo and the binding work to a concrete subclass. Callers get an instance through inflate
 * or bind. The non-deprecated overloads run the PatchProxy hook, and when no patch applies they
 * add the default binding component. They then fall through to the deprecated overloads, which
 * give the layout id to the data-binding library so it can inflate or bind the view and build the
 * matching subclass.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CircleIndicatorView;
import com.ralsavex.home.bean.homefeed.HomeFeedRotateResourceVo;
import com.ralsavex.home.lemon.view.ZZAutoScrollContainerOpt;

public abstract class HomeFeedRotateCardBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZAutoScrollContainerOpt ascBanner;

    @NonNull
    public final CircleIndicatorView bannerPositionView;

    /**
     * Written by the subclass's setCardVo and read back by getCardVo; null until a value is set.
     */
    @Bindable
    public HomeFeedRotateResourceVo mCardVo;

    /**
     * Receives views the subclass has already resolved; _localFieldCount is the number of
     * observable fields the library watches for this binding.
     */
    public HomeFeedRotateCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ZZAutoScrollContainerOpt ascBanner, CircleIndicatorView bannerPositionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ascBanner = ascBanner;
        this.bannerPositionView = bannerPositionView;
    }

    public abstract void setCardVo(@Nullable HomeFeedRotateResourceVo cardVo);

    @Nullable
    public HomeFeedRotateResourceVo getCardVo() {
        return mCardVo;
    }

    @NonNull
    public static HomeFeedRotateCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Static hook: a null target and true mark the call as static. Unpatched, the chain runs
        // through inflate(inflater, component) to inflateInternal with no parent.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8558, new Class[]{LayoutInflater.class},
                HomeFeedRotateCardBinding.class);
        if (proxyResult.isSupported) {
            return (HomeFeedRotateCardBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFeedRotateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The attach flag reaches the hook boxed as a Byte of 1 or 0, while the declared parameter
        // types still list boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8557, new Class[]{LayoutInflater.class,
                        ViewGroup.class, boolean.class},
                HomeFeedRotateCardBinding.class);
        if (proxyResult.isSupported) {
            return (HomeFeedRotateCardBinding) proxyResult.result;
        }
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFeedRotateCardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Skips the patch hook. inflateInternal inflates the layout into parent, attaches it when
        // asked, and returns the binding the library creates for that layout id.
        return ViewDataBinding.<HomeFeedRotateCardBinding>inflateInternal(inflater, R.layout.a8t, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static HomeFeedRotateCardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<HomeFeedRotateCardBinding>inflateInternal(inflater, R.layout.a8t, null, false, component);
    }

    /**
     * Runs the hook, then binds with the default component; the view is expected to be the root of
     * this card's layout.
     */
    public static HomeFeedRotateCardBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8559, new Class[]{View.class},
                HomeFeedRotateCardBinding.class);
        if (proxyResult.isSupported) {
            return (HomeFeedRotateCardBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFeedRotateCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the binding class from the layout id, and the cast assumes that
        // class extends HomeFeedRotateCardBinding.
        return (HomeFeedRotateCardBinding) ViewDataBinding.bind(component, view, R.layout.a8t);
    }
}
