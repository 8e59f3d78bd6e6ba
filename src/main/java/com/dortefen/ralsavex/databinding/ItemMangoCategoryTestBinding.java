/*
 * Wraps a layout whose root is a ConstraintLayout and exposes no child views, only getRoot. The
 * parentless inflate forwards to the three-argument inflate. That method inflates the layout
 * resource detached, adds it to parent when asked, and passes it to bind. Each static method first
 * gives the Robust PatchProxy the chance to supply a patched result, and returns that result when
 * isSupported is set.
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

import java.util.Objects;

public final class ItemMangoCategoryTestBinding implements ViewBinding {
    /**
     * Static hook handed to each PatchProxy.proxy call below; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemMangoCategoryTestBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMangoCategoryTestBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9305, new Class[]{LayoutInflater.class}, ItemMangoCategoryTestBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMangoCategoryTestBinding) proxyResult.result;
        }
        // A null parent with false means the root gets no parent layout params, and the caller
        // must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMangoCategoryTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9306, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMangoCategoryTestBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMangoCategoryTestBinding) proxyResult.result;
        }
        // parent only resolves layout params at this point; attachToParent true requires a
        // non-null parent, or addView on the next line throws.
        View root = inflater.inflate(R.layout.aem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMangoCategoryTestBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9307, new Class[]{View.class}, ItemMangoCategoryTestBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMangoCategoryTestBinding) proxyResult.result;
        }
        // Fails fast with the message "rootView" instead of building a binding around null.
        Objects.requireNonNull(rootView, "rootView");

        // With no child IDs to look up, the only checks are the null test above and this cast,
        // which throws ClassCastException when the root is not a ConstraintLayout.
        return new ItemMangoCategoryTestBinding((ConstraintLayout) rootView);
    }
}
