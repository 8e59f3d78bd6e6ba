/*
 * Declares typed fields for a merchant section: an image, a title text, a plain title view and a
 * LinearLayout for the items, all inside a ConstraintLayout box. The static bind and inflate
 * methods resolve layout R.layout.alg through ViewDataBinding and return the subclass that the
 * mapper builds. Each non-deprecated method first offers the call to PatchProxy. If no redirect
 * handles it, the method forwards to a deprecated overload, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class LayoutMyselfItemMerchantBinding extends ViewDataBinding {

    /**
     * Static hook read by every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZImageView ivMerchant;
    @NonNull
    public final ConstraintLayout layoutContainerMerchantBox;
    /**
     * Container whose children are not declared in this class.
     */
    @NonNull
    public final LinearLayout llMerchantItems;
    @NonNull
    public final ExcludeFontPaddingTextView tvMyselfMerchantTitle;
    /**
     * Typed as a plain View, so no subtype methods are available without a cast.
     */
    @NonNull
    public final View viewTitle;

    /**
     * Stores the views after ViewDataBinding receives the component o and the observed-field count
     * i; the parameter order must match the subclass's super call.
     */
    public LayoutMyselfItemMerchantBinding(Object o, View view, int i, ZZImageView ivMerchant, ConstraintLayout layoutContainerMerchantBox, LinearLayout llMerchantItems, ExcludeFontPaddingTextView tvMyselfMerchantTitle, View viewTitle) {
        super(o, view, i);
        this.ivMerchant = ivMerchant;
        this.layoutContainerMerchantBox = layoutContainerMerchantBox;
        this.llMerchantItems = llMerchantItems;
        this.tvMyselfMerchantTitle = tvMyselfMerchantTitle;
        this.viewTitle = viewTitle;
    }

    public static LayoutMyselfItemMerchantBinding bind(@NonNull View view) {
        // An intercepted call returns the redirect's result instead of binding.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10089, new Class[]{View.class}, LayoutMyselfItemMerchantBinding.class);
        if (result.isSupported) {
            return (LayoutMyselfItemMerchantBinding) result.result;
        }
        // Supplies the default component so the caller does not pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfItemMerchantBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is stored as a Byte of 1 or 0 in the argument array, though the class array
        // names Boolean.TYPE.
        Object[] objArr = {layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)};
        PatchProxyResult result = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 10087, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutMyselfItemMerchantBinding.class);
        if (result.isSupported) {
            return (LayoutMyselfItemMerchantBinding) result.result;
        }
        // The attach flag z passes through unchanged.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMyselfItemMerchantBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same interception, keyed by this overload's own int.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 10088, new Class[]{LayoutInflater.class}, LayoutMyselfItemMerchantBinding.class);
        if (result.isSupported) {
            return (LayoutMyselfItemMerchantBinding) result.result;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMyselfItemMerchantBinding bind(@NonNull View view, @Nullable Object obj) {
        // Hands the view and layout id R.layout.alg to ViewDataBinding.bind, which builds the
        // binding through the mapper.
        return (LayoutMyselfItemMerchantBinding) bind(obj, view, R.layout.alg);
    }

    @NonNull
    @Deprecated
    public static LayoutMyselfItemMerchantBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true, LayoutInflater adds the inflated root to viewGroup.
        return (LayoutMyselfItemMerchantBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.alg, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static LayoutMyselfItemMerchantBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attachment, so the root has no parent layout params.
        return (LayoutMyselfItemMerchantBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.alg, null, false, obj);
    }
}
