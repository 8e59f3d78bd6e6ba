/*
 * Binding type for a layout with a text view `desc` and an image button `icon`, built on androidx
 * data binding. Each non-deprecated `inflate` and `bind` overload first asks `PatchProxy` whether
 * `changeQuickRedirect` supplies a replacement result, and returns that result when `isSupported`
 * is set. Otherwise it passes `DataBindingUtil.getDefaultComponent()` to the matching deprecated
 * overload. That overload calls `ViewDataBinding.inflateInternal` or `bind` with `R.layout.agj`.
 * The class is abstract, so every returned object is a subclass instance, such as
 * `ItemSearchResultOcdStarCardBindingImpl` in this document.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class ItemSearchResultOcdStarCardBinding extends ViewDataBinding {
    /**
     * Static hook read by every `PatchProxy.proxy` call in this class; while it yields no
     * supported result, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ExcludeFontPaddingTextView desc;
    @NonNull
    public final ZZImageButton icon;

    /**
     * Called by the subclass with the views it found in the inflated layout; `_localFieldCount` is
     * the number of observable fields the subclass tracks.
     */
    public ItemSearchResultOcdStarCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ExcludeFontPaddingTextView desc, ZZImageButton icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.icon = icon;
    }
    
    @NonNull
    public static ItemSearchResultOcdStarCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9592, new Class[]{LayoutInflater.class}, ItemSearchResultOcdStarCardBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchResultOcdStarCardBinding) proxyResult.result;
        }
        // Goes through the two-argument deprecated overload, which inflates with no parent and
        // `attachToRoot` false.
        return ItemSearchResultOcdStarCardBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ItemSearchResultOcdStarCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a `Byte` (1 or 0) so it fits the `Object[]` argument array,
        // while the `Class[]` entry still declares `boolean`.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 9591, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSearchResultOcdStarCardBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchResultOcdStarCardBinding) proxyResult.result;
        }
        return ItemSearchResultOcdStarCardBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemSearchResultOcdStarCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate overloads name the same layout resource, so every inflate path
        // produces the same view tree.
        return ViewDataBinding.<ItemSearchResultOcdStarCardBinding>inflateInternal(inflater, R.layout.agj, root, attachToRoot, component);
    }
    
    @Deprecated
    @NonNull
    public static ItemSearchResultOcdStarCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchResultOcdStarCardBinding>inflateInternal(inflater, R.layout.agj, null, false, component);
    }
    
    
    public static ItemSearchResultOcdStarCardBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9593, new Class[]{View.class}, ItemSearchResultOcdStarCardBinding.class);
        if (proxyResult.isSupported) {
            return (ItemSearchResultOcdStarCardBinding) proxyResult.result;
        }
        return ItemSearchResultOcdStarCardBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchResultOcdStarCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic `ViewDataBinding` returned by the library's `bind` for `R.layout.agj`;
        // if the view was inflated from another layout, the result or cast does not match this
        // type.
        return (ItemSearchResultOcdStarCardBinding)bind(component, view, R.layout.agj);
    }
}
