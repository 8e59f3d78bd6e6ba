/*
 * Declares the abstract data binding for layout R.layout.b94, which holds a title text view and a
 * RecyclerView, together with the SearchResultBusinessCard it shows. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the subclass produced on that
 * path supplies setCardVo. The non-deprecated entry points first hand the call to PatchProxy.proxy
 * and return its result when it is marked supported. Otherwise they fill in DataBindingUtil's
 * default component and call the deprecated overloads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.search.SearchResultBusinessCard;
import com.ralsavex.uilib.common.ZZTextView;

public abstract class ViewBusinessCardBinding extends ViewDataBinding {
    /**
     * Static redirect passed to every PatchProxy.proxy call in this class; the static factories
     * pass null as the instance and true as the static flag.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RecyclerView rvCard;
    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Public so data binding and subclasses can read it, but assigning it directly skips
     * setCardVo, so no dirty bit is set and tvTitle is not rebound.
     */
    @Bindable
    public SearchResultBusinessCard mCardVo;

    public ViewBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvCard, ZZTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCard = rvCard;
        this.tvTitle = tvTitle;
    }
    /**
     * Implementations must store the value in mCardVo and request a rebind; the subclass does
     * both, setting its dirty bit under the instance lock.
     */
    public abstract void setCardVo(@Nullable SearchResultBusinessCard cardVo);

    @Nullable
    public SearchResultBusinessCard getCardVo() {
        return mCardVo;
    }

    @NonNull
    public static ViewBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
        // When the redirect reports the call as supported, its result replaces the whole body
        // below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11408, new Class[]{LayoutInflater.class}, ViewBusinessCardBinding.class);
        if (proxyResult.isSupported) {
            return (ViewBusinessCardBinding) proxyResult.result;
        }
        // Ends in inflateInternal with a null parent and no attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBusinessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 so it fits the Object array given to the
        // redirect.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11407, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewBusinessCardBinding.class);
        if (proxyResult.isSupported) {
            return (ViewBusinessCardBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBusinessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewBusinessCardBinding>inflateInternal(inflater, R.layout.b94, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewBusinessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewBusinessCardBinding>inflateInternal(inflater, R.layout.b94, null, false, component);
    }

    public static ViewBusinessCardBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11409, new Class[]{View.class}, ViewBusinessCardBinding.class);
        if (proxyResult.isSupported) {
            return (ViewBusinessCardBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBusinessCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes R.layout.b94 as the layout id for the already inflated view and casts the binding
        // that comes back.
        return (ViewBusinessCardBinding)bind(component, view, R.layout.b94);
    }
}
