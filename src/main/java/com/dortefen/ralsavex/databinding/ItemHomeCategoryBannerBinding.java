/*
 * Wraps a layout whose ConstraintLayout root holds one image view, and exposes that view as a
 * field so callers avoid their own lookup. Callers either inflate the layout through one of the
 * two inflate overloads, which end in bind, or call bind on a view tree they already have. bind
 * finds the child and builds the instance. Each public static method and getRoot first hands the
 * call to PatchProxy with the static changeQuickRedirect field, and returns early with the proxy's
 * result when it reports isSupported.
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
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemHomeCategoryBannerBinding implements ViewBinding{

    /**
     * Static and shared by all calls; each PatchProxy.proxy call in the class reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView subcateBanner;

    /**
     * Private, so bind is the only way to build an instance, and bind passes only a view it has
     * found.
     */
    private ItemHomeCategoryBannerBinding(@NonNull ConstraintLayout rootView,
        @NonNull ZZSimpleDraweeView subcateBanner) {
        this.rootView = rootView;
        this.subcateBanner = subcateBanner;
    }

    /**
     * A plain getter with no patch check; getRoot returns the same object typed as View.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCategoryBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls through to the three-argument overload with a null parent and no attach, unless
        // the proxy has already answered.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9167, new Class[]{LayoutInflater.class}, ItemHomeCategoryBannerBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeCategoryBannerBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9170, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static ItemHomeCategoryBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag travels to the proxy as a Byte of 1 or 0, because the argument array holds
        // objects.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9168, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemHomeCategoryBannerBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeCategoryBannerBinding) proxyResult.result;
        }
        // Inflation never attaches the view; addView below does that only when asked. A true flag
        // with a null parent therefore throws a NullPointerException.
        final View rootView = inflater.inflate(R.layout.ad1, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemHomeCategoryBannerBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9169, new Class[]{View.class}, ItemHomeCategoryBannerBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeCategoryBannerBinding) proxyResult.result;
        }
        // Set before the lookup so the code after the labeled block knows which ID failed.
        int id;
        missingId: {
            // If no view with this ID exists, findViewById returns null and the break skips the
            // return, going straight to the throw.
            id = R.id.e99;
            final ZZSimpleDraweeView subcateBanner = rootView.findViewById(id);
            if (subcateBanner == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check, so bind expects a tree whose
            // root has that type.
            return new ItemHomeCategoryBannerBinding((ConstraintLayout) rootView, subcateBanner);
        }
        // The resource name makes the failure message readable; the failure surfaces as a
        // NullPointerException rather than a null field.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
