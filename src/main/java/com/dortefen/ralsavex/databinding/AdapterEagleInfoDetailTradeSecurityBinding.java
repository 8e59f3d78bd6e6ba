/*
 * Declares the view fields and factory methods for the data-binding layout R.layout.g8. It exposes
 * an arrow image, a container, two drawee images, two text views, and two bindable variables: an
 * InfoDetailVo and an EagleTradeSecurityViewModel. A subclass supplies the views through the
 * constructor and implements the two setters. The non-deprecated bind and inflate methods pass the
 * default DataBindingComponent to a deprecated overload, which calls ViewDataBinding.bind or
 * inflateInternal with the layout id. Each public static entry point first offers the call to
 * PatchProxy.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleTradeSecurityViewModel;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class AdapterEagleInfoDetailTradeSecurityBinding extends ViewDataBinding {
    /**
     * PatchProxy.proxy receives this redirect with each call, so a loaded patch can answer a
     * method instead of the code that follows.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ZZLinearLayout layout;
    @NonNull
    public final ZZSimpleDraweeView sdvBackground;
    @NonNull
    public final ZZSimpleDraweeView sdvIcon;
    @NonNull
    public final ZZTextView tvDesc;
    @NonNull
    public final ZZTextView tvTitle;
    /**
     * Holds whatever the subclass's setter last stored. The getter returns it unchanged, which may
     * be null.
     */
    @Bindable
    public InfoDetailVo mInfoDetail;
    @Bindable
    public EagleTradeSecurityViewModel mViewModel;
    /**
     * Receives views that the subclass has already located. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    public AdapterEagleInfoDetailTradeSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, ZZLinearLayout layout, ZZSimpleDraweeView sdvBackground, ZZSimpleDraweeView sdvIcon, ZZTextView tvDesc, ZZTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.layout = layout;
        this.sdvBackground = sdvBackground;
        this.sdvIcon = sdvIcon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public static AdapterEagleInfoDetailTradeSecurityBinding bind(@NonNull View view) {
        // The receiver is null and the static flag is true because bind is a static method.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5715, new Class[]{View.class}, AdapterEagleInfoDetailTradeSecurityBinding.class);
        if (result.isSupported) {
            return (AdapterEagleInfoDetailTradeSecurityBinding)result.result;
        }
        // The default DataBindingComponent is null when none has been set. The call still proceeds
        // with it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterEagleInfoDetailTradeSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object[]
        // argument list that the proxy takes.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5713, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterEagleInfoDetailTradeSecurityBinding.class);
        if (result.isSupported) {
            return (AdapterEagleInfoDetailTradeSecurityBinding)result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public InfoDetailVo getInfoDetail() {
        return this.mInfoDetail;
    }

    @Nullable
    public EagleTradeSecurityViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setInfoDetail(@Nullable InfoDetailVo infoDetailVo);

    public abstract void setViewModel(@Nullable EagleTradeSecurityViewModel EagleTradeSecurityViewModel);

    @Deprecated
    public static AdapterEagleInfoDetailTradeSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated R.layout.g8, so that the binding found for it
        // is of this type and the cast succeeds.
        return (AdapterEagleInfoDetailTradeSecurityBinding)bind(component, view, R.layout.g8);
    }

    @Deprecated
    @NonNull
    public static AdapterEagleInfoDetailTradeSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.g8 and attaches the result to root only when
        // attachToRoot is true. When it is false, root, if present, still shapes the layout
        // params.
        return (AdapterEagleInfoDetailTradeSecurityBinding)inflateInternal(inflater, R.layout.g8, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterEagleInfoDetailTradeSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5714, new Class[]{LayoutInflater.class}, AdapterEagleInfoDetailTradeSecurityBinding.class);
        if (result.isSupported) {
            return (AdapterEagleInfoDetailTradeSecurityBinding)result.result;
        }
        // Forwards to the parentless overload, so the returned root is not attached to any view
        // group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterEagleInfoDetailTradeSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent means the root's layout attributes have no parent to generate
        // LayoutParams from.
        return (AdapterEagleInfoDetailTradeSecurityBinding)inflateInternal(inflater, R.layout.g8, null, false, component);
    }
}
