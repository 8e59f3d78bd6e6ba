/*
 * Declares the data binding contract for the customer service chat layout: six typed view fields
 * and static factories that build bindings for it. The non-deprecated inflate and bind overloads
 * pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, leaving the library
 * to pick the concrete binding. The class is abstract; a subclass passes the views to the
 * constructor and supplies the binding logic. The non-deprecated factories first let the Robust
 * PatchProxy answer instead.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.cschat.CustomerServiceChatHeader;

public abstract class ActivityCustomerServiceChatBinding extends ViewDataBinding {

    /**
     * Static hook shared by the proxied factories; each passes it with its own distinct number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final CustomerServiceChatHeader clHeader;

    @NonNull
    public final FrameLayout flWebContainer;

    @NonNull
    public final SimpleDraweeView ivClose;

    @NonNull
    public final SimpleDraweeView ivHeadBg;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewHeaderCover;

    /**
     * Forwards the component, the root and the count of observed local fields to ViewDataBinding,
     * then stores the views it is given. This class does no view lookups itself.
     */
    public ActivityCustomerServiceChatBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount,
                                              CustomerServiceChatHeader clHeader,
                                              FrameLayout flWebContainer,
                                              SimpleDraweeView ivClose,
                                              SimpleDraweeView ivHeadBg,
                                              TextView tvTitle,
                                              View viewHeaderCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.flWebContainer = flWebContainer;
        this.ivClose = ivClose;
        this.ivHeadBg = ivHeadBg;
        this.tvTitle = tvTitle;
        this.viewHeaderCover = viewHeaderCover;
    }

    @NonNull
    public static ActivityCustomerServiceChatBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5135, new Class[]{LayoutInflater.class}, ActivityCustomerServiceChatBinding.class);
        if (proxyResult.isSupported) return (ActivityCustomerServiceChatBinding) proxyResult.result;
        // Uses the default component, so the binding is built without a component supplied by the
        // caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCustomerServiceChatBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the proxy's argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5134, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityCustomerServiceChatBinding.class);
        if (proxyResult.isSupported) return (ActivityCustomerServiceChatBinding) proxyResult.result;
        return inflate(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerServiceChatBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5136, new Class[]{View.class}, ActivityCustomerServiceChatBinding.class);
        if (proxyResult.isSupported) return (ActivityCustomerServiceChatBinding) proxyResult.result;
        // Unlike the inflate overloads, this bind has no @NonNull. Its result comes from the
        // deprecated bind below, called with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCustomerServiceChatBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent,
                                                             @Nullable Object component) {
        // inflateInternal inflates the layout under parent, attaches it if asked, and returns the
        // binding for it.
        return ViewDataBinding.<ActivityCustomerServiceChatBinding>inflateInternal(inflater, R.layout.af, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCustomerServiceChatBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attaching.
        return ViewDataBinding.<ActivityCustomerServiceChatBinding>inflateInternal(inflater, R.layout.af, null, false, component);
    }

    @Deprecated
    public static ActivityCustomerServiceChatBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // ViewDataBinding.bind returns a ViewDataBinding for the view and layout id, hence the
        // cast to this type.
        return (ActivityCustomerServiceChatBinding) bind(component, view, R.layout.af);
    }
}
