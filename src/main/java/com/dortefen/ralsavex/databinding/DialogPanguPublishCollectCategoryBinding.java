/*
 * Binds the views of one inflated layout, a frame layout holding an edit text and a text view, to
 * typed fields so callers reach them without their own lookups. inflate builds the layout from
 * R.layout.ux and hands its root to bind, which looks up each required child by id and throws if
 * either is missing. getRoot, both inflate overloads and bind first offer the call to PatchProxy
 * with the shared static changeQuickRedirect, and run their own body only when the proxy result is
 * not supported.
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
import com.ralsavex.uilib.common.ZZEditText;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class DialogPanguPublishCollectCategoryBinding implements ViewBinding {
    /**
     * Passed to PatchProxy.proxy by every proxied method here; when the returned result is
     * supported, that result is returned in place of the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZEditText etCollectCategory;

    @NonNull
    public final ZZFrameLayout layoutCollectCategory;

    @NonNull
    public final ZZTextView tvSubmit;

    private DialogPanguPublishCollectCategoryBinding(@NonNull ZZFrameLayout rootView,
                                                     @NonNull ZZEditText etCollectCategory, @NonNull ZZFrameLayout layoutCollectCategory,
                                                     @NonNull ZZTextView tvSubmit) {
        this.rootView = rootView;
        this.etCollectCategory = etCollectCategory;
        this.layoutCollectCategory = layoutCollectCategory;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, DialogPanguPublishCollectCategoryBinding.changeQuickRedirect, false, 6968, new Class[0], View.class);
        // getRoot satisfies ViewBinding with a plain View; getRootLayout returns the same root
        // typed as ZZFrameLayout.
        return result.isSupported ? (View) result.result : getRootLayout();
    }

    @NonNull
    public ZZFrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogPanguPublishCollectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, DialogPanguPublishCollectCategoryBinding.changeQuickRedirect, true, 6965, new Class[]{LayoutInflater.class}, DialogPanguPublishCollectCategoryBinding.class);
        // Inflates without a parent and without attaching, so the layout's own root is what bind
        // receives.
        return result.isSupported ? (DialogPanguPublishCollectCategoryBinding) result.result : inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPanguPublishCollectCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the argument array boxed as a Byte, 1 for true and 0 for false,
        // while the type array still declares boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, DialogPanguPublishCollectCategoryBinding.changeQuickRedirect, true, 6966, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogPanguPublishCollectCategoryBinding.class);
        if (result.isSupported) {
            return (DialogPanguPublishCollectCategoryBinding) result.result;
        } else {
            // Inflating with attach false makes inflate return the layout root rather than the
            // parent, which bind needs; attaching is then done by hand, so a true attachToParent
            // needs a non-null parent.
            View root = inflater.inflate(R.layout.ux, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static DialogPanguPublishCollectCategoryBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, DialogPanguPublishCollectCategoryBinding.changeQuickRedirect, true, 6967, new Class[]{View.class}, DialogPanguPublishCollectCategoryBinding.class);
        if (result.isSupported) {
            return (DialogPanguPublishCollectCategoryBinding) result.result;
        } else {
            // id names the failed lookup: it stays R.id.aja if the edit text is absent and becomes
            // R.id.fix only when the text view is absent, so the exception names the missing view.
            int id = R.id.aja;
            ZZEditText etCollectCategory = (ZZEditText) rootView.findViewById(R.id.aja);
            if (etCollectCategory != null) {
                // The root itself must be a ZZFrameLayout; otherwise this cast throws
                // ClassCastException.
                ZZFrameLayout layoutCollectCategory = (ZZFrameLayout) rootView;
                ZZTextView tvSubmit = (ZZTextView) rootView.findViewById(R.id.fix);
                if (tvSubmit != null) {
                    return new DialogPanguPublishCollectCategoryBinding(layoutCollectCategory, etCollectCategory, layoutCollectCategory, tvSubmit);
                }
                id = R.id.fix;
            }

            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
