/*
 * Binds the person verification privacy layout. inflate builds the tree and passes its root to
 * bind, which finds eight required children by ID, throws on the first missing one, and wraps them
 * with the ConstraintLayout root in a new instance. Every public method except getRootLayout first
 * offers the call to the Robust PatchProxy through the shared changeQuickRedirect, and uses the
 * patched result when the proxy reports support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZTextView;

public final class ActivityPersonVerifyPrivacyBinding implements ViewBinding {
    /**
     * Static, so it is shared by all instances and read by every proxied method in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZButton btnBegin;

    @NonNull
    public final ZZButton btnReject;

    /**
     * A Guideline is a ConstraintLayout helper that the platform keeps invisible. It still carries
     * an ID in the tree, so bind requires it like any visible view.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ZZImageButton imgBtnClick;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final LinearLayout layoutAgreement;

    @NonNull
    public final ZZTextView tvPrivacy;

    @NonNull
    public final ZZTextView tvPrivacyTwo;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded. Arguments are
     * stored in field order without checks.
     */
    private ActivityPersonVerifyPrivacyBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ZZButton btnBegin, @NonNull ZZButton btnReject,
                                               @NonNull Guideline guideline,
                                               @NonNull ZZImageButton imgBtnClick, @NonNull ImageView ivImg,
                                               @NonNull LinearLayout layoutAgreement,
                                               @NonNull ZZTextView tvPrivacy, @NonNull ZZTextView tvPrivacyTwo) {
        this.rootView = rootView;
        this.btnBegin = btnBegin;
        this.btnReject = btnReject;
        this.guideline = guideline;
        this.imgBtnClick = imgBtnClick;
        this.ivImg = ivImg;
        this.layoutAgreement = layoutAgreement;
        this.tvPrivacy = tvPrivacy;
        this.tvPrivacyTwo = tvPrivacyTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5245, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // When no patch handles the call, this returns the same object as getRootLayout, typed as
        // View.
        return getRootLayout();
    }

    /**
     * Not proxied, so it returns the stored ConstraintLayout even when getRoot is patched.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonVerifyPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5242, new Class[]{LayoutInflater.class}, ActivityPersonVerifyPrivacyBinding.class);
        if (result.isSupported) {
            return (ActivityPersonVerifyPrivacyBinding) result.result;
        }
        // Produces a detached tree by passing no parent and false to the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonVerifyPrivacyBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5243, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityPersonVerifyPrivacyBinding.class);
        if (result.isSupported) {
            return (ActivityPersonVerifyPrivacyBinding) result.result;
        }
        // Inflating with attachToRoot false returns the layout's own top view, which bind needs. A
        // non-null parent still lends its layout params.
        View root = inflater.inflate(R.layout.bb, parent, false);
        // A true flag requires a non-null parent, because addView is called on it. When a parent
        // is given, the view is attached before binding, so a bind failure leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonVerifyPrivacyBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5244, new Class[]{View.class}, ActivityPersonVerifyPrivacyBinding.class);
        if (result.isSupported) {
            return (ActivityPersonVerifyPrivacyBinding) result.result;
        }
        // Lookups run in field order and the first null throws. For example, if btnBegin and
        // btnReject are both missing, the message names only btnBegin's ID, resolved through
        // getResourceName.
        ZZButton btnBegin = rootView.findViewById(R.id.px);
        if (btnBegin == null) {
            String missingId = rootView.getResources().getResourceName(R.id.px);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Both buttons are ZZButton. Swapping their IDs or their constructor positions would
        // compile and silently bind each field to the other button.
        ZZButton btnReject = rootView.findViewById(R.id.ro);
        if (btnReject == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ro);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        Guideline guideline = rootView.findViewById(R.id.azp);
        if (guideline == null) {
            String missingId = rootView.getResources().getResourceName(R.id.azp);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZImageButton imgBtnClick = rootView.findViewById(R.id.ba5);
        if (imgBtnClick == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ba5);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView ivImg = rootView.findViewById(R.id.bop);
        if (ivImg == null) {
            String missingId = rootView.getResources().getResourceName(R.id.bop);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout layoutAgreement = rootView.findViewById(R.id.bvw);
        if (layoutAgreement == null) {
            String missingId = rootView.getResources().getResourceName(R.id.bvw);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZTextView tvPrivacy = rootView.findViewById(R.id.fby);
        if (tvPrivacy == null) {
            String missingId = rootView.getResources().getResourceName(R.id.fby);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ZZTextView tvPrivacyTwo = rootView.findViewById(R.id.fc2);
        if (tvPrivacyTwo == null) {
            String missingId = rootView.getResources().getResourceName(R.id.fc2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast of rootView happens only after all eight lookups, so a top view that is not a
        // ConstraintLayout fails here with ClassCastException rather than the missing-view
        // message.
        return new ActivityPersonVerifyPrivacyBinding((ConstraintLayout) rootView, btnBegin, btnReject,
                guideline, imgBtnClick, ivImg, layoutAgreement, tvPrivacy, tvPrivacyTwo);
    }
}
