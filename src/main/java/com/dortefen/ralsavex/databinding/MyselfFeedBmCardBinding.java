/*
 * Declares the abstract data binding for layout R.layout.awc, holding its eight child views as
 * public final fields set once in the constructor. The inflate and bind overloads without a
 * component argument first offer the call to PatchProxy. Otherwise they fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class MyselfFeedBmCardBinding extends ViewDataBinding {
    /**
     * Shared static hook read by the proxy calls in the three factories that take no component;
     * the deprecated overloads never consult it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZSimpleDraweeView sdvModelImage;

    @NonNull
    public final ZZSimpleDraweeView sdvModelTagImage;

    @NonNull
    public final TextView tvBmCardTitle;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvModelBottomDesc;

    @NonNull
    public final TextView tvModelName;

    @NonNull
    public final TextView tvModelPrice;

    @NonNull
    public final TextView tvModelPriceDesc;

    /**
     * Passes the binding component, root and _localFieldCount straight to ViewDataBinding; the
     * eight views are stored as given and never reassigned.
     */
    public MyselfFeedBmCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ZZSimpleDraweeView sdvModelImage,
            ZZSimpleDraweeView sdvModelTagImage, TextView tvBmCardTitle, TextView tvButton,
            TextView tvModelBottomDesc, TextView tvModelName, TextView tvModelPrice,
            TextView tvModelPriceDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvModelImage = sdvModelImage;
        this.sdvModelTagImage = sdvModelTagImage;
        this.tvBmCardTitle = tvBmCardTitle;
        this.tvButton = tvButton;
        this.tvModelBottomDesc = tvModelBottomDesc;
        this.tvModelName = tvModelName;
        this.tvModelPrice = tvModelPrice;
        this.tvModelPriceDesc = tvModelPriceDesc;
    }

    @NonNull
    public static MyselfFeedBmCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Null receiver and true because the method is static; attachToRoot is carried in the
        // argument array as a Byte of 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 10636,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MyselfFeedBmCardBinding.class
        );
        if (proxyResult.isSupported) {
            return (MyselfFeedBmCardBinding) proxyResult.result;
        }
        // Without a redirect, supplies the process-wide default component held by DataBindingUtil
        // before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyselfFeedBmCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater}, null, changeQuickRedirect, true, 10637,
                new Class[]{LayoutInflater.class}, MyselfFeedBmCardBinding.class
        );
        if (proxyResult.isSupported) {
            return (MyselfFeedBmCardBinding) proxyResult.result;
        }
        // Reaches the two-argument deprecated overload, which inflates with a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyselfFeedBmCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.awc and binds the result. These deprecated overloads
        // contain no PatchProxy call, so a redirect set in changeQuickRedirect does not reach them
        // directly.
        return ViewDataBinding.<MyselfFeedBmCardBinding>inflateInternal(inflater, R.layout.awc, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MyselfFeedBmCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MyselfFeedBmCardBinding>inflateInternal(inflater, R.layout.awc, null, false, component);
    }

    /**
     * Binds a view already inflated from R.layout.awc, using the default component unless the call
     * is redirected.
     */
    public static MyselfFeedBmCardBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{view}, null, changeQuickRedirect, true, 10638,
                new Class[]{View.class}, MyselfFeedBmCardBinding.class
        );
        if (proxyResult.isSupported) {
            return (MyselfFeedBmCardBinding) proxyResult.result;
        }

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyselfFeedBmCardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The inherited static ViewDataBinding.bind takes the component, the view and the layout
        // id and returns a general ViewDataBinding, so the result is cast to this class.
        return (MyselfFeedBmCardBinding) bind(component, view, R.layout.awc);
    }
}
