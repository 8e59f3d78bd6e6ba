/*
 * Declares the typed holder for the token-configuration layout R.layout.aiv: eight final fields
 * for its buttons, title frame, back icon, current-token text and token input. A concrete binding
 * fills these fields through the constructor. The static factories work in two tiers. bind(View)
 * and the two short inflate overloads first offer the call to Robust's PatchProxy and otherwise
 * add DataBindingUtil.getDefaultComponent(). The deprecated overloads that take a component then
 * do the work through ViewDataBinding's bind and inflateInternal against R.layout.aiv.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public abstract class LayoutConfigTokenBinding extends ViewDataBinding {

    /**
     * Consulted by each PatchProxy call below; when the call reports isSupported, its result is
     * returned and the normal path is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LayoutConfigTokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
              @NonNull MaterialButton btnGenerateToken,
              @NonNull MaterialTextView btnReset, @NonNull MaterialButton btnSubmitToken, @NonNull FrameLayout flTitle,
              @NonNull AppCompatImageView ivBack, @NonNull TextView tvCurrentToken,
              @NonNull TextInputLayout tvInputLayoutToken,
              @NonNull TextInputEditText tvInputToken) {
        // Passes the component, root and local field count to ViewDataBinding before the view
        // fields are set. All eight views are @NonNull, so the caller must supply every one.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGenerateToken = btnGenerateToken;
        this.btnReset = btnReset;
        this.btnSubmitToken = btnSubmitToken;
        this.flTitle = flTitle;
        this.ivBack = ivBack;
        this.tvCurrentToken = tvCurrentToken;
        this.tvInputLayoutToken = tvInputLayoutToken;
        this.tvInputToken = tvInputToken;
    }

    @NonNull
    public final MaterialButton btnGenerateToken;

    @NonNull
    public final MaterialTextView btnReset;

    @NonNull
    public final MaterialButton btnSubmitToken;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final TextView tvCurrentToken;

    @NonNull
    public final TextInputLayout tvInputLayoutToken;

    @NonNull
    public final TextInputEditText tvInputToken;

    public static LayoutConfigTokenBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9802, new Class[]{View.class}, LayoutConfigTokenBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutConfigTokenBinding) proxyResult.result;
        }
        // Uses the default component; a caller that needs a different component must use the
        // deprecated two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutConfigTokenBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z10) {
        // The boolean is boxed as a byte (1 for true, 0 for false) to fit the proxy's Object
        // array, with Boolean.TYPE recorded as its parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, Byte.valueOf(z10 ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9800, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutConfigTokenBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutConfigTokenBinding) proxyResult.result;
        }
        // z10 is passed through unchanged as the attach-to-parent flag of the four-argument form.
        return inflate(layoutInflater, viewGroup, z10, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutConfigTokenBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds view against R.layout.aiv; the cast assumes the returned binding is of this type.
        return (LayoutConfigTokenBinding) bind(component, view, R.layout.aiv);
    }

    @NonNull
    public static LayoutConfigTokenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 9801, new Class[]{LayoutInflater.class}, LayoutConfigTokenBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutConfigTokenBinding) proxyResult.result;
        }
        // Equivalent to inflating with no parent and no attachment, with the default component
        // added by the two-argument form.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutConfigTokenBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z10, @Nullable Object component) {
        // Inflates R.layout.aiv with viewGroup as the parent, attaching the result only when z10
        // is true, and returns the binding for the inflated layout.
        return (LayoutConfigTokenBinding) inflateInternal(layoutInflater, R.layout.aiv, viewGroup, z10, component);
    }

    @Deprecated
    @NonNull
    public static LayoutConfigTokenBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached anywhere.
        return (LayoutConfigTokenBinding) inflateInternal(layoutInflater, R.layout.aiv, null, false, component);
    }
}
