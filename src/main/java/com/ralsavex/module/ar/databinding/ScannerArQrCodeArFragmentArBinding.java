/*
 * Binds the four required child views of the AR scan fragment layout to typed fields. Both inflate
 * methods build the root view and hand it to bind, which checks each child in turn and throws with
 * the name of the first missing id. A successful binding therefore always has every field set. A
 * patch proxy check at the top of each public method can replace its result.
 */
package com.ralsavex.module.ar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.lib.module.ar.ArIds;
import app.lib.module.ar.ArLayouts;

public final class ScannerArQrCodeArFragmentArBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arScanHintImg;

    @NonNull
    public final TextView arScanHintText;

    @NonNull
    public final SimpleDraweeView learnMore;

    @NonNull
    public final LinearLayout permissionHint;

    private ScannerArQrCodeArFragmentArBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ImageView arScanHintImg,
                                               @NonNull TextView arScanHintText,
                                               @NonNull SimpleDraweeView learnMore,
                                               @NonNull LinearLayout permissionHint) {
        this.rootView = rootView;
        this.arScanHintImg = arScanHintImg;
        this.arScanHintText = arScanHintText;
        this.learnMore = learnMore;
        this.permissionHint = permissionHint;
    }

    @NonNull
    public static ScannerArQrCodeArFragmentArBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 52093, new Class[]{View.class}, ScannerArQrCodeArFragmentArBinding.class);
        if (patchProxyResult.isSupported) {
            return (ScannerArQrCodeArFragmentArBinding) patchProxyResult.result;
        }
        // missingId is reassigned before every lookup, so if permission_hint is the first view not
        // found, the exception below names that id.
        int missingId;
        missingId = ArIds.ar_scan_hint_img;
        ImageView arScanHintImg = view.findViewById(missingId);
        if (arScanHintImg != null) {
            missingId = ArIds.ar_scan_hint_text;
            TextView arScanHintText = view.findViewById(missingId);
            if (arScanHintText != null) {
                missingId = ArIds.learn_more;
                // findViewById is generic, so a view of another class at learn_more fails with
                // ClassCastException at this assignment instead of returning null.
                SimpleDraweeView learnMore = view.findViewById(missingId);
                if (learnMore != null) {
                    missingId = ArIds.permission_hint;
                    LinearLayout permissionHint = view.findViewById(missingId);
                    if (permissionHint != null) {
                        // The cast requires the layout root to be a ConstraintLayout.
                        return new ScannerArQrCodeArFragmentArBinding((ConstraintLayout) view, arScanHintImg, arScanHintText, learnMore, permissionHint);
                    }
                }
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        // This point is reached only when a lookup returned null, and missingId is then the id of
        // that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ScannerArQrCodeArFragmentArBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 52091, new Class[]{LayoutInflater.class}, ScannerArQrCodeArFragmentArBinding.class);
        if (patchProxyResult.isSupported) {
            return (ScannerArQrCodeArFragmentArBinding) patchProxyResult.result;
        }
        // Delegates with no parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerArQrCodeArFragmentArBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToParent travels to the proxy as a Byte holding 1 or 0.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 52092, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ScannerArQrCodeArFragmentArBinding.class);
        if (patchProxyResult.isSupported) {
            return (ScannerArQrCodeArFragmentArBinding) patchProxyResult.result;
        }
        // attachToRoot is false so the inflater returns this layout's root, not the parent, and
        // bind receives the right view.
        View root = inflater.inflate(ArLayouts.scanner_ar_qr_code_ar_fragment_ar, parent, false);
        if (attachToParent) {
            // This requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52094, new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        // Delegates to getRootLayout; both methods return the same ConstraintLayout.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
