/*
 * Declares the views of a layout as public final fields, along with static factories that inflate
 * that layout or bind an existing view to it. The short factories first ask PatchProxy whether a
 * runtime patch supplies the result. Otherwise they fall back to the default DataBindingComponent
 * and the deprecated overloads, which resolve the layout as R.layout.a__ through inflateInternal
 * or bind. Finding the views is done by a subclass; this class only stores the views it is given.
 * Each field is set once in the constructor.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class HomeLemonNewUserBenefitsZoneV2Binding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RecyclerView cards;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ExcludeFontPaddingTextView expiresText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout pkg;

    @NonNull
    public final ExcludeFontPaddingTextView pkgAccount;

    @NonNull
    public final ExcludeFontPaddingTextView pkgButton;

    @NonNull
    public final ExcludeFontPaddingTextView pkgDesc;

    @NonNull
    public final ExcludeFontPaddingTextView title;

    @NonNull
    public final ConstraintLayout titleContainer;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. Each view argument
     * is stored unchanged in the field of the same name, so the subclass must pass the views in
     * exactly this order.
     */
    public HomeLemonNewUserBenefitsZoneV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView cards, ConstraintLayout contentContainer, ExcludeFontPaddingTextView expiresText
        , Guideline guideline, ConstraintLayout pkg, ExcludeFontPaddingTextView pkgAccount
        , ExcludeFontPaddingTextView pkgButton, ExcludeFontPaddingTextView pkgDesc
        , ExcludeFontPaddingTextView title, ConstraintLayout titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cards = cards;
        this.contentContainer = contentContainer;
        this.expiresText = expiresText;
        this.guideline = guideline;
        this.pkg = pkg;
        this.pkgAccount = pkgAccount;
        this.pkgButton = pkgButton;
        this.pkgDesc = pkgDesc;
        this.title = title;
        this.titleContainer = titleContainer;
    }

    public static HomeLemonNewUserBenefitsZoneV2Binding bind(@NonNull View view) {
        // The view is boxed in an Object array, with its Class listed, so a patch can match this
        // overload; a supported result is cast and returned instead of binding.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8774, new Class[]{View.class}, HomeLemonNewUserBenefitsZoneV2Binding.class);
        if (proxyResult.isSupported) {
            return (HomeLemonNewUserBenefitsZoneV2Binding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeLemonNewUserBenefitsZoneV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is sent as the byte 1 or 0 in the argument array while the Class array still
        // lists boolean.class, so a patch sees attachToRoot true as 1.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 8772, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeLemonNewUserBenefitsZoneV2Binding.class);
        if (proxyResult.isSupported) {
            return (HomeLemonNewUserBenefitsZoneV2Binding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeLemonNewUserBenefitsZoneV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the data binding library builds the binding class for
        // R.layout.a__ around the given view.
        return (HomeLemonNewUserBenefitsZoneV2Binding)bind(component, view, R.layout.a__);
    }

    @Deprecated
    @NonNull
    public static HomeLemonNewUserBenefitsZoneV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.a__, attaches it to root when attachToRoot is true and
        // otherwise uses root only for layout parameters, then returns the binding for the result.
        return (HomeLemonNewUserBenefitsZoneV2Binding)inflateInternal(inflater, R.layout.a__, root, attachToRoot, component);
    }

    @NonNull
    public static HomeLemonNewUserBenefitsZoneV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8773, new Class[]{LayoutInflater.class}, HomeLemonNewUserBenefitsZoneV2Binding.class);
        if (proxyResult.isSupported) {
            return (HomeLemonNewUserBenefitsZoneV2Binding) proxyResult.result;
        }
        // Delegates with the default component and reaches the overload that inflates without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeLemonNewUserBenefitsZoneV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated layout has no parent and gets no
        // layout parameters from one; the caller adds it to a container.
        return (HomeLemonNewUserBenefitsZoneV2Binding)inflateInternal(inflater, R.layout.a__, null, false, component);
    }
}
