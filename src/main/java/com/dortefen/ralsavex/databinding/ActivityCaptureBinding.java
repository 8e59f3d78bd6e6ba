/*
 * Binds the capture screen's layout to five typed view fields: a back button, a center frame, a
 * camera preview surface, a flash-light button and a viewfinder. Both inflate overloads end in
 * bind, and bind can also take an already inflated root, so every instance comes from one lookup
 * path. bind searches the children in a fixed order and throws on the first absent one, so a
 * returned binding never holds a null field. Every public method except getRootLayout first offers
 * the call to the Robust PatchProxy, and returns the patch's result when the proxy reports
 * isSupported.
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
import com.ralsavex.uilib.zxing.ViewfinderView;

public final class ActivityCaptureBinding implements ViewBinding {

    /**
     * Static, so one value serves all instances. Every PatchProxy.proxy call in this class passes
     * it together with a number that is different for each method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ZZFrameLayout centerLayout;

    @NonNull
    public final SurfaceView previewView;

    @NonNull
    public final ImageView rightFlashLightBtn;

    @NonNull
    public final ViewfinderView viewfinderView;

    private ActivityCaptureBinding(@NonNull ZZRelativeLayout rootView,
                                   @NonNull ImageView backBtn,
                                   @NonNull ZZFrameLayout centerLayout,
                                   @NonNull SurfaceView previewView,
                                   @NonNull ImageView rightFlashLightBtn,
                                   @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.centerLayout = centerLayout;
        this.previewView = previewView;
        this.rightFlashLightBtn = rightFlashLightBtn;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Without a patch result this returns the same object as getRootLayout, typed as a plain
        // View to meet the ViewBinding contract.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5121, new Class[0], View.class);
        if (proxyResult.isSupported) return (View) proxyResult.result;
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5118, new Class[]{LayoutInflater.class}, ActivityCaptureBinding.class);
        if (proxyResult.isSupported) return (ActivityCaptureBinding) proxyResult.result;
        // Inflates with no parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The boolean goes into the Object array as a Byte of 1 or 0, while the Class array still
        // lists boolean.class as its type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5119, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityCaptureBinding.class);
        if (proxyResult.isSupported) return (ActivityCaptureBinding) proxyResult.result;
        // Inflating with attachToRoot false returns the layout root itself, which bind needs, and
        // the addView below still attaches it. attachToParent true therefore requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.a_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCaptureBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5120, new Class[]{View.class}, ActivityCaptureBinding.class);
        if (proxyResult.isSupported) return (ActivityCaptureBinding) proxyResult.result;
        // id tracks the view being looked up, so a missing one can be reported by name
        int id;
        // Each break leaves the block with id naming the view just missed, and control falls
        // through to the code that reports it. A full pass returns from inside the block instead.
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
            ViewfinderView viewfinderView = rootView.findViewById(R.id.fx2);
            if (viewfinderView == null) {
                break missingId;
            }

            // A root that is not a ZZRelativeLayout fails at this cast with a ClassCastException,
            // even after all five lookups succeed.
            return new ActivityCaptureBinding((ZZRelativeLayout) rootView, backBtn, centerLayout,
                    previewView, rightFlashLightBtn, viewfinderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the saved id into its package-qualified name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
