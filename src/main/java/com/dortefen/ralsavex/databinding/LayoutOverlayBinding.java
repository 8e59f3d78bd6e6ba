/*
 * Binds a ConstraintLayout holding two ImageViews, button and imageView, to typed fields.
 * inflate(LayoutInflater) calls the three-argument inflate, which inflates the layout detached,
 * attaches it if asked and passes the root to bind. bind finds both views by id or throws a
 * NullPointerException naming the missing one. Each static method first lets Robust's PatchProxy
 * supply the result.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class LayoutOverlayBinding implements ViewBinding {
    /**
     * Passed to each PatchProxy.proxy call as Robust's redirect hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView button;

    @NonNull
    public final ImageView imageView;

    /**
     * Private, so instances exist only after bind has found both views.
     */
    private LayoutOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView button, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.button = button;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result is returned directly instead of inflating.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 10195, new Class[] {LayoutInflater.class}, LayoutOverlayBinding.class);
        if(proxyResult.isSupported) return (LayoutOverlayBinding) proxyResult.result;
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] {inflater, parent, new Byte(attachToParent? (byte)1:(byte)0)}, null, changeQuickRedirect, true, 10196, new Class[] {LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LayoutOverlayBinding.class);
        if(proxyResult.isSupported) return (LayoutOverlayBinding) proxyResult.result;
        // Inflates with attach false so bind receives the layout root; a non-null parent still
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.ami, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOverlayBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 10197, new Class[] {View.class}, LayoutOverlayBinding.class);
        if(proxyResult.isSupported) return (LayoutOverlayBinding) proxyResult.result;
        int id;
        // Each lookup records its id first, so a break leaves id naming the absent view.
        missingId: {
            id = R.id.t4;
            ImageView button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.b9v;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // Casting the root requires it to be a ConstraintLayout, or ClassCastException is
            // thrown.
            return new LayoutOverlayBinding((ConstraintLayout) rootView, button, imageView);
        }
        // Resolves the int id to a resource name so the error says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
