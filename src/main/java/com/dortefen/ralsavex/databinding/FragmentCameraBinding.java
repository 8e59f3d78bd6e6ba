/*
 * Holds typed references to layout R.layout.xk: a ZZRelativeLayout root and six descendants found
 * by id, including a CameraView, a RecyclerView and a ZZSimpleDraweeView. Both inflate methods end
 * in bind, which looks the six views up in a fixed order. bind throws NullPointerException naming
 * the first one absent, so a returned instance never has a null field. Every method except
 * getRootLayout first hands control to PatchProxy with the shared static changeQuickRedirect and
 * uses its result when that result is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.wizcamera.CameraView;

/**
 * 相机布局
 */
public final class FragmentCameraBinding implements ViewBinding {

    /**
     * Static and shared by every instance; each PatchProxy.proxy call here receives it together
     * with that method's own integer.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Backs both getRootLayout and getRoot; bind fills it with the cast root passed in.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * camera view
     */
    @NonNull
    public final CameraView camera;

    /**
     * 底部容器
     */
    @NonNull
    public final ZZFrameLayout controlBottom;

    @NonNull
    public final ZZView mongoliaLayer;

    @NonNull
    public final BubbleContent previewTip;

    @NonNull
    public final RecyclerView recyclerPics;

    @NonNull
    public final ZZSimpleDraweeView sdvPreview;

    /**
     * Private, so instances come only from bind, which has checked every argument for null.
     */
    private FragmentCameraBinding(@NonNull ZZRelativeLayout rootView,
                                  @NonNull CameraView camera,
                                  @NonNull ZZFrameLayout controlBottom,
                                  @NonNull ZZView mongoliaLayer,
                                  @NonNull BubbleContent previewTip,
                                  @NonNull RecyclerView recyclerPics,
                                  @NonNull ZZSimpleDraweeView sdvPreview) {
        this.rootView = rootView;
        this.camera = camera;
        this.controlBottom = controlBottom;
        this.mongoliaLayer = mongoliaLayer;
        this.previewTip = previewTip;
        this.recyclerPics = recyclerPics;
        this.sdvPreview = sdvPreview;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance call passes this and false, while the static methods pass null and true. A
        // supported result replaces the root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7236,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Returns the root as ZZRelativeLayout and does not consult PatchProxy.
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }


    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                7233, new Class[]{LayoutInflater.class}, FragmentCameraBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCameraBinding) proxyResult.result;
        }
        // A null parent and false give a detached root without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToParent travels in the argument array as a Byte of 1 or 0, while the declared
        // parameter type stays boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                        new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 7234,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentCameraBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCameraBinding) proxyResult.result;
        }
        // Inflating with attach false makes inflate return the layout root rather than parent.
        // parent, when given, still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.xk, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                7235, new Class[]{View.class}, FragmentCameraBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentCameraBinding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // id is stored before each lookup so that a break leaves it naming the missing view.
            // The order camera, controlBottom, mongoliaLayer, previewTip, recyclerPics, sdvPreview
            // decides which one is reported when several are absent.
            id = R.id.u7;
            CameraView camera = rootView.findViewById(id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.a7h;
            ZZFrameLayout controlBottom = rootView.findViewById(id);
            if (controlBottom == null) {
                break missingId;
            }

            id = R.id.ciu;
            ZZView mongoliaLayer = rootView.findViewById(id);
            if (mongoliaLayer == null) {
                break missingId;
            }

            id = R.id.d0e;
            BubbleContent previewTip = rootView.findViewById(id);
            if (previewTip == null) {
                break missingId;
            }

            id = R.id.d9g;
            // findViewById searches the whole subtree under the root, not only its direct
            // children.
            RecyclerView recyclerPics = rootView.findViewById(id);
            if (recyclerPics == null) {
                break missingId;
            }

            id = R.id.drv;
            ZZSimpleDraweeView sdvPreview = rootView.findViewById(id);
            if (sdvPreview == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of another type throws
            // ClassCastException after all six lookups have succeeded.
            return new FragmentCameraBinding((ZZRelativeLayout) rootView, camera, controlBottom, mongoliaLayer,
                    previewTip, recyclerPics, sdvPreview);
        }
        // Reached only by break. getResourceName turns id into its package-qualified name, which
        // the exception message then includes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
