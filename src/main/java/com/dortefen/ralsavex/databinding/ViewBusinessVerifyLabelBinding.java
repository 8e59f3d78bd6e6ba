/*
 * Holds direct references to the two text views of layout R.layout.b96 under a ZZLinearLayout
 * root, with no data variables or rebinding. inflate always inflates without attaching, attaches
 * by hand when asked, and hands the root to bind. bind looks up each required view by id and
 * builds the instance only when all of them are found. Each public entry point first consults
 * PatchProxy.proxy and returns its result when that result is marked supported.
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
import com.ralsavex.uilib.common.ZZTextView;

/**
 * The constructor is private and is called only from bind, so each instance holds views that were
 * actually found.
 */
public final class ViewBusinessVerifyLabelBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView tvLabelName;

    @NonNull
    public final ZZTextView tvLabelStatus;

    private ViewBusinessVerifyLabelBinding(@NonNull ZZLinearLayout rootView,
        @NonNull ZZTextView tvLabelName, @NonNull ZZTextView tvLabelStatus) {
        this.rootView = rootView;
        this.tvLabelName = tvLabelName;
        this.tvLabelStatus = tvLabelStatus;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Without a supported redirect result, the root layout itself is returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11424, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static ViewBusinessVerifyLabelBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11421, new Class[]{LayoutInflater.class}, ViewBusinessVerifyLabelBinding.class);
        if (proxyResult.isSupported) {
            return (ViewBusinessVerifyLabelBinding) proxyResult.result;
        }
        // The default form inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBusinessVerifyLabelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11422, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewBusinessVerifyLabelBinding.class);
        if (proxyResult.isSupported) {
            return (ViewBusinessVerifyLabelBinding) proxyResult.result;
        }
        // Inflating with attach false and calling addView afterwards keeps the inflated root, not
        // the parent, as the view handed to bind; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.b96, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the freshly inflated view, so a layout lacking either id throws here.
        return bind(root);
    }

    @NonNull
    public static ViewBusinessVerifyLabelBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11423, new Class[]{View.class}, ViewBusinessVerifyLabelBinding.class);
        if (proxyResult.isSupported) {
            return (ViewBusinessVerifyLabelBinding) proxyResult.result;
        }

        // id holds the view being looked up, so a missing one can be reported by name
        int id;
        // A break out of this labeled block skips construction and falls through to the error
        // path.
        missingId: {
            id = R.id.f42;
            ZZTextView tvLabelName = rootView.findViewById(R.id.f42);
            if (tvLabelName == null) {
                break missingId;
            }

            id = R.id.f46;
            ZZTextView tvLabelStatus = rootView.findViewById(R.id.f46);
            if (tvLabelStatus == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a ZZLinearLayout.
            return new ViewBusinessVerifyLabelBinding((ZZLinearLayout) rootView, tvLabelName,
                    tvLabelStatus);
        }
        // Example: if the first lookup returns null, id still holds R.id.f42, and its resource
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Typed access to the root; getRoot returns this same view as a plain View.
     */
    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }
}
