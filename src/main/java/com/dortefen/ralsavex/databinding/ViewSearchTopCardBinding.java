/*
 * Declares the data-binding holder for a search top card with nine view fields, from the container
 * and labels to the title and end-margin view. The convenience inflate and bind methods fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding's inflateInternal or bind with layout b_n, and that layout determines which
 * concrete subclass is created. Each convenience method first calls PatchProxy.proxy and returns
 * its result when it is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.uilib.flexboxlayout.FlexBoxLayoutMaxLines;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Abstract because the view lookup and dirty-flag handling live in the concrete subclass; this
 * class only holds the view fields and the static factory methods.
 */
public abstract class ViewSearchTopCardBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MelteVioElementLabel elementLabelDesc;

    @NonNull
    public final MelteVioElementLabel elementLabelServices;

    @NonNull
    public final FlexBoxLayoutMaxLines fblSalesDesc;

    @NonNull
    public final ZZSimpleDraweeView sdvBg;

    @NonNull
    public final ZZSimpleDraweeView sdvModelImage;

    @NonNull
    public final TextView tvActionButton;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewEndMargin;

    /**
     * The subclass passes the views in the order of this parameter list after casting its found
     * views, so reordering parameters here breaks those casts. The third argument is the count of
     * observed fields that ViewDataBinding tracks.
     */
    public ViewSearchTopCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, MelteVioElementLabel elementLabelDesc,
            MelteVioElementLabel elementLabelServices, FlexBoxLayoutMaxLines fblSalesDesc,
            ZZSimpleDraweeView sdvBg, ZZSimpleDraweeView sdvModelImage, TextView tvActionButton,
            TextView tvTitle, View viewEndMargin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.elementLabelDesc = elementLabelDesc;
        this.elementLabelServices = elementLabelServices;
        this.fblSalesDesc = fblSalesDesc;
        this.sdvBg = sdvBg;
        this.sdvModelImage = sdvModelImage;
        this.tvActionButton = tvActionButton;
        this.tvTitle = tvTitle;
        this.viewEndMargin = viewEndMargin;
    }

    @NonNull
    public static ViewSearchTopCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is packed as a Byte of 1 or 0 so it fits the Object[] argument list, and
        // Boolean.TYPE records its declared parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11583, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewSearchTopCardBinding.class);
        // Falls through to the four-argument overload with the default component when the proxy
        // result is not supported.
        return proxyResult.isSupported ? (ViewSearchTopCardBinding) proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchTopCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11584, new Class[]{LayoutInflater.class}, ViewSearchTopCardBinding.class);
        // Uses the two-argument overload, which inflates without a parent and does not attach.
        return proxyResult.isSupported ? (ViewSearchTopCardBinding) proxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSearchTopCardBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11585, new Class[]{View.class}, ViewSearchTopCardBinding.class);
        // Without a patched result this binds the existing view with the default component; a
        // layout other than b_n makes the library call fail.
        return proxyResult.isSupported ? (ViewSearchTopCardBinding) proxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSearchTopCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates b_n and builds the binding class the data-binding library has
        // registered for that layout; the cast relies on that class extending this one.
        return (ViewSearchTopCardBinding)inflateInternal(inflater, R.layout.b_n, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewSearchTopCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means the returned binding's root is detached and
        // the caller must add it to a parent.
        return (ViewSearchTopCardBinding)inflateInternal(inflater, R.layout.b_n, null, false, component);
    }

    @Deprecated
    public static ViewSearchTopCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to construct for an already inflated
        // view.
        return (ViewSearchTopCardBinding)bind(component, view, R.layout.b_n);
    }
}
