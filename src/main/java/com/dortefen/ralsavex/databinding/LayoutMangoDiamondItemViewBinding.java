/*
 * Declares the typed views of the diamond item layout for the data-binding library: two
 * ZZSimpleDraweeView images, a Guideline and a TextView. The class is abstract, and its
 * constructor only receives views already found by a subclass. The static factories hand the
 * layout id R.layout.akq to ViewDataBinding, which builds the concrete binding. The non-deprecated
 * inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take an explicit component. Only those non-deprecated overloads pass
 * through PatchProxy.proxy first.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public abstract class LayoutMangoDiamondItemViewBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZSimpleDraweeView coverLayer;

    @NonNull
    public final Guideline guidelineText;

    @NonNull
    public final ZZSimpleDraweeView img;

    @NonNull
    public final TextView text;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the view parameters are
     * stored as given, with no null check.
     */
    public LayoutMangoDiamondItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ZZSimpleDraweeView coverLayer, Guideline guidelineText,
                                             ZZSimpleDraweeView img, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverLayer = coverLayer;
        this.guidelineText = guidelineText;
        this.img = img;
        this.text = text;
    }

    @NonNull
    public static LayoutMangoDiamondItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10016, new Class[]{LayoutInflater.class}, LayoutMangoDiamondItemViewBinding.class);
        if (proxy.isSupported) {
            return (LayoutMangoDiamondItemViewBinding) proxy.result;
        }
        // Routes to the component overload, which inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMangoDiamondItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10015, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutMangoDiamondItemViewBinding.class);
        if (proxy.isSupported) {
            return (LayoutMangoDiamondItemViewBinding) proxy.result;
        }
        // Keeps root and attachToRoot unchanged and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMangoDiamondItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable Object component) {
        // inflateInternal inflates R.layout.akq through the data-binding library and returns the
        // binding it creates for that layout, attached to root when attachToRoot is true.
        return ViewDataBinding.<LayoutMangoDiamondItemViewBinding>inflateInternal(inflater, R.layout.akq, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutMangoDiamondItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<LayoutMangoDiamondItemViewBinding>inflateInternal(inflater, R.layout.akq, null, false, component);
    }

    public static LayoutMangoDiamondItemViewBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10017, new Class[]{View.class}, LayoutMangoDiamondItemViewBinding.class);
        if (proxy.isSupported) {
            return (LayoutMangoDiamondItemViewBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMangoDiamondItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding registered for R.layout.akq and builds it over
        // the existing view, so the view is expected to have been inflated from that layout.
        return (LayoutMangoDiamondItemViewBinding)bind(component, view, R.layout.akq);
    }

}
