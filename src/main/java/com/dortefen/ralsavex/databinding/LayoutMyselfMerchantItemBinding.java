/*
 * Abstract data binding for the merchant item layout R.layout.als, exposing five views: an icon,
 * the ConstraintLayout container, a red-dot view and two text views. Callers get an instance only
 * through the static inflate and bind methods. The non-deprecated overloads first offer the call
 * to PatchProxy. If no patch handles it, they forward to the deprecated overloads with
 * DataBindingUtil's default component. Those overloads do the work through
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass for that layout.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class LayoutMyselfMerchantItemBinding extends ViewDataBinding {
    /**
     * Shared by every proxied static method in this class; PatchProxy reads it to decide whether a
     * patched body handles the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZSimpleDraweeView imgMerchantItem1Icon;
    @NonNull
    public final ConstraintLayout layoutBuyItem1;
    @NonNull
    public final ZZRedDotView rdItem1;
    @NonNull
    public final ExcludeFontPaddingTextView tvBadge;
    @NonNull
    public final ExcludeFontPaddingTextView tvMerchantItem1Desc;

    /**
     * Each view is stored once into a final field. The local field count goes to ViewDataBinding,
     * and the implementation subclass passes 0 because nothing in the layout is observed.
     */
    public LayoutMyselfMerchantItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ZZSimpleDraweeView imgMerchantItem1Icon
    , ConstraintLayout layoutBuyItem1
    , ZZRedDotView rdItem1
    , ExcludeFontPaddingTextView tvBadge
    , ExcludeFontPaddingTextView tvMerchantItem1Desc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMerchantItem1Icon = imgMerchantItem1Icon;
        this.layoutBuyItem1 = layoutBuyItem1;
        this.rdItem1 = rdItem1;
        this.tvBadge = tvBadge;
        this.tvMerchantItem1Desc = tvMerchantItem1Desc;
    }

    @NonNull
    public static LayoutMyselfMerchantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 so it fits in the Object[] argument list, while
        // boolean.class in the type array still identifies the signature.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 10135, new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutMyselfMerchantItemBinding.class);
        // A supporting patch supplies the binding itself, and the default inflation is skipped.
        if (proxy.isSupported) {
            return (LayoutMyselfMerchantItemBinding) proxy.result;
        }
        // Falls back to the data binding library's default component, which is looked up on each
        // call rather than cached here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfMerchantItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},
                null, changeQuickRedirect, true, 10136, new Class<?>[]{LayoutInflater.class}, LayoutMyselfMerchantItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutMyselfMerchantItemBinding) proxy.result;
        }
        // Goes straight to the two-argument overload, so the view is inflated with no parent and
        // is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method binds the variables in the layout to a view.
     */
    public static LayoutMyselfMerchantItemBinding bind(@NonNull View view) {
        // Same proxy check as the inflate overloads, keyed on the single View argument.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10137, new Class<?>[]{View.class}, LayoutMyselfMerchantItemBinding.class);
        if (proxy.isSupported) {
            return (LayoutMyselfMerchantItemBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfMerchantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated. The result is cast to this type, so the
        // library must return this layout's binding.
        return (LayoutMyselfMerchantItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.als, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutMyselfMerchantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the new view is left detached, and no parent builds layout
        // params for it.
        return (LayoutMyselfMerchantItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.als, null, false, component);
    }

    /**
     * This method binds the variables in the layout to a view.
     */
    @Deprecated
    public static LayoutMyselfMerchantItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from R.layout.als; ViewDataBinding.bind
        // takes the component first, then the view.
        return (LayoutMyselfMerchantItemBinding)bind(component, view, R.layout.als);
    }
}
