/*
 * Declares the abstract binding for the red-pack subtitle row. It holds the title TextView and the
 * bindable RedPackItemVo, and its static inflate and bind helpers create instances for layout
 * R.layout.ag_. The non-deprecated overloads check PatchProxy first. Otherwise they supply the
 * default DataBindingComponent and delegate to the deprecated overloads, which call the
 * ViewDataBinding inflate and bind routines. Subclasses implement setRedPackItem to store the item
 * and schedule a rebind.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.orderconfirm.vo.RedPackItemVo;

public abstract class ItemRedPackSubtitleBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    public RedPackItemVo mRedPackItem;

    public ItemRedPackSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    public abstract void setRedPackItem(@Nullable com.ralsavex.orderconfirm.vo.RedPackItemVo redPackItem);
    @Nullable
    public com.ralsavex.orderconfirm.vo.RedPackItemVo getRedPackItem() {
        return mRedPackItem;
    }

    @NonNull
    public static ItemRedPackSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte (1 or 0) so it fits the Object array passed to
        // PatchProxy. A supported result replaces the whole inflation.
        PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9548, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemRedPackSubtitleBinding.class);
        if (proxyResult2.isSupported) {
            return (ItemRedPackSubtitleBinding) proxyResult2.result;
        }
        // Supplies the default component; a caller who needs a specific component must use the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRedPackSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9549, new Class[]{LayoutInflater.class}, ItemRedPackSubtitleBinding.class);
        if (proxyResult2.isSupported) {
            return (ItemRedPackSubtitleBinding) proxyResult2.result;
        }
        // Passes through the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRedPackSubtitleBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult2 = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9550, new Class[]{View.class}, ItemRedPackSubtitleBinding.class);
        if (proxyResult2.isSupported) {
            return (ItemRedPackSubtitleBinding) proxyResult2.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRedPackSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemRedPackSubtitleBinding>inflateInternal(inflater, R.layout.ag_, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemRedPackSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached, and the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<ItemRedPackSubtitleBinding>inflateInternal(inflater, R.layout.ag_, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemRedPackSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type assumes the view was inflated from R.layout.ag_.
        return (ItemRedPackSubtitleBinding)bind(component, view, R.layout.ag_);
    }
}
