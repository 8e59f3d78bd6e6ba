/*
 * Declares the binding for layout agi, whose only exposed view is a TextView field named button
 * and which declares no bindable variables. The inflate and bind entry points that take no
 * component add DataBindingUtil's default component and forward to deprecated overloads. Those
 * overloads call ViewDataBinding with R.layout.agi and do not go through PatchProxy. The generated
 * subclass does the view lookup and passes the button to the constructor.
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

public abstract class ItemSearchResultOcdNumberCardBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView button;

    /**
     * button is the view the subclass finds at slot 0 of its bindings array, which is the layout's
     * root.
     */
    public ItemSearchResultOcdNumberCardBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, TextView button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    @NonNull
    public static ItemSearchResultOcdNumberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // PatchProxy receives the boolean packed as byte 1 or 0, and if a patch claims the call
        // its result is returned as is.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte) 1 : 0}, null, changeQuickRedirect, true, 9587, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSearchResultOcdNumberCardBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchResultOcdNumberCardBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchResultOcdNumberCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9588, new Class[]{LayoutInflater.class}, ItemSearchResultOcdNumberCardBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchResultOcdNumberCardBinding) proxyResult.result;
        }
        // With no parent and no attach, the root gets no layout params from a parent until it is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchResultOcdNumberCardBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9589, new Class[]{View.class}, ItemSearchResultOcdNumberCardBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchResultOcdNumberCardBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultOcdNumberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.agi and builds its binding through DataBindingUtil,
        // which creates the subclass registered for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.agi, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSearchResultOcdNumberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.agi, null, false, component);
    }

    @Deprecated
    public static ItemSearchResultOcdNumberCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding DataBindingUtil finds for a view of layout agi is of
        // this type.
        return (ItemSearchResultOcdNumberCardBinding) ViewDataBinding.bind(component, view, R.layout.agi);
    }
}
