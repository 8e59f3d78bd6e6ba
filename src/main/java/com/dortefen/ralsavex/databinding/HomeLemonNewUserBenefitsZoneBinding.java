/*
 * Declares the view holder for layout R.layout.a_9, kept as public final fields: a banner
 * ConstraintLayout with a title, a description, an expiry text, a claim button, and a container
 * holding two ViewFlippers. The public inflate and bind entry points first offer the call to
 * PatchProxy through changeQuickRedirect and return its result when the call is supported.
 * Otherwise they add DataBindingUtil's default component and call deprecated overloads that pass
 * R.layout.a_9 to ViewDataBinding, which creates the binding whose constructor fills the fields.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class HomeLemonNewUserBenefitsZoneBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout bannerBenefits;

    @NonNull
    public final TextView benefitsDesc;

    @NonNull
    public final ExcludeFontPaddingTextView claimBtn;

    @NonNull
    public final ExcludeFontPaddingTextView expiresText;

    @NonNull
    public final ConstraintLayout flipperContainer;

    @NonNull
    public final ViewFlipper flipperLeft;

    @NonNull
    public final ViewFlipper flipperRight;

    @NonNull
    public final ExcludeFontPaddingTextView title;

    /**
     * Takes views already located and cast by the concrete binding, in this parameter order; the
     * constructor never looks views up itself.
     */
    public HomeLemonNewUserBenefitsZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ConstraintLayout bannerBenefits, TextView benefitsDesc,
                                                  ExcludeFontPaddingTextView claimBtn, ExcludeFontPaddingTextView expiresText,
                                                  ConstraintLayout flipperContainer, ViewFlipper flipperLeft, ViewFlipper flipperRight,
                                                  ExcludeFontPaddingTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBenefits = bannerBenefits;
        this.benefitsDesc = benefitsDesc;
        this.claimBtn = claimBtn;
        this.expiresText = expiresText;
        this.flipperContainer = flipperContainer;
        this.flipperLeft = flipperLeft;
        this.flipperRight = flipperRight;
        this.title = title;
    }

    @NonNull
    public static HomeLemonNewUserBenefitsZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the Object[] arguments, and the Class[]
        // keeps boolean.class so a patch can tell this overload apart from the one-argument form.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8768, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeLemonNewUserBenefitsZoneBinding.class);
        if (result.isSupported) {
            return (HomeLemonNewUserBenefitsZoneBinding) result.result;
        } else {
            // Without a patch, the same parent and attach flag go to the four-argument overload
            // together with the default component.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static HomeLemonNewUserBenefitsZoneBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8769, new Class[]{LayoutInflater.class}, HomeLemonNewUserBenefitsZoneBinding.class);
        if (result.isSupported) {
            return (HomeLemonNewUserBenefitsZoneBinding) result.result;
        } else {
            // Without a patch, this delegates to the overload that inflates detached, with no
            // parent.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static HomeLemonNewUserBenefitsZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; the binding is returned in
        // either case.
        return ((HomeLemonNewUserBenefitsZoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_9, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static HomeLemonNewUserBenefitsZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast assumes R.layout.a_9 maps to this binding type and throws ClassCastException
        // otherwise.
        return ((HomeLemonNewUserBenefitsZoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_9, null, false, component));
    }

    /**
     * Binds a view that has already been inflated from this layout, using the same patch check as
     * the inflate entry points.
     */
    public static HomeLemonNewUserBenefitsZoneBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8770, new Class[]{View.class}, HomeLemonNewUserBenefitsZoneBinding.class);
        if (result.isSupported) {
            return (HomeLemonNewUserBenefitsZoneBinding) result.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static HomeLemonNewUserBenefitsZoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as inflation, so binding an existing view yields the same class.
        return ((HomeLemonNewUserBenefitsZoneBinding) ViewDataBinding.bind(component, view, R.layout.a_9));
    }
}
