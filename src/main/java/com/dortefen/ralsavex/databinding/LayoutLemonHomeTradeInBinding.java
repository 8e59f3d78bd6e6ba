/*
 * Declares the data-binding type for the trade-in area layout. It exposes the switcher, arrow
 * image and label image views, plus two bindable variables: a view model used as helper and a
 * trade-in area value object. The setters are abstract, so a concrete subclass decides how a new
 * value reaches the views; the getters here only return the stored fields. Each static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout, using the
 * default binding component unless one is given. The non-deprecated overloads first let PatchProxy
 * return a result instead.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CommonViewSwitcher;
import com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel;
import com.ralsavex.home.lemon.vo.bm.LemonTradeInAreaVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class LayoutLemonHomeTradeInBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @NonNull
    public final CommonViewSwitcher cvsTradeInContent;
    
    @NonNull
    public final ImageView ivTradeInArrow;
    
    /**
     * Stored by the subclass's setHelper and returned by getHelper; null until set.
     */
    @Bindable
    public LemonHomeViewModel mHelper;
    
    /**
     * Stored by setTradeInAreaVo; null until a value is set, which the implementation's bindings
     * and click handler treat as nothing to show or open.
     */
    @Bindable
    public LemonTradeInAreaVo mTradeInAreaVo;
    
    @NonNull
    public final ZZSimpleDraweeView sdvTradeInLabel;

    /**
     * The implementation passes 0 for _localFieldCount, so no observable fields are tracked. The
     * three views arrive already located by its mapping of the layout.
     */
    public LayoutLemonHomeTradeInBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonViewSwitcher cvsTradeInContent, ImageView ivTradeInArrow,
            ZZSimpleDraweeView sdvTradeInLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvsTradeInContent = cvsTradeInContent;
        this.ivTradeInArrow = ivTradeInArrow;
        this.sdvTradeInLabel = sdvTradeInLabel;
    }

    public abstract void setHelper(@Nullable LemonHomeViewModel helper);

    @Nullable
    public LemonHomeViewModel getHelper() {
        return mHelper;
    }

    public abstract void setTradeInAreaVo(@Nullable LemonTradeInAreaVo tradeInAreaVo);

    @Nullable
    public LemonTradeInAreaVo getTradeInAreaVo() {
        return mTradeInAreaVo;
    }

    @NonNull
    public static LayoutLemonHomeTradeInBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9999, new Class[]{LayoutInflater.class}, LayoutLemonHomeTradeInBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutLemonHomeTradeInBinding) patchProxyResult.result;
        }
        // Uses the default component from DataBindingUtil and the two-argument overload, giving a
        // root with no parent that is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLemonHomeTradeInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9998, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutLemonHomeTradeInBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutLemonHomeTradeInBinding) patchProxyResult.result;
        }
        // Fills in the default component and hands off to the deprecated four-argument overload,
        // which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLemonHomeTradeInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.akj under root, attaching only if attachToRoot is
        // true, and returns the binding created for it. No PatchProxy check runs in this overload.
        return ViewDataBinding.<LayoutLemonHomeTradeInBinding>inflateInternal(inflater, R.layout.akj, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutLemonHomeTradeInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same inflation with no parent and no attachment, but with a caller-chosen component.
        return ViewDataBinding.<LayoutLemonHomeTradeInBinding>inflateInternal(inflater, R.layout.akj, null, false, component);
    }

    public static LayoutLemonHomeTradeInBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10000, new Class[]{View.class}, LayoutLemonHomeTradeInBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutLemonHomeTradeInBinding) patchProxyResult.result;
        }
        // Delegates with the default component; the actual binding happens in the two-argument
        // overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLemonHomeTradeInBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind binds view as an instance of layout R.layout.akj with the given
        // component, and the result is cast to this type.
        return (LayoutLemonHomeTradeInBinding)bind(component, view, R.layout.akj);
    }
}
