/*
 * Binds the QR capture screen's layout to six typed view fields: an album text view plus the back
 * button, center frame, preview surface, flash-light button and QRViewFinderView. Callers inflate
 * through either inflate overload, both of which end in bind, or pass an existing root to bind
 * directly. bind checks the children one at a time in a fixed order and throws on the first one it
 * cannot find, so a returned binding has all six fields set. Each public method other than
 * getRootLayout first lets the Robust PatchProxy handle the call, and returns its result when
 * isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.dortefen.ralsavex.view.zxing.QRViewFinderView;

public final class ActivityCaptureQrBinding implements ViewBinding {

    /**
     * Static hook handed to every PatchProxy.proxy call here, paired with a number that differs
     * for each method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ZZFrameLayout centerLayout;

    @NonNull
    public final ZZTextView fragmentScanQrcodeAlbum;

    @NonNull
    public final SurfaceView previewView;

    @NonNull
    public final ImageView rightFlashLightBtn;

    @NonNull
    public final QRViewFinderView viewfinderView;

    private ActivityCaptureQrBinding(@NonNull ZZRelativeLayout rootView,
                                     @NonNull ImageView backBtn,
                                     @NonNull ZZFrameLayout centerLayout,
                                     @NonNull ZZTextView fragmentScanQrcodeAlbum,
                                     @NonNull SurfaceView previewView,
                                     @NonNull ImageView rightFlashLightBtn,
                                     @NonNull QRViewFinderView viewfinderView) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.centerLayout = centerLayout;
        this.fragmentScanQrcodeAlbum = fragmentScanQrcodeAlbum;
        this.previewView = previewView;
        this.rightFlashLightBtn = rightFlashLightBtn;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported patch replaces the body; otherwise the typed root from getRootLayout is
        // returned as a View.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5125, new Class[0], View.class);
        if (proxyResult.isSupported) return (View) proxyResult.result;
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityCaptureQrBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5122, new Class[]{LayoutInflater.class}, ActivityCaptureQrBinding.class);
        if (proxyResult.isSupported) return (ActivityCaptureQrBinding) proxyResult.result;
        // Delegates with a null parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaptureQrBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 in the argument array, while the Class array
        // keeps boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5123, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityCaptureQrBinding.class);
        if (proxyResult.isSupported) return (ActivityCaptureQrBinding) proxyResult.result;
        // With attachToRoot false the call returns the layout root rather than the parent, which
        // is what bind expects. The manual addView then attaches it, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.aa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCaptureQrBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5124, new Class[]{View.class}, ActivityCaptureQrBinding.class);
        if (proxyResult.isSupported) return (ActivityCaptureQrBinding) proxyResult.result;
        // id tracks the view being looked up, so a missing one can be reported by name
        int id;
        // A break leaves id holding the view that was not found and skips the return. Only when
        // all six lookups succeed does the block return a binding.
        missingId:
        {
            id = R.id.jo;
            ImageView backBtn = rootView.findViewById(R.id.jo);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.wl;
            ZZFrameLayout centerLayout = rootView.findViewById(R.id.wl);
            if (centerLayout == null) {
                break missingId;
            }

            // Checked third, after the center frame and before the preview surface. When several
            // views are absent, this order decides which id is reported.
            id = R.id.are;
            ZZTextView fragmentScanQrcodeAlbum = rootView.findViewById(R.id.are);
            if (fragmentScanQrcodeAlbum == null) {
                break missingId;
            }

            id = R.id.d0f;
            SurfaceView previewView = rootView.findViewById(R.id.d0f);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.dcg;
            ImageView rightFlashLightBtn = rootView.findViewById(R.id.dcg);
            if (rightFlashLightBtn == null) {
                break missingId;
            }

            id = R.id.fx2;
            QRViewFinderView viewfinderView = rootView.findViewById(R.id.fx2);
            if (viewfinderView == null) {
                break missingId;
            }

            // The root cast throws a ClassCastException when the layout's top element is not a
            // ZZRelativeLayout, even after all six lookups succeed.
            return new ActivityCaptureQrBinding((ZZRelativeLayout) rootView, backBtn, centerLayout,
                    fragmentScanQrcodeAlbum, previewView, rightFlashLightBtn, viewfinderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the package-qualified name from getResourceName for the first
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
