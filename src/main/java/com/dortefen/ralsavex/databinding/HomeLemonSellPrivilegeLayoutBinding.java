/*
 * Holds typed references to the views of R.layout.a_c: text views, SimpleDraweeView images,
 * ConstraintLayout containers, a separator view and a LottieAnimationView. It declares no bindable
 * variables, so it only locates views and callers fill them in themselves. The short static
 * inflate and bind overloads offer each call to PatchProxy first. Otherwise they delegate to the
 * deprecated overloads with DataBindingUtil's default component, and those go through
 * ViewDataBinding to obtain the concrete binding that resolves the views and calls this
 * constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class HomeLemonSellPrivilegeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cardContainer;
    @NonNull
    public final LottieAnimationView cardLottie;
    @NonNull
    public final ExcludeFontPaddingTextView cardTitle;
    @NonNull
    public final ExcludeFontPaddingTextView changeModel;
    @NonNull
    public final ExcludeFontPaddingTextView model;
    @NonNull
    public final ConstraintLayout modelCardContainer;
    @NonNull
    public final ConstraintLayout modelContainer;
    @NonNull
    public final SimpleDraweeView modelImg;
    @NonNull
    public final ExcludeFontPaddingTextView modelLabel;
    @NonNull
    public final ExcludeFontPaddingTextView modelPrice;
    @NonNull
    public final ExcludeFontPaddingTextView modelTag;
    @NonNull
    public final ExcludeFontPaddingTextView modelTitle;
    @NonNull
    public final ConstraintLayout moreContainer;
    @NonNull
    public final SimpleDraweeView moreImg;
    @NonNull
    public final ExcludeFontPaddingTextView moreTitle;
    @NonNull
    public final View separator;
    @NonNull
    public final ExcludeFontPaddingTextView subtitle;
    @NonNull
    public final ExcludeFontPaddingTextView title;
    /**
     * Static hook passed to every PatchProxy.proxy call below; a result that reports isSupported
     * short-circuits the normal inflate or bind path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fields are filled strictly by argument position, and ten parameters are
     * ExcludeFontPaddingTextView. Passing, say, title and subtitle in swapped order compiles but
     * makes each field point at the other view.
     */
    public HomeLemonSellPrivilegeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cardContainer, LottieAnimationView cardLottie,
            ExcludeFontPaddingTextView cardTitle, ExcludeFontPaddingTextView changeModel,
            ExcludeFontPaddingTextView model, ConstraintLayout modelCardContainer,
            ConstraintLayout modelContainer, SimpleDraweeView modelImg,
            ExcludeFontPaddingTextView modelLabel, ExcludeFontPaddingTextView modelPrice,
            ExcludeFontPaddingTextView modelTag, ExcludeFontPaddingTextView modelTitle,
            ConstraintLayout moreContainer, SimpleDraweeView moreImg,
            ExcludeFontPaddingTextView moreTitle, View separator,
            ExcludeFontPaddingTextView subtitle, ExcludeFontPaddingTextView title) {
        // No observable local fields are tracked by this layout's concrete binding, which passes
        // zero here.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.cardLottie = cardLottie;
        this.cardTitle = cardTitle;
        this.changeModel = changeModel;
        this.model = model;
        this.modelCardContainer = modelCardContainer;
        this.modelContainer = modelContainer;
        this.modelImg = modelImg;
        this.modelLabel = modelLabel;
        this.modelPrice = modelPrice;
        this.modelTag = modelTag;
        this.modelTitle = modelTitle;
        this.moreContainer = moreContainer;
        this.moreImg = moreImg;
        this.moreTitle = moreTitle;
        this.separator = separator;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static HomeLemonSellPrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 for PatchProxy while the parameter type list
        // names Boolean.TYPE. A supported patch result is cast and returned as is.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8794, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeLemonSellPrivilegeLayoutBinding.class);
        // Fallback path: the deprecated four-argument inflate with the default component.
        return proxy.isSupported ? (HomeLemonSellPrivilegeLayoutBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeLemonSellPrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same patch-first order; the fallback inflates with no parent and without attaching.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8795, new Class[]{LayoutInflater.class}, HomeLemonSellPrivilegeLayoutBinding.class);
        return proxy.isSupported ? (HomeLemonSellPrivilegeLayoutBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeLemonSellPrivilegeLayoutBinding bind(@NonNull View view) {
        // Patch-first, then binds an already inflated view with the default component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8796, new Class[]{View.class}, HomeLemonSellPrivilegeLayoutBinding.class);
        return proxy.isSupported ? (HomeLemonSellPrivilegeLayoutBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeLemonSellPrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the concrete binding registered for R.layout.a_c being a subclass of
        // this type.
        return (HomeLemonSellPrivilegeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_c, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomeLemonSellPrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout_* attributes are not applied, so whoever adds the
        // root view to a container has to supply layout params.
        return (HomeLemonSellPrivilegeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_c, null, false, component);
    }

    @Deprecated
    public static HomeLemonSellPrivilegeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an R.layout.a_c inflation; binding any other hierarchy
        // doesn't give this binding type.
        return (HomeLemonSellPrivilegeLayoutBinding) ViewDataBinding.bind(component, view, R.layout.a_c);
    }
}
