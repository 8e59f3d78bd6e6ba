/*
 * Binds the views of one inflated banner-style item layout to typed fields, so callers read them
 * directly instead of calling findViewById again. The single-argument inflate forwards to the
 * three-argument inflate. That method inflates the layout, optionally attaches it to a parent, and
 * hands the root to bind. bind checks that each required child exists and then builds the binding,
 * or throws naming the missing id. Every method except getRootLayout first offers the call to
 * PatchProxy with the shared static changeQuickRedirect, and returns the proxy's result instead of
 * running its own body when the proxy reports isSupported.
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
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class SearchResultItemCbcMonopolizeBinding implements ViewBinding {

    /**
     * Static and shared by every instance and every method of this class; each method hands it to
     * PatchProxy, and the method's own body runs only when the proxy does not report isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBanner;

    @NonNull
    public final ZZImageView closeBtn;

    @NonNull
    public final ZZSimpleDraweeView sdvBanner;

    private SearchResultItemCbcMonopolizeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBanner, @NonNull ZZImageView closeBtn,
            @NonNull ZZSimpleDraweeView sdvBanner) {
        this.rootView = rootView;
        this.clBanner = clBanner;
        this.closeBtn = closeBtn;
        this.sdvBanner = sdvBanner;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Implements ViewBinding by returning the same object as getRootLayout, typed as a plain
        // View for generic callers.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{},
                this, changeQuickRedirect, false, 11040,
                new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchResultItemCbcMonopolizeBinding inflate(
            @NonNull LayoutInflater inflater) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},
                null, changeQuickRedirect, true, 11037,
                new Class[]{LayoutInflater.class}, SearchResultItemCbcMonopolizeBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemCbcMonopolizeBinding) proxyResult.result;
        }

        // A null parent with attachToParent false means the inflated root gets no layout params
        // from a parent and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultItemCbcMonopolizeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 11038,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SearchResultItemCbcMonopolizeBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemCbcMonopolizeBinding) proxyResult.result;
        }

        // Inflation never attaches here, so the returned View is the inflated layout itself rather
        // than the parent; attaching is done by hand below, and a null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.b2y, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultItemCbcMonopolizeBinding bind(@NonNull View rootView) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},
                null, changeQuickRedirect, true, 11039,
                new Class[]{View.class}, SearchResultItemCbcMonopolizeBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemCbcMonopolizeBinding) proxyResult.result;
        }

        // Holds the id of the lookup in progress, so a break out of the labelled block leaves it
        // naming the view that was not found.
        int id;
        missingId: {
            // The root view doubles as clBanner without a lookup; a root that is not a
            // ConstraintLayout throws ClassCastException here, before any child is checked.
            ConstraintLayout clBanner = (ConstraintLayout) rootView;

            id = R.id.a3t;
            ZZImageView closeBtn = rootView.findViewById(id);
            if (closeBtn == null) {
                break missingId;
            }

            // Checked only after closeBtn is found; the first missing view stops the lookups, so
            // at most one id is reported.
            id = R.id.dm9;
            ZZSimpleDraweeView sdvBanner = rootView.findViewById(id);
            if (sdvBanner == null) {
                break missingId;
            }

            return new SearchResultItemCbcMonopolizeBinding((ConstraintLayout) rootView, clBanner,
                    closeBtn, sdvBanner);
        }
        // Turns the numeric id into its full resource name, so the exception message names the
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
