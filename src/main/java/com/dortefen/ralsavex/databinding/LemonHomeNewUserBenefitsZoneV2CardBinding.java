/*
 * Declares the data-binding type for the card layout R.layout.aqe, exposing a description text
 * view and an image view. The subclass fills the two fields. The static inflate and bind methods
 * resolve the default DataBindingComponent from DataBindingUtil and pass it to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The
 * non-deprecated overloads first let a Robust PatchProxy patch supply the result, and the
 * deprecated overloads that take a component do not check for a patch.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class LemonHomeNewUserBenefitsZoneV2CardBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ExcludeFontPaddingTextView desc;

    @NonNull
    public final SimpleDraweeView img;

    /**
     * The view references are taken as given and stored unchanged; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    public LemonHomeNewUserBenefitsZoneV2CardBinding(Object _bindingComponent, View _root, int _localFieldCount, ExcludeFontPaddingTextView desc, SimpleDraweeView img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.img = img;
    }

    @NonNull
    public static LemonHomeNewUserBenefitsZoneV2CardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult __PatchProxyResult__ = PatchProxy.proxy(new Object[]{inflater}, null, LemonHomeNewUserBenefitsZoneV2CardBinding.changeQuickRedirect, true, 10367, new Class[]{LayoutInflater.class}, LemonHomeNewUserBenefitsZoneV2CardBinding.class);
        if (__PatchProxyResult__.isSupported) {
            return (LemonHomeNewUserBenefitsZoneV2CardBinding) __PatchProxyResult__.result;
        }
        // The default component is read at call time, so a component set on DataBindingUtil
        // earlier applies here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LemonHomeNewUserBenefitsZoneV2CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the returned root has no parent layout params.
        return ViewDataBinding.<LemonHomeNewUserBenefitsZoneV2CardBinding>inflateInternal(inflater, R.layout.aqe, null, false, bindingComponent);
    }

    @NonNull
    public static LemonHomeNewUserBenefitsZoneV2CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult __PatchProxyResult__ = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? Byte.valueOf((byte) 1) : Byte.valueOf((byte) 0)}, null, LemonHomeNewUserBenefitsZoneV2CardBinding.changeQuickRedirect, true, 10366, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LemonHomeNewUserBenefitsZoneV2CardBinding.class);
        if (__PatchProxyResult__.isSupported) {
            return (LemonHomeNewUserBenefitsZoneV2CardBinding) __PatchProxyResult__.result;
        }
        // Forwards parent and attachToParent unchanged; whether a null parent with attachToParent
        // true is accepted depends on inflateInternal.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LemonHomeNewUserBenefitsZoneV2CardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                    boolean attachToParent, @Nullable Object bindingComponent) {
        // Every inflate path ends here or in the two-argument overload, both with R.layout.aqe, so
        // the concrete binding class chosen matches that layout.
        return ViewDataBinding.<LemonHomeNewUserBenefitsZoneV2CardBinding>inflateInternal(inflater, R.layout.aqe, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static LemonHomeNewUserBenefitsZoneV2CardBinding bind(@NonNull View view) {
        PatchProxyResult __PatchProxyResult__ = PatchProxy.proxy(new Object[]{view}, null, LemonHomeNewUserBenefitsZoneV2CardBinding.changeQuickRedirect, true, 10368, new Class[]{View.class}, LemonHomeNewUserBenefitsZoneV2CardBinding.class);
        if (__PatchProxyResult__.isSupported) {
            return (LemonHomeNewUserBenefitsZoneV2CardBinding) __PatchProxyResult__.result;
        }
        // Binds a view that already exists instead of inflating; the view must come from
        // R.layout.aqe for the cast below to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LemonHomeNewUserBenefitsZoneV2CardBinding bind(@NonNull View view,
                                                                 @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the binding class registered for R.layout.aqe, and the cast
        // narrows it to this type.
        return (LemonHomeNewUserBenefitsZoneV2CardBinding) bind(bindingComponent, view, R.layout.aqe);
    }
}
