/*
 * Binds a layout made of a LinearLayout root and one image view. inflate creates the view tree
 * from the layout resource, optionally adds it to a parent, and passes it to bind. bind finds the
 * image view by ID and throws NullPointerException naming that ID if it is absent. Each method
 * first tries the Robust patch hook through changeQuickRedirect and returns the patch's result
 * when the hook reports support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class UploadFailItemBinding implements ViewBinding {
    /**
     * Handed to PatchProxy.proxy in every method of this class; the method body runs only when the
     * returned result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView sdUploadFailImage;

    /**
     * Private, so the only route to an instance is bind, which guarantees sdUploadFailImage is
     * non-null.
     */
    private UploadFailItemBinding(@NonNull LinearLayout rootView,
        @NonNull ZZSimpleDraweeView sdUploadFailImage) {
        this.rootView = rootView;
        this.sdUploadFailImage = sdUploadFailImage;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // If the patch handles the call, its result is cast to LinearLayout and returned instead
        // of the stored root.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11342, new Class[0], View.class);
        if (proxy.isSupported) {
            return (LinearLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static UploadFailItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11339, new Class[]{LayoutInflater.class}, UploadFailItemBinding.class);
        // Delegates with a null parent and false, so the inflated root carries no parent-derived
        // layout params.
        return proxy.isSupported ? (UploadFailItemBinding) proxy.result : inflate(inflater, null, false);
    }

    @NonNull
    public static UploadFailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The flag travels in the Object[] as a Byte of 1 or 0, with Boolean.TYPE in the parallel
        // Class[] describing the parameter.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11340, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, UploadFailItemBinding.class);
        if (proxy.isSupported) {
            return (UploadFailItemBinding) proxy.result;
        }
        // Inflating unattached and calling addView only when asked keeps the return value the
        // inflated root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.b8k, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UploadFailItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11341, new Class[]{View.class}, UploadFailItemBinding.class);
        if (proxy.isSupported) {
            return (UploadFailItemBinding) proxy.result;
        }
        // The single required child is looked up first; the root cast in the constructor call
        // happens only after it is found.
        int id = R.id.dl6;
        ZZSimpleDraweeView sdUploadFailImage = (ZZSimpleDraweeView) rootView.findViewById(id);
        if (sdUploadFailImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a LinearLayout throws ClassCastException here rather than the
        // missing-view error.
        return new UploadFailItemBinding((LinearLayout) rootView, sdUploadFailImage);
    }
}
