/*
 * Typed handle for a data-binding layout holding a button container, a Flow helper and a title
 * text view. Unlike the ViewBinding classes, it is abstract and extends ViewDataBinding, and
 * instances are produced by ViewDataBinding.inflateInternal or ViewDataBinding's static bind,
 * using layout R.layout.b32 and a binding component. The inflate(inflater), inflate(inflater,
 * root, attachToRoot) and bind(view) overloads first check PatchProxy with the static
 * changeQuickRedirect. They then forward to the deprecated overloads, passing
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads take an explicit component and
 * skip the patch check.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public abstract class SearchResultItemFilterWordBinding extends ViewDataBinding {

    /**
     * Static redirect used only by the three non-deprecated factory methods; when PatchProxy
     * reports isSupported, its result is returned instead of forwarding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout clBtn;

    @NonNull
    public final Flow flowItem;

    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Hands the component, root view and local field count to ViewDataBinding, then keeps the
     * three child views as final fields.
     */
    public SearchResultItemFilterWordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clBtn, Flow flowItem, ZZTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBtn = clBtn;
        this.flowItem = flowItem;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SearchResultItemFilterWordBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},
                null, changeQuickRedirect, true, 11054,
                new Class[]{LayoutInflater.class}, SearchResultItemFilterWordBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemFilterWordBinding) proxyResult.result;
        }

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchResultItemFilterWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {

        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 11053,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SearchResultItemFilterWordBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemFilterWordBinding) proxyResult.result;
        }

        // Forwards the caller's root and attach flag unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchResultItemFilterWordBinding bind(@NonNull View view) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view},
                null, changeQuickRedirect, true, 11055,
                new Class[]{View.class}, SearchResultItemFilterWordBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemFilterWordBinding) proxyResult.result;
        }

        // Uses DataBindingUtil's default component, so callers binding an existing view need not
        // supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultItemFilterWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation, attaching and creation of the binding instance are all left to
        // ViewDataBinding.inflateInternal for layout R.layout.b32.
        return ViewDataBinding.<SearchResultItemFilterWordBinding>inflateInternal(inflater, R.layout.b32, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchResultItemFilterWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement of the root to the
        // caller.
        return ViewDataBinding.<SearchResultItemFilterWordBinding>inflateInternal(inflater, R.layout.b32, null, false, component);
    }

    @Deprecated
    public static SearchResultItemFilterWordBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Calls ViewDataBinding's static bind with the component, view and layout id, and casts
        // the result to this type.
        return (SearchResultItemFilterWordBinding)bind(component, view, R.layout.b32);
    }
}
