/*
 * Binds the views of the AR and QR-code scanner activity layout to typed fields. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or pass an
 * already inflated root to bind directly. bind looks up each required child by id in a fixed order
 * and stops at the first one not found, reporting its resource name. As a result, every field of a
 * returned binding is non-null. Each public method first consults a patch proxy, whose result
 * replaces the normal one when a patch is installed.
 */
package com.ralsavex.module.ar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.lib.module.ar.ArIds;
import app.lib.module.ar.ArLayouts;

public final class ScannerArQrCodeArActivityBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arTabGuide;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayoutCompat tabAr;

    @NonNull
    public final LinearLayoutCompat tabQrCode;

    @NonNull
    public final TextView text1;

    @NonNull
    public final ViewPager2 viewPager;

    private ScannerArQrCodeArActivityBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ImageView arTabGuide,
                                             @NonNull ImageView back,
                                             @NonNull ImageView icon,
                                             @NonNull LinearLayoutCompat tabAr,
                                             @NonNull LinearLayoutCompat tabQrCode,
                                             @NonNull TextView text1,
                                             @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.arTabGuide = arTabGuide;
        this.back = back;
        this.icon = icon;
        this.tabAr = tabAr;
        this.tabQrCode = tabQrCode;
        this.text1 = text1;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ScannerArQrCodeArActivityBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 52089, new Class[]{View.class}, ScannerArQrCodeArActivityBinding.class);
        if (patchProxyResult.isSupported) {
            return (ScannerArQrCodeArActivityBinding) patchProxyResult.result;
        }
        // missingId is set before each lookup, so when the chain stops it still holds the id that
        // failed; for example, if tab_ar is absent it equals ArIds.tab_ar when the exception is
        // built.
        int missingId;
        missingId = ArIds.ar_tab_guide;
        ImageView arTabGuide = view.findViewById(missingId);
        if (arTabGuide != null) {
            missingId = ArIds.back;
            ImageView back = view.findViewById(missingId);
            if (back != null) {
                // icon and text1 use the platform ids android.R.id.icon and android.R.id.text1
                // rather than module ids, so the layout must declare those framework ids.
                missingId = android.R.id.icon;
                ImageView icon = view.findViewById(missingId);
                if (icon != null) {
                    missingId = ArIds.tab_ar;
                    LinearLayoutCompat tabAr = view.findViewById(missingId);
                    if (tabAr != null) {
                        missingId = ArIds.tab_qr_code;
                        LinearLayoutCompat tabQrCode = view.findViewById(missingId);
                        if (tabQrCode != null) {
                            missingId = android.R.id.text1;
                            TextView text1 = view.findViewById(missingId);
                            if (text1 != null) {
                                missingId = ArIds.viewPager;
                                ViewPager2 viewPager = view.findViewById(missingId);
                                if (viewPager != null) {
                                    // The root is cast here, so a layout whose root is not a
                                    // ConstraintLayout fails with ClassCastException even if every
                                    // child is present.
                                    return new ScannerArQrCodeArActivityBinding((ConstraintLayout) view, arTabGuide, back, icon, tabAr, tabQrCode, text1, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingResourceName = view.getResources().getResourceName(missingId);
        // The message carries the resource name, for example that of the viewPager id, so the
        // missing view can be identified from the stack trace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ScannerArQrCodeArActivityBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 52087, new Class[]{LayoutInflater.class}, ScannerArQrCodeArActivityBinding.class);
        if (patchProxyResult.isSupported) {
            return (ScannerArQrCodeArActivityBinding) patchProxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerArQrCodeArActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The boolean argument is boxed as a Byte, 1 for true and 0 for false, so it fits the
        // proxy's Object array.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 52088, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ScannerArQrCodeArActivityBinding.class);
        if (patchProxyResult.isSupported) {
            return (ScannerArQrCodeArActivityBinding) patchProxyResult.result;
        }
        // Inflating with attach set to false returns the layout's own root instead of the parent,
        // which is what bind needs; parent still supplies layout params when it is non-null.
        View root = inflater.inflate(ArLayouts.scanner_ar_qr_code_ar_activity, parent, false);
        if (attachToParent) {
            // The view is attached by hand afterwards, so attachToParent set to true requires a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 52090, new Class[0], View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        // Returns the same object as getRootLayout, typed only as View to meet the ViewBinding
        // contract.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
