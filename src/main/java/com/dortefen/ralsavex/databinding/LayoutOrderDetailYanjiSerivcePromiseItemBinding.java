/*
 * Binds a ConstraintLayout row holding two ZZTextView fields, paramContent and paramStatus, to
 * typed fields. The one-argument inflate delegates to the three-argument inflate, which inflates
 * the layout detached, attaches it on request and passes the root to bind. bind finds both views
 * by id or throws a NullPointerException naming the first absent one. Each static method lets
 * Robust's PatchProxy return a result first.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class LayoutOrderDetailYanjiSerivcePromiseItemBinding implements ViewBinding {
    /**
     * Given to each PatchProxy.proxy call so Robust can redirect these static methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView paramContent;

    @NonNull
    public final ZZTextView paramStatus;

    /**
     * Private; only bind creates instances, after both lookups have succeeded.
     */
    private LayoutOrderDetailYanjiSerivcePromiseItemBinding(@NonNull ConstraintLayout rootView, @NonNull ZZTextView paramContent, @NonNull ZZTextView paramStatus) {
        this.rootView = rootView;
        this.paramContent = paramContent;
        this.paramStatus = paramStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderDetailYanjiSerivcePromiseItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Returns the proxy's result when it is supported, skipping the delegation.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 10191, new Class[] {LayoutInflater.class}, LayoutOrderDetailYanjiSerivcePromiseItemBinding.class);
        if(proxyResult.isSupported) return (LayoutOrderDetailYanjiSerivcePromiseItemBinding) proxyResult.result;
        // A null parent means no LayoutParams from a container and nothing to attach to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderDetailYanjiSerivcePromiseItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent? (byte)1:(byte)0)}, null, changeQuickRedirect, true, 10192, new Class[] {LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LayoutOrderDetailYanjiSerivcePromiseItemBinding.class);
        if(proxyResult.isSupported) return (LayoutOrderDetailYanjiSerivcePromiseItemBinding) proxyResult.result;
        // Inflated detached so the view returned is the layout's own root.
        View root = inflater.inflate(R.layout.amh, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, because this line runs only when attachToParent is true and
            // uses parent directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderDetailYanjiSerivcePromiseItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 10193, new Class[] {View.class}, LayoutOrderDetailYanjiSerivcePromiseItemBinding.class);
        if(proxyResult.isSupported) return (LayoutOrderDetailYanjiSerivcePromiseItemBinding) proxyResult.result;
        int id;
        // id is set before each search, so a break leaves it pointing at the missing view.
        missingId: {
            id = R.id.cv9;
            ZZTextView paramContent = rootView.findViewById(id);
            if (paramContent == null) {
                break missingId;
            }

            id = R.id.cvd;
            ZZTextView paramStatus = rootView.findViewById(id);
            if (paramStatus == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new LayoutOrderDetailYanjiSerivcePromiseItemBinding((ConstraintLayout) rootView,
                    paramContent, paramStatus);
        }
        // Turns the missing int id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
