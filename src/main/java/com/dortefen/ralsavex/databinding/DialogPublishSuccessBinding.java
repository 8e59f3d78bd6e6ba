/*
 * Declares the abstract data-binding class for layout R.layout.v8, which holds five views: two
 * ImageViews, an ExcludeFontPaddingTextView, a LinearLayoutCompat and a TextView. The
 * non-deprecated factories add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those deprecated overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.v8. Only the non-deprecated factories consult
 * PatchProxy.proxy first and return its result when it reports isSupported; the deprecated ones
 * always run directly. The concrete subclass shown here, DialogPublishSuccessBindingImpl, fills
 * the five fields from its view map.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class DialogPublishSuccessBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView close;

    @NonNull
    public final ExcludeFontPaddingTextView desc;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayoutCompat items;

    @NonNull
    public final TextView title;

    /**
     * Called by subclasses; _localFieldCount is forwarded to ViewDataBinding.
     * DialogPublishSuccessBindingImpl passes 0, which matches its onFieldChange always returning
     * false.
     */
    public DialogPublishSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView close, ExcludeFontPaddingTextView desc, ImageView icon,
                                       LinearLayoutCompat items, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.desc = desc;
        this.icon = icon;
        this.items = items;
        this.title = title;
    }

    @NonNull
    public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6990, new Class[]{LayoutInflater.class}, DialogPublishSuccessBinding.class);
        if (proxy.isSupported) return (DialogPublishSuccessBinding) proxy.result;
        // Inflates with no parent and no attachment, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6989, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogPublishSuccessBinding.class);
        if (proxy.isSupported) return (DialogPublishSuccessBinding) proxy.result;
        // Keeps the caller's parent and attach flag and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // A null parent and a false attach flag mean the inflated view comes back detached.
        return ViewDataBinding.<DialogPublishSuccessBinding>inflateInternal(inflater, R.layout.v8, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPublishSuccessBinding>inflateInternal(inflater, R.layout.v8, root, attachToRoot, component);
    }

    public static DialogPublishSuccessBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6991, new Class[]{View.class}, DialogPublishSuccessBinding.class);
        if (proxy.isSupported) return (DialogPublishSuccessBinding) proxy.result;
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPublishSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning an instance of this type for
        // R.layout.v8.
        return (DialogPublishSuccessBinding)bind(component, view, R.layout.v8);
    }
}
