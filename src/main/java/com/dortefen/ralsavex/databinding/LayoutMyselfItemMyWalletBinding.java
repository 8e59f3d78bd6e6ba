package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

/**
 * 我的>我的钱包>ItemView
 */
public abstract class LayoutMyselfItemMyWalletBinding extends ViewDataBinding{
    /**
     * Patch hook read by every PatchProxy.proxy call in this class; whenever the returned result
     * is marked isSupported, that result replaces the normal return value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConstraintLayout bottomLabel;
    @NonNull
    public final ExcludeFontPaddingTextView desc;
    @NonNull
    public final ExcludeFontPaddingTextView labelJump;
    @NonNull
    public final TextView labelTag;
    @NonNull
    public final ExcludeFontPaddingTextView labelText;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayoutCompat walletItemContainer;

    /**
     * Parameter order must match the order the Impl constructor reads from its bindings array.
     * Swapping two views of the same type still compiles but wires the wrong widgets.
     */
    public LayoutMyselfItemMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout bottomLabel, ExcludeFontPaddingTextView desc,
                                              ExcludeFontPaddingTextView labelJump, TextView labelTag,
                                              ExcludeFontPaddingTextView labelText, ConstraintLayout layoutContent,
                                              TextView title, LinearLayoutCompat walletItemContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLabel = bottomLabel;
        this.desc = desc;
        this.labelJump = labelJump;
        this.labelTag = labelTag;
        this.labelText = labelText;
        this.layoutContent = layoutContent;
        this.title = title;
        this.walletItemContainer = walletItemContainer;
    }

    @NonNull
    public static LayoutMyselfItemMyWalletBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // The boolean is packed into the Object array as a Byte of 1 or 0, while the type list
        // still names boolean.class. If a patch handles the call, its binding is returned and no
        // inflation happens here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)},null, changeQuickRedirect,true,10091,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},LayoutMyselfItemMyWalletBinding.class);
        if (result.isSupported){
            return (LayoutMyselfItemMyWalletBinding)result.result;
        } else{
            // Otherwise the deprecated overload inflates alh with the default component, attaching
            // to root only when attachToRoot is true.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static LayoutMyselfItemMyWalletBinding inflate(@NonNull final LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect, true, 10092, new Class[]{LayoutInflater.class}, LayoutMyselfItemMyWalletBinding.class);
        if (result.isSupported) {
            return (LayoutMyselfItemMyWalletBinding)result.result;
        }else {
            // Without a parent, inflation runs with a null root and attachToRoot false, so the
            // item comes back detached from any view group.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    /**
     * The view is expected to be the root of an inflated alh layout, as the layout id in the
     * two-argument bind shows.
     */
    public static LayoutMyselfItemMyWalletBinding bind(@NonNull final View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view},null, changeQuickRedirect, true, 10093, new Class[]{View.class}, LayoutMyselfItemMyWalletBinding.class);
        if (result.isSupported) {
            return (LayoutMyselfItemMyWalletBinding)result.result;
        }else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if the user
     * is not using Data Binding. This is not the most ideal solution but we can change it
     * to a proper solution when data binding is enabled by default in AndroidStudio.
     */
    @Deprecated
    @NonNull
    public static LayoutMyselfItemMyWalletBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return ViewDataBinding.<LayoutMyselfItemMyWalletBinding>inflateInternal(inflater, com.dortefen.ralsavex.R.layout.alh, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if the user
     * is not using Data Binding. This is not the most ideal solution but we can change it
     * to a proper solution when data binding is enabled by default in AndroidStudio.
     */
    @Deprecated
    @NonNull
    public static LayoutMyselfItemMyWalletBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return ViewDataBinding.<LayoutMyselfItemMyWalletBinding>inflateInternal(inflater, com.dortefen.ralsavex.R.layout.alh, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if the user
     * is not using Data Binding. This is not the most ideal solution but we can change it
     * to a proper solution when data binding is enabled by default in AndroidStudio.
     */
    @Deprecated
    public static LayoutMyselfItemMyWalletBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The layout id passed here must be the same alh used by both inflate paths, or bind and
        // inflate would target different layouts.
        return (LayoutMyselfItemMyWalletBinding)ViewDataBinding.bind(component, view, com.dortefen.ralsavex.R.layout.alh);
    }


}
