/*
 * Declares the abstract data binding for a layout that holds a close image, an indicator and a
 * RecyclerView, and exposes those three views as public final fields. The static bind and inflate
 * entry points without a component first ask PatchProxy whether a patch handles the call. If no
 * patch does, they pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand the work to ViewDataBinding with layout R.layout.v_ and cast what it returns to
 * this type.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.IndicatorLayout;
import com.ralsavex.uilib.image.ZZImageView;

public abstract class DialogPublishSuccessCarouselBinding extends ViewDataBinding {
    /**
     * Static redirect handle passed to the PatchProxy check in each non-deprecated entry point;
     * the deprecated overloads never consult it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ZZImageView ivClose;

    @NonNull
    public final IndicatorLayout indicatorLayout;

    @NonNull
    public final RecyclerView rvImg;

    /**
     * The view parameters come in the order indicator, image, list, which is not the order the
     * fields are declared in, so a subclass must pass its mapped views in this exact order.
     * localFieldCount goes straight to ViewDataBinding.
     */
    public DialogPublishSuccessCarouselBinding(Object component, View root, int localFieldCount, IndicatorLayout iL, ZZImageView iv, RecyclerView rv) {
        super(component, root, localFieldCount);
        this.ivClose = iv;
        this.indicatorLayout = iL;
        this.rvImg = rv;
    }

    public static DialogPublishSuccessCarouselBinding bind(@NonNull View view) {
        // Robust hot-patch hook: a patch may supply the result instead
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6999, new Class[]{View.class}, DialogPublishSuccessCarouselBinding.class);
        if (proxy.isSupported) {
            return (DialogPublishSuccessCarouselBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPublishSuccessCarouselBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 for the proxy argument array, while the
        // Class array still declares it as Boolean.TYPE.
        Object[] args = {layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(args, null, changeQuickRedirect, true, 6997, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogPublishSuccessCarouselBinding.class);
        if (proxy.isSupported) {
            return (DialogPublishSuccessCarouselBinding) proxy.result;
        }
        // An unpatched call ends in ViewDataBinding.inflateInternal through the four-argument
        // overload.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPublishSuccessCarouselBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id lets ViewDataBinding match the view to this binding; if it returns a
        // binding of another type, the cast throws ClassCastException.
        return (DialogPublishSuccessCarouselBinding) bind(obj, view, R.layout.v_);
    }

    @Deprecated
    @NonNull
    public static DialogPublishSuccessCarouselBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // The parent and attachToParent are forwarded unchanged, so the parent may be null only
        // when not attaching.
        return (DialogPublishSuccessCarouselBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.v_, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static DialogPublishSuccessCarouselBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 6998, new Class[]{LayoutInflater.class}, DialogPublishSuccessCarouselBinding.class);
        if (proxy.isSupported) {
            return (DialogPublishSuccessCarouselBinding) proxy.result;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPublishSuccessCarouselBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return (DialogPublishSuccessCarouselBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.v_, null, false, obj);
    }

}
