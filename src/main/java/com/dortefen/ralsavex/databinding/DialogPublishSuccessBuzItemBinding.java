/*
 * Declares the abstract data-binding class for layout R.layout.v9, which holds four views: a
 * SimpleDraweeView icon and three TextViews named button, subtitle and title. The non-deprecated
 * factories add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those deprecated overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.v9. Only the non-deprecated factories consult PatchProxy.proxy first and return its
 * result when it reports isSupported. The concrete subclass shown here,
 * DialogPublishSuccessBuzItemBindingImpl, fills the four fields from its view map.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class DialogPublishSuccessBuzItemBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView button;

    @NonNull
    public final SimpleDraweeView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Called by subclasses with the views already found; DialogPublishSuccessBuzItemBindingImpl
     * passes 0 for _localFieldCount, which matches its onFieldChange always returning false.
     */
    public DialogPublishSuccessBuzItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              TextView button, SimpleDraweeView icon, TextView subtitle,
                                              TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static DialogPublishSuccessBuzItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6994, new Class[]{LayoutInflater.class}, DialogPublishSuccessBuzItemBinding.class);
        if (proxy.isSupported) return (DialogPublishSuccessBuzItemBinding) proxy.result;
        // Inflates with no parent and no attachment, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPublishSuccessBuzItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6993, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogPublishSuccessBuzItemBinding.class);
        if (proxy.isSupported) return (DialogPublishSuccessBuzItemBinding) proxy.result;
        // Keeps the caller's parent and attach flag and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPublishSuccessBuzItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Runs without a PatchProxy check and always inflates R.layout.v9 detached.
        return ViewDataBinding.<DialogPublishSuccessBuzItemBinding>inflateInternal(inflater, R.layout.v9, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogPublishSuccessBuzItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Also has no PatchProxy check; the root and attachToRoot values go to inflateInternal
        // unchanged.
        return ViewDataBinding.<DialogPublishSuccessBuzItemBinding>inflateInternal(inflater, R.layout.v9, root, attachToRoot, component);
    }

    public static DialogPublishSuccessBuzItemBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6995, new Class[]{View.class}, DialogPublishSuccessBuzItemBinding.class);
        if (proxy.isSupported) return (DialogPublishSuccessBuzItemBinding) proxy.result;
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPublishSuccessBuzItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning an instance of this type for
        // R.layout.v9.
        return (DialogPublishSuccessBuzItemBinding)bind(component, view, R.layout.v9);
    }
}
