/*
 * Binds the four child views of a cross-jump search result item to typed fields over a
 * ConstraintLayout root. inflate(inflater) forwards to inflate(inflater, null, false). That method
 * inflates the layout without attaching it, adds it to the parent only on request, and calls bind.
 * bind looks the children up one by one and stops at the first absent one, throwing an exception
 * that carries that view's resource name. Before doing any of its own work, each method except
 * getRootLayout asks PatchProxy, using the static changeQuickRedirect, whether to return a
 * replacement result.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class SearchResultItemCrossJumpBinding implements ViewBinding {

    /**
     * One static redirect shared by the whole class; each method passes it to PatchProxy.proxy,
     * and a result with isSupported set is returned in place of the method's normal work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZLinearLayout llCrossJumpDesc;

    @NonNull
    public final ZZSimpleDraweeView sdvCrossJumpPicture;

    @NonNull
    public final ZZTextView tvCrossJumpBtn;

    @NonNull
    public final ZZTextView tvCrossJumpTitle;

    private SearchResultItemCrossJumpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZLinearLayout llCrossJumpDesc,
            @NonNull ZZSimpleDraweeView sdvCrossJumpPicture, @NonNull ZZTextView tvCrossJumpBtn,
            @NonNull ZZTextView tvCrossJumpTitle) {
        this.rootView = rootView;
        this.llCrossJumpDesc = llCrossJumpDesc;
        this.sdvCrossJumpPicture = sdvCrossJumpPicture;
        this.tvCrossJumpBtn = tvCrossJumpBtn;
        this.tvCrossJumpTitle = tvCrossJumpTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The proxy gets an empty argument array and this instance as the receiver, since getRoot
        // is an instance method; the static methods below pass null instead.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{},
                this, changeQuickRedirect, false, 11044,
                new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Same object as getRootLayout, widened to View to satisfy ViewBinding.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchResultItemCrossJumpBinding inflate(
            @NonNull LayoutInflater inflater) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},
                null, changeQuickRedirect, true, 11041,
                new Class[]{LayoutInflater.class}, SearchResultItemCrossJumpBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemCrossJumpBinding) proxyResult.result;
        }

        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultItemCrossJumpBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 11042,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SearchResultItemCrossJumpBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemCrossJumpBinding) proxyResult.result;
        }

        // attachToRoot is passed as false so the inflated layout, not the parent, comes back; with
        // attachToParent true the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.b2z, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultItemCrossJumpBinding bind(@NonNull View rootView) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},
                null, changeQuickRedirect, true, 11043,
                new Class[]{View.class}, SearchResultItemCrossJumpBinding.class);
        if (proxyResult.isSupported) {
            return (SearchResultItemCrossJumpBinding) proxyResult.result;
        }

        // Updated before each lookup so that, after a break, it still holds the id whose view was
        // missing.
        int id;
        missingId: {
            // Lookups run in this fixed order; for example, if the first three are found but the
            // title is absent, id ends as R.id.etq and only that name appears in the exception.
            id = R.id.c5k;
            ZZLinearLayout llCrossJumpDesc = rootView.findViewById(id);
            if (llCrossJumpDesc == null) {
                break missingId;
            }

            id = R.id.dnr;
            ZZSimpleDraweeView sdvCrossJumpPicture = rootView.findViewById(id);
            if (sdvCrossJumpPicture == null) {
                break missingId;
            }

            id = R.id.etp;
            ZZTextView tvCrossJumpBtn = rootView.findViewById(id);
            if (tvCrossJumpBtn == null) {
                break missingId;
            }

            id = R.id.etq;
            ZZTextView tvCrossJumpTitle = rootView.findViewById(id);
            if (tvCrossJumpTitle == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a root that is not a
            // ConstraintLayout raises ClassCastException only when every child is present.
            return new SearchResultItemCrossJumpBinding((ConstraintLayout) rootView,
                    llCrossJumpDesc, sdvCrossJumpPicture, tvCrossJumpBtn, tvCrossJumpTitle);
        }
        // Reached only through a break; getResourceName expands the id into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
