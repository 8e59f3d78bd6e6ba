/*
 * Wraps one inflated layout and holds direct references to its flag image and its edit text, so
 * callers reach those views without repeated lookups. The inflate overloads build the view tree
 * from the layout resource and pass its root to bind, which finds both children and builds the
 * immutable holder. Every public method first asks PatchProxy whether an installed patch handles
 * the call, and returns the patch's result when it does. If a child view is absent, bind throws a
 * NullPointerException that names the missing resource.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZFrameLayout;

public final class ItemPostDescBinding implements ViewBinding {

    /**
     * Patch hook passed to every PatchProxy.proxy call in this class; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ImageView descFlag;

    @NonNull
    public final ZZEditText postDescEt;

    private ItemPostDescBinding(@NonNull ZZFrameLayout rootView,
            @NonNull ImageView descFlag,
            @NonNull ZZEditText postDescEt) {
        this.rootView = rootView;
        this.descFlag = descFlag;
        this.postDescEt = postDescEt;
    }

    @Override
    @NonNull
    public ZZFrameLayout getRoot() {
        // When a patch claims this call, its result is returned instead of the stored root field.
        PatchProxyResult proxy9504 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9504, new Class[0], View.class);
        if (proxy9504.isSupported) {
            return (ZZFrameLayout) proxy9504.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemPostDescBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy9501 = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9501, new Class[]{LayoutInflater.class}, ItemPostDescBinding.class);
        if (proxy9501.isSupported) {
            return (ItemPostDescBinding) proxy9501.result;
        }
        // Delegates with no parent, so the root stays detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels as a byte, 1 for true and 0 for false, because the argument array
        // holds objects; the Class array still declares it as boolean.
        PatchProxyResult proxy9502 = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 9502, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemPostDescBinding.class);
        if (proxy9502.isSupported) {
            return (ItemPostDescBinding) proxy9502.result;
        }
        // Inflation always passes false for attaching, so the parent only supplies layout params.
        // Attaching is done below by addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.afz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostDescBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy9503 = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9503, new Class[]{View.class}, ItemPostDescBinding.class);
        if (proxy9503.isSupported) {
            return (ItemPostDescBinding) proxy9503.result;
        }
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.abi;
            ImageView descFlag = rootView.findViewById(R.id.abi);
            if (descFlag == null) {
                break missingId;
            }

            id = R.id.czs;
            ZZEditText postDescEt = rootView.findViewById(R.id.czs);
            if (postDescEt == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ZZFrameLayout; any other root type fails
            // here with a ClassCastException.
            return new ItemPostDescBinding((ZZFrameLayout) rootView, descFlag, postDescEt);
        }
        // This line is reached only through a break, and id then names the lookup that returned
        // null. For example, if the flag image is found but the edit text is not, id is R.id.czs
        // and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
