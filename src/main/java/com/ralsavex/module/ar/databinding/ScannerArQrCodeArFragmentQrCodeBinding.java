/*
 * Binds the seven required child views of the QR-code scanning fragment layout, including the
 * camera surface and the viewfinder overlay, to typed fields. inflate builds the root and passes
 * it to bind, and bind may also be called on a root inflated elsewhere. bind resolves the children
 * one by one and throws on the first missing id, naming it, so every field of a returned binding
 * is non-null. A patch proxy checked at the start of each public method can supply a different
 * result.
 */
package com.ralsavex.module.ar.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.zxing.QRCodeFinderView;

import app.lib.module.ar.ArIds;
import app.lib.module.ar.ArLayouts;

public final class ScannerArQrCodeArFragmentQrCodeBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView album;

    @NonNull
    public final ImageView flashlight;

    @NonNull
    public final LinearLayout permissionHint;

    @NonNull
    public final QRCodeFinderView qrcodeScannerViewfinder;

    @NonNull
    public final TextView scanHint;

    @NonNull
    public final FrameLayout scanWindowLocation;

    @NonNull
    public final SurfaceView surfaceView;

    private ScannerArQrCodeArFragmentQrCodeBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ImageView album,
                                                   @NonNull ImageView flashlight,
                                                   @NonNull LinearLayout permissionHint,
                                                   @NonNull QRCodeFinderView qrcodeScannerViewfinder,
                                                   @NonNull TextView scanHint,
                                                   @NonNull FrameLayout scanWindowLocation,
                                                   @NonNull SurfaceView surfaceView) {
        this.rootView = rootView;
        this.album = album;
        this.flashlight = flashlight;
        this.permissionHint = permissionHint;
        this.qrcodeScannerViewfinder = qrcodeScannerViewfinder;
        this.scanHint = scanHint;
        this.scanWindowLocation = scanWindowLocation;
        this.surfaceView = surfaceView;
    }

    @NonNull
    public static ScannerArQrCodeArFragmentQrCodeBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 52097, new Class[]{View.class}, ScannerArQrCodeArFragmentQrCodeBinding.class);
        if (patchProxyResult.isSupported) {
            return (ScannerArQrCodeArFragmentQrCodeBinding) patchProxyResult.result;
        }
        // missingId always holds the id of the lookup in progress; if, say, surface_view is
        // absent, it still equals ArIds.surface_view when the exception message is built.
        int missingId;
        missingId = ArIds.album;
        ImageView album = view.findViewById(missingId);
        if (album != null) {
            missingId = ArIds.flashlight;
            ImageView flashlight = view.findViewById(missingId);
            if (flashlight != null) {
                // The same permission_hint id is used by the AR fragment binding, but each binding
                // searches only inside its own root.
                missingId = ArIds.permission_hint;
                LinearLayout permissionHint = view.findViewById(missingId);
                if (permissionHint != null) {
                    missingId = ArIds.qrcode_scanner_viewfinder;
                    // The generic lookup casts to QRCodeFinderView on assignment, so a different
                    // view class at this id throws ClassCastException rather than failing the null
                    // check.
                    QRCodeFinderView qrcodeScannerViewfinder = view.findViewById(missingId);
                    if (qrcodeScannerViewfinder != null) {
                        missingId = ArIds.scan_hint;
                        TextView scanHint = view.findViewById(missingId);
                        if (scanHint != null) {
                            missingId = ArIds.scan_window_location;
                            FrameLayout scanWindowLocation = view.findViewById(missingId);
                            if (scanWindowLocation != null) {
                                missingId = ArIds.surface_view;
                                SurfaceView surfaceView = view.findViewById(missingId);
                                if (surfaceView != null) {
                                    // The root is cast here, so a root that is not a
                                    // ConstraintLayout fails with ClassCastException after all
                                    // seven lookups succeed.
                                    return new ScannerArQrCodeArFragmentQrCodeBinding((ConstraintLayout) view, album, flashlight, permissionHint, qrcodeScannerViewfinder, scanHint, scanWindowLocation, surfaceView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        // Only a null lookup reaches this point, and the thrown message includes that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ScannerArQrCodeArFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 52095, new Class[]{LayoutInflater.class}, ScannerArQrCodeArFragmentQrCodeBinding.class);
        if (patchProxyResult.isSupported) {
            return (ScannerArQrCodeArFragmentQrCodeBinding) patchProxyResult.result;
        }
        // With a null parent and no attaching, the inflated root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerArQrCodeArFragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // The boolean is passed to the proxy boxed as a Byte, 1 for true and 0 for false.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 52096, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ScannerArQrCodeArFragmentQrCodeBinding.class);
        if (patchProxyResult.isSupported) {
            return (ScannerArQrCodeArFragmentQrCodeBinding) patchProxyResult.result;
        }
        // Inflating without attaching makes the inflater return this layout's root rather than the
        // parent, which is the view bind must receive.
        View root = inflater.inflate(ArLayouts.scanner_ar_qr_code_ar_fragment_qr_code, parent, false);
        if (attachToParent) {
            // Because attaching happens by hand, a null parent with attachToParent set to true is
            // not supported.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52098, new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        // Returns the same root as getRootLayout, widened to View for the ViewBinding interface.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
