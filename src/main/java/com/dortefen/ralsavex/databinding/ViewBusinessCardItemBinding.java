/*
 * Declares the abstract binding for layout R.layout.b95, exposing a drawee image view, a Space and
 * two text views, plus the SearchResultBusinessCardItem being shown. The non-deprecated factories
 * offer the call to PatchProxy.proxy first and return its result if it is marked supported.
 * Otherwise they add DataBindingUtil's default component and fall through to the deprecated
 * overloads, which call inflateInternal or bind. The concrete subclass that inflateInternal yields
 * provides setItemVo.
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
import androidx.legacy.widget.Space;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchResultBusinessCardItem;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class ViewBusinessCardItemBinding extends ViewDataBinding {
    /**
     * Static redirect shared by every PatchProxy.proxy call here; static methods pass null as the
     * instance and true as the static flag.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final SimpleDraweeView sdvLeft;
    @NonNull
    public final Space space;
    @NonNull
    public final ExcludeFontPaddingTextView tvBottom;
    @NonNull
    public final ExcludeFontPaddingTextView tvTitle;

    /**
     * Direct assignment skips setItemVo's dirty bit and rebind request, so change the shown item
     * through the setter.
     */
    @Bindable
    public SearchResultBusinessCardItem mItemVo;

    public ViewBusinessCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SimpleDraweeView sdvLeft, Space space, ExcludeFontPaddingTextView tvBottom,
        ExcludeFontPaddingTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdvLeft = sdvLeft;
        this.space = space;
        this.tvBottom = tvBottom;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations must update mItemVo and request a rebind for tvTitle to change.
     */
    public abstract void setItemVo(@Nullable SearchResultBusinessCardItem itemVo);

    @Nullable
    public SearchResultBusinessCardItem getItemVo() {
        return mItemVo;
    }

    @NonNull
    public static ViewBusinessCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported redirect result wins; otherwise inflation proceeds with no parent and no
        // attach.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11415, new Class[]{LayoutInflater.class}, ViewBusinessCardItemBinding.class);
        if (proxyResult.isSupported) {
            return (ViewBusinessCardItemBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBusinessCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot travels as a Byte of 1 or 0 inside the Object array given to the redirect.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11414, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewBusinessCardItemBinding.class);
        if (proxyResult.isSupported) {
            return (ViewBusinessCardItemBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBusinessCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or at the overload below, and both name R.layout.b95.
        return ViewDataBinding.<ViewBusinessCardItemBinding>inflateInternal(inflater, R.layout.b95, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewBusinessCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewBusinessCardItemBinding>inflateInternal(inflater, R.layout.b95, null, false, component);
    }

    public static ViewBusinessCardItemBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11416, new Class[]{View.class}, ViewBusinessCardItemBinding.class);
        if (proxyResult.isSupported) {
            return (ViewBusinessCardItemBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBusinessCardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for view being one made for R.layout.b95.
        return (ViewBusinessCardItemBinding)bind(component, view, R.layout.b95);
    }
}
