/*
 * Typed binding for layout R.layout.b3x that exposes four child views as final fields and offers
 * static ways to inflate that layout or wrap a view already built from it. Each of the three
 * non-deprecated entry points first asks Robust's PatchProxy whether a patch takes the call. If
 * the result is not marked supported, the entry point falls through to a deprecated overload,
 * passing DataBindingUtil's default component. Those overloads hand the fixed layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result, so the cast holds
 * only if that layout resolves to a subclass of this type.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class SearchViewHolderBuyFenroTecEntranceBinding extends ViewDataBinding {
    /**
     * Every static entry point passes this field to PatchProxy. When the result is not supported,
     * the method runs its normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ZZSimpleDraweeView iconZai;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ExcludeFontPaddingTextView subTitle;
    @NonNull
    public final ExcludeFontPaddingTextView title;

    /**
     * Subclasses pass in views already found in the inflated tree. The four fields are assigned
     * once here and never reassigned.
     */
    public SearchViewHolderBuyFenroTecEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount, ZZSimpleDraweeView iconZai, ImageView ivArrow, ExcludeFontPaddingTextView subTitle, ExcludeFontPaddingTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconZai = iconZai;
        this.ivArrow = ivArrow;
        this.subTitle = subTitle;
        this.title = title;
    }

    @NonNull
    public static SearchViewHolderBuyFenroTecEntranceBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {

        // attachToRoot travels in the argument array as a Byte of 1 or 0, while the Class array
        // still declares Boolean.TYPE. The static call gives PatchProxy a null receiver.
        PatchProxyResult $r1 = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
        }, (Object) null, changeQuickRedirect, true, 11179, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchViewHolderBuyFenroTecEntranceBinding.class);
        // In the usual unsupported case this delegates with the default component. root and
        // attachToRoot keep their LayoutInflater meaning: when attachToRoot is true, the new tree
        // is added to root.
        return $r1.isSupported ? (SearchViewHolderBuyFenroTecEntranceBinding) $r1.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchViewHolderBuyFenroTecEntranceBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult $r1 = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 11180, new Class[]{LayoutInflater.class}, SearchViewHolderBuyFenroTecEntranceBinding.class);
        // With no parent, the tree is inflated detached, so layout_ attributes on the layout's
        // root element are not applied at this point.
        return $r1.isSupported ? (SearchViewHolderBuyFenroTecEntranceBinding) $r1.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchViewHolderBuyFenroTecEntranceBinding bind(@NonNull View view) {

        PatchProxyResult $r1 = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 11181, new Class[]{View.class}, SearchViewHolderBuyFenroTecEntranceBinding.class);
        // The view must come from R.layout.b3x for ViewDataBinding.bind to match it to this
        // binding type.
        return $r1.isSupported ? (SearchViewHolderBuyFenroTecEntranceBinding) $r1.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchViewHolderBuyFenroTecEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null. The result is cast without a check, so a layout that maps to
        // another binding type fails here with a ClassCastException.
        return (SearchViewHolderBuyFenroTecEntranceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b3x, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchViewHolderBuyFenroTecEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so attachToRoot must be false here.
        return (SearchViewHolderBuyFenroTecEntranceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.b3x, (ViewGroup) null, false, component);
    }

    @Deprecated
    public static SearchViewHolderBuyFenroTecEntranceBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind takes its arguments as component, view, layout id, which
        // differs from the order this method uses.
        return (SearchViewHolderBuyFenroTecEntranceBinding) bind(component, view, R.layout.b3x);
    }
}
