/*
 * Declares the view fields for layout R.layout.g3 and the static ways to get a binding for it,
 * either by inflating a new view tree or by binding one that already exists. The constructor only
 * stores the five views that a subclass extracts. The non-deprecated inflate and bind overloads
 * first consult PatchProxy. Otherwise they fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call into ViewDataBinding with the layout id.
 */
package com.dortefen.ralsavex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class AdapterEagleInfoDetailSuperGroupBinding extends androidx.databinding.ViewDataBinding {

    
   public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    public final ZZTextView btText;
    /**
     * Each view field is final and set once in the constructor, so callers read the views directly
     * after a successful inflate or bind.
     */
    @NonNull
    public final ZZSimpleDraweeView img;
    @NonNull
    public final ExcludeFontPaddingTextView topTitle;
    @NonNull
    public final ExcludeFontPaddingTextView wbSubTitle;
    @NonNull
    public final ExcludeFontPaddingTextView wbTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the generated subclass passes 0
     * because it observes no fields.
     */
    public AdapterEagleInfoDetailSuperGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZZTextView btText
        , ZZSimpleDraweeView img
        , ExcludeFontPaddingTextView topTitle
        , ExcludeFontPaddingTextView wbSubTitle
        , ExcludeFontPaddingTextView wbTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btText = btText;
        this.img = img;
        this.topTitle = topTitle;
        this.wbSubTitle = wbSubTitle;
        this.wbTitle = wbTitle;
    }

    @NonNull
    public static AdapterEagleInfoDetailSuperGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the proxy's argument array, and if the
        // proxy reports isSupported its result is returned and inflation is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5693, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, boolean.class}, AdapterEagleInfoDetailSuperGroupBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterEagleInfoDetailSuperGroupBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterEagleInfoDetailSuperGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root, and with false a non-null root
        // only supplies layout parameters.
        return (AdapterEagleInfoDetailSuperGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.g3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterEagleInfoDetailSuperGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5694, new Class[]{android.view.LayoutInflater.class}, AdapterEagleInfoDetailSuperGroupBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterEagleInfoDetailSuperGroupBinding) proxyResult.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterEagleInfoDetailSuperGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // stays detached.
        return (AdapterEagleInfoDetailSuperGroupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.g3, null, false, bindingComponent);
    }
    public static AdapterEagleInfoDetailSuperGroupBinding bind(@NonNull android.view.View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5695, new Class[]{android.view.View.class}, AdapterEagleInfoDetailSuperGroupBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterEagleInfoDetailSuperGroupBinding) proxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterEagleInfoDetailSuperGroupBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, passing R.layout.g3 so the view is treated as an
        // instance of this layout.
        return (AdapterEagleInfoDetailSuperGroupBinding)bind(bindingComponent, view, R.layout.g3);
    }
}
