/*
 * Holds one inflated layout whose root is also the only view it exposes, so postOther and the root
 * refer to the same ZZFrameLayout. inflate builds the view tree from the layout resource and
 * passes it to bind. Each public method first lets PatchProxy hand the call to an installed patch.
 * No child lookup is done, so bind fails only on a null root or a root of the wrong type.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;

public final class ItemPostOtherBinding implements ViewBinding {

    /**
     * Patch hook handed to each PatchProxy.proxy call here; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZFrameLayout postOther;

    private ItemPostOtherBinding(@NonNull ZZFrameLayout rootView,
            @NonNull ZZFrameLayout postOther) {
        this.rootView = rootView;
        this.postOther = postOther;
    }

    @Override
    @NonNull
    public ZZFrameLayout getRoot() {
        // A supported patch result replaces the stored root.
        PatchProxyResult proxy9508 = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9508, new Class[0], View.class);
        if (proxy9508.isSupported) {
            return (ZZFrameLayout) proxy9508.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemPostOtherBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy9505 = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9505, new Class[]{LayoutInflater.class}, ItemPostOtherBinding.class);
        if (proxy9505.isSupported) {
            return (ItemPostOtherBinding) proxy9505.result;
        }
        // No parent is given, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a byte, 1 or 0, to fit the object argument array.
        PatchProxyResult proxy9506 = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 9506, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemPostOtherBinding.class);
        if (proxy9506.isSupported) {
            return (ItemPostOtherBinding) proxy9506.result;
        }
        // The tree is inflated without attaching so that addView below controls attachment. When
        // attachToParent is true, parent must not be null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.ag0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostOtherBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy9507 = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9507, new Class[]{View.class}, ItemPostOtherBinding.class);
        if (proxy9507.isSupported) {
            return (ItemPostOtherBinding) proxy9507.result;
        }
        // Casting null does not throw, so without this check a null root would become a binding
        // with two null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root layout is itself the bound view.
        return new ItemPostOtherBinding((ZZFrameLayout) rootView,
                (ZZFrameLayout) rootView);
    }
}
