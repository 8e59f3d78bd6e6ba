/*
 * Binds the countdown layout R.layout.ua of the new-user welcome package dialog to eight
 * TextViews, a tens field and a ones field each for days, hours, minutes and seconds. The class
 * only holds references and sets no text itself. The static bind and inflate entry points first
 * check for a Robust patch, then add DataBindingUtil's default component and call the deprecated
 * overloads. Those overloads reach ViewDataBinding's bind or inflateInternal with the layout id.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class DialogNewUserWelcomePkgCountDownBinding extends ViewDataBinding {
    /**
     * Robust hook read by each PatchProxy.proxy call in the static methods below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Final and assigned once in the constructor, so each field keeps pointing at the view from
     * the layout instance this binding was made for.
     */
    @NonNull
    public final TextView numDayOnesPlace;
    @NonNull
    public final TextView numDayTensPlace;
    @NonNull
    public final TextView numHourOnesPlace;
    @NonNull
    public final TextView numHourTensPlace;
    @NonNull
    public final TextView numMinuteOnesPlace;
    @NonNull
    public final TextView numMinuteTensPlace;
    @NonNull
    public final TextView numSecondOnesPlace;
    @NonNull
    public final TextView numSecondTensPlace;

    @Deprecated
    public static DialogNewUserWelcomePkgCountDownBinding bind(@NonNull View root, @Nullable Object dataBindingComponent) {
        // Passes the component, the root and this layout id to ViewDataBinding's static bind, then
        // casts the result to this type.
        return (DialogNewUserWelcomePkgCountDownBinding)bind(dataBindingComponent, root, R.layout.ua);
    }

    @Deprecated
    @NonNull
    public static DialogNewUserWelcomePkgCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // Inflates R.layout.ua through inflateInternal and attaches it to root only when
        // attachToRoot is true.
        return (DialogNewUserWelcomePkgCountDownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ua, root, attachToRoot, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogNewUserWelcomePkgCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Passes a null parent and false, so the returned view is detached and the caller must
        // place it.
        return (DialogNewUserWelcomePkgCountDownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ua, null, false, dataBindingComponent);
    }

    public DialogNewUserWelcomePkgCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView numDayOnesPlace, TextView numDayTensPlace, TextView numHourOnesPlace, TextView numHourTensPlace, TextView numMinuteOnesPlace, TextView numMinuteTensPlace, TextView numSecondOnesPlace, TextView numSecondTensPlace) {
        // The base class receives the binding component, the root and _localFieldCount; the eight
        // digit views are then stored in constructor order.
        super(_bindingComponent, _root, _localFieldCount);
        this.numDayOnesPlace = numDayOnesPlace;
        this.numDayTensPlace = numDayTensPlace;
        this.numHourOnesPlace = numHourOnesPlace;
        this.numHourTensPlace = numHourTensPlace;
        this.numMinuteOnesPlace = numMinuteOnesPlace;
        this.numMinuteTensPlace = numMinuteTensPlace;
        this.numSecondOnesPlace = numSecondOnesPlace;
        this.numSecondTensPlace = numSecondTensPlace;
    }

    public static DialogNewUserWelcomePkgCountDownBinding bind(@NonNull View view) {
        // A static patch check: the target is null, the view is the only argument, and a supported
        // result is returned cast to this type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6875, new Class[]{View.class}, DialogNewUserWelcomePkgCountDownBinding.class);
        if (proxyResult.isSupported) {
            return (DialogNewUserWelcomePkgCountDownBinding)proxyResult.result;
        }
        // With no patch, adds DataBindingUtil's default component and uses the deprecated bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewUserWelcomePkgCountDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 so it fits the Object array handed to the patch
        // lookup.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6873, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogNewUserWelcomePkgCountDownBinding.class);
        if (proxyResult.isSupported) {
            return (DialogNewUserWelcomePkgCountDownBinding)proxyResult.result;
        }
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewUserWelcomePkgCountDownBinding inflate(@NonNull LayoutInflater inflater) {
        // With no patch, ends in the detached inflate overload with the default component.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6874, new Class[]{LayoutInflater.class}, DialogNewUserWelcomePkgCountDownBinding.class);
        if (proxyResult.isSupported) {
            return (DialogNewUserWelcomePkgCountDownBinding)proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
