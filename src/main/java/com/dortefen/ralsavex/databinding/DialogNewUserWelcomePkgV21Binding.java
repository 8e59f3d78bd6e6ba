/*
 * Declares the typed handle to the welcome-package dialog layout R.layout.ue. Its ten public
 * fields hold nine views and one nested binding for the count-down section, all set once by the
 * constructor. The static factories inflate or bind that layout. Each non-deprecated factory first
 * gives the patch hook a chance to return a result, then forwards to a deprecated overload with
 * the default binding component, where ViewDataBinding builds the concrete binding.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public abstract class DialogNewUserWelcomePkgV21Binding extends ViewDataBinding {

    /**
     * Patch hook read by the non-deprecated factories before anything is inflated or bound.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ExcludeFontPaddingTextView amount;

    @NonNull
    public final ConstraintLayout amountContainer;

    @NonNull
    public final TextView amountDesc;

    @NonNull
    public final TextView claimBtn;

    @NonNull
    public final ImageView close;

    /**
     * The count-down section is its own binding rather than a plain view. Its four text views are
     * reached through it, for example countDown plus the field the count-down constructor fills
     * from its own bindings[2].
     */
    @NonNull
    public final DialogNewUserWelcomePkgCountDownV2Binding countDown;

    @NonNull
    public final ExcludeFontPaddingTextView desc;

    @NonNull
    public final TextView label;

    @NonNull
    public final ConstraintLayout packageContainer;

    @NonNull
    public final ExcludeFontPaddingTextView title;

    /**
     * The caller supplies the countDown binding already built. This constructor only stores it
     * next to the views.
     */
    public DialogNewUserWelcomePkgV21Binding(Object _bindingComponent, View _root, int _localFieldCount, ExcludeFontPaddingTextView amount, ConstraintLayout amountContainer, TextView amountDesc, TextView claimBtn, ImageView close, DialogNewUserWelcomePkgCountDownV2Binding countDown, ExcludeFontPaddingTextView desc, TextView label, ConstraintLayout packageContainer, ExcludeFontPaddingTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.amountContainer = amountContainer;
        this.amountDesc = amountDesc;
        this.claimBtn = claimBtn;
        this.close = close;
        this.countDown = countDown;
        this.desc = desc;
        this.label = label;
        this.packageContainer = packageContainer;
        this.title = title;
    }

    @NonNull
    @Deprecated
    public static DialogNewUserWelcomePkgV21Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true, the inflated dialog root is attached to viewGroup. The cast holds only
        // if the mapper returns a binding of this class for R.layout.ue.
        return (DialogNewUserWelcomePkgV21Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ue, viewGroup, z, obj);
    }

    @Deprecated
    public static DialogNewUserWelcomePkgV21Binding bind(@NonNull View view, @Nullable Object obj) {
        // Binds an existing R.layout.ue view instead of inflating a new one.
        return (DialogNewUserWelcomePkgV21Binding) ViewDataBinding.bind(obj, view, R.layout.ue);
    }

    @NonNull
    public static DialogNewUserWelcomePkgV21Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // A supported patch result is returned directly and skips inflation.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 6890, new Class[]{LayoutInflater.class}, DialogNewUserWelcomePkgV21Binding.class);
        if (result.isSupported) {
            return (DialogNewUserWelcomePkgV21Binding) result.result;
        }
        // Continues into the deprecated overload, which inflates with no parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogNewUserWelcomePkgV21Binding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6891, new Class[]{View.class}, DialogNewUserWelcomePkgV21Binding.class);
        if (result.isSupported) {
            return (DialogNewUserWelcomePkgV21Binding) result.result;
        }
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewUserWelcomePkgV21Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The attach flag is carried as a Byte of 1 or 0, while Boolean.TYPE stays in the type
        // array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 6889, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogNewUserWelcomePkgV21Binding.class);
        if (result.isSupported) {
            return (DialogNewUserWelcomePkgV21Binding) result.result;
        }
        // The caller's parent and attach choice are passed through, and the default component is
        // added.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewUserWelcomePkgV21Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and no attachment, the caller must add the returned root to a view
        // hierarchy itself.
        return (DialogNewUserWelcomePkgV21Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ue, null, false, obj);
    }
}
