/*
 * Holds the linear-layout root of an empty-prompt view and its single image child. Both inflate
 * overloads funnel into bind, which finds the image by id, throws when it is absent and otherwise
 * builds the binding. Every public method except getRootView consults PatchProxy with
 * changeQuickRedirect first and runs its own body only when no patch claims the call.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class IceHomeNoMoreDataLayoutBinding implements ViewBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Assigned once by the constructor, and non-null in any binding that bind returns.
     */
    @NonNull
    public final ZZImageView imgEmptyPrompt;

    private IceHomeNoMoreDataLayoutBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZImageView imgEmptyPrompt) {
        this.rootView = rootView;
        this.imgEmptyPrompt = imgEmptyPrompt;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A patch set on changeQuickRedirect can answer this call; without one, isSupported is
        // false and getRootView supplies the root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8892,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    /**
     * Not routed through PatchProxy, so a patch on getRoot doesn't change what direct callers of
     * this method receive.
     */
    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static IceHomeNoMoreDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8889,
                new Class[]{LayoutInflater.class}, IceHomeNoMoreDataLayoutBinding.class);
        if (result.isSupported) {
            return (IceHomeNoMoreDataLayoutBinding) result.result;
        }
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IceHomeNoMoreDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the argument array, while boolean.class
        // is kept in the type array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8890,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                IceHomeNoMoreDataLayoutBinding.class);
        if (result.isSupported) {
            return (IceHomeNoMoreDataLayoutBinding) result.result;
        }
        // Inflated against parent without attaching, so parent can supply layout params; manual
        // attachment follows. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.aa0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IceHomeNoMoreDataLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8891,
                new Class[]{View.class}, IceHomeNoMoreDataLayoutBinding.class);
        if (result.isSupported) {
            return (IceHomeNoMoreDataLayoutBinding) result.result;
        }
        int id;
        // Only one lookup, so any failure reports the image's id, which is set just before the
        // search.
        missingId: {
            id = R.id.bba;
            ZZImageView imgEmptyPrompt = rootView.findViewById(id);
            if (imgEmptyPrompt == null) {
                break missingId;
            }

            // The root must itself be a ZZLinearLayout, or the cast throws ClassCastException.
            return new IceHomeNoMoreDataLayoutBinding((ZZLinearLayout) rootView, imgEmptyPrompt);
        }
        // Converts the id to its resource name so the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
