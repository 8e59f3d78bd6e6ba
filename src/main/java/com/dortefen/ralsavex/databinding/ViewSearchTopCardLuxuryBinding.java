/*
 * Declares the data-binding holder for the luxury version of the search top card, with nine view
 * fields that include a button, a sub-image row and a description label. The three convenience
 * methods supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those overloads hand layout b_o to ViewDataBinding's inflateInternal or bind, which builds the
 * registered subclass. Each convenience method first calls PatchProxy.proxy and returns its result
 * instead when that result is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.meltevio.view.element.MelteVioElementLabel;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Abstract so the concrete subclass can do the view lookup and track pending bindings; this class
 * keeps only the public view fields and the factories.
 */
public abstract class ViewSearchTopCardLuxuryBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final AppCompatTextView btn;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final MelteVioElementLabel elementLabelDesc;

    @NonNull
    public final ZZSimpleDraweeView ivSub;

    /**
     * Declared as a ConstraintLayout and assigned from the looked-up view, so that view must be a
     * ConstraintLayout in b_o or the subclass's cast fails.
     */
    @NonNull
    public final ConstraintLayout llSub;

    @NonNull
    public final ZZSimpleDraweeView sdvBg;

    @NonNull
    public final ZZSimpleDraweeView sdvModelImage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewEndMargin;

    /**
     * The subclass passes casted views in this parameter order, starting with btn; changing the
     * order or types here has to match the casts there. _localFieldCount tells ViewDataBinding how
     * many observed fields to track.
     */
    public ViewSearchTopCardLuxuryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView btn, ConstraintLayout container,
            MelteVioElementLabel elementLabelDesc, ZZSimpleDraweeView ivSub,
            ConstraintLayout llSub, ZZSimpleDraweeView sdvBg, ZZSimpleDraweeView sdvModelImage,
            TextView tvTitle, View viewEndMargin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.container = container;
        this.elementLabelDesc = elementLabelDesc;
        this.ivSub = ivSub;
        this.llSub = llSub;
        this.sdvBg = sdvBg;
        this.sdvModelImage = sdvModelImage;
        this.tvTitle = tvTitle;
        this.viewEndMargin = viewEndMargin;
    }

    @NonNull
    public static ViewSearchTopCardLuxuryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is passed as a Byte of 1 or 0 in the Object[] argument list, with
        // Boolean.TYPE as its declared type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11587, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewSearchTopCardLuxuryBinding.class);
        // When no supported result comes back, this delegates with the default binding component.
        return proxyResult.isSupported ? (ViewSearchTopCardLuxuryBinding) proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchTopCardLuxuryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11588, new Class[]{LayoutInflater.class}, ViewSearchTopCardLuxuryBinding.class);
        // Delegates to the overload that inflates with no parent and without attaching.
        return proxyResult.isSupported ? (ViewSearchTopCardLuxuryBinding) proxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSearchTopCardLuxuryBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11589, new Class[]{View.class}, ViewSearchTopCardLuxuryBinding.class);
        // Binds a view that is already inflated; the view has to come from layout b_o for the
        // library to build this type.
        return proxyResult.isSupported ? (ViewSearchTopCardLuxuryBinding) proxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSearchTopCardLuxuryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates b_o and builds the class registered for that layout; the cast
        // assumes that class extends this one.
        return (ViewSearchTopCardLuxuryBinding)inflateInternal(inflater, R.layout.b_o, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewSearchTopCardLuxuryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is null and attachToRoot is false, so the returned root view has no parent yet.
        return (ViewSearchTopCardLuxuryBinding)inflateInternal(inflater, R.layout.b_o, null, false, component);
    }

    @Deprecated
    public static ViewSearchTopCardLuxuryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is what selects the concrete binding class for the given view.
        return (ViewSearchTopCardLuxuryBinding)bind(component, view, R.layout.b_o);
    }
}
