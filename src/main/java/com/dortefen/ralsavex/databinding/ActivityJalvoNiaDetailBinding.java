/*
 * Wraps one inflated layout whose root is a ConstraintLayout and exposes its single required
 * FrameLayout child as flContent. Both inflate overloads end in bind, which looks up that child by
 * id and either builds the binding or throws a NullPointerException naming the missing resource.
 * Each public method except getRootLayout first offers the call to the Robust PatchProxy hook and
 * returns the patch's result when the hook reports it as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ActivityJalvoNiaDetailBinding implements ViewBinding {
    /**
     * Patch hook read by every PatchProxy.proxy call in this class; when no patch claims a method,
     * that method runs its own body below the check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flContent;
    private ActivityJalvoNiaDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent) {
        this.rootView = rootView;
        this.flContent = flContent;
    }

    //5189
    @Override
    @NonNull
    public View getRoot() {
        // Instance call, so the receiver is this and the static flag is false; there are no
        // arguments to forward.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5189, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    //5188
    @NonNull
    public static ActivityJalvoNiaDetailBinding bind(@NonNull View rootView) {
        // Static methods pass null as the receiver and true as the static flag.
        ChangeQuickRedirect changeQuickRedirect = com.dortefen.ralsavex.databinding.ActivityJalvoNiaDetailBinding.changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5188, new Class[]{View.class}, ActivityJalvoNiaDetailBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityJalvoNiaDetailBinding) proxyResult.result;
        }
        int id;
        // The labeled block lets a failed lookup break out to the throw below while id still holds
        // the id that was searched for.
        missingId: {
            id = R.id.ao6;
            FrameLayout flContent = rootView.findViewById(id);
            if (flContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not itself a
            // ConstraintLayout.
            return new ActivityJalvoNiaDetailBinding((ConstraintLayout) rootView, flContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    //5186
    @NonNull
    public static ActivityJalvoNiaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        ChangeQuickRedirect changeQuickRedirect = com.dortefen.ralsavex.databinding.ActivityJalvoNiaDetailBinding.changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5186, new Class[]{LayoutInflater.class}, ActivityJalvoNiaDetailBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityJalvoNiaDetailBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    //5187
    @NonNull
    public static ActivityJalvoNiaDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        ChangeQuickRedirect changeQuickRedirect = com.dortefen.ralsavex.databinding.ActivityJalvoNiaDetailBinding.changeQuickRedirect;
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object[] argument
        // array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5187, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityJalvoNiaDetailBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityJalvoNiaDetailBinding) proxyResult.result;
        }
        // Passing false makes inflate return the layout's own root rather than parent, which is
        // what bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.aw, parent, false);
        if (attachToParent) {
            // With attachToParent true and parent null this throws NullPointerException; the view
            // stays attached even if bind then fails.
            parent.addView(root);
        }
        return bind(root);
    }

}
