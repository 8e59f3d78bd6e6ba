/*
 * Binds the face download layout, all under a ZZRelativeLayout root: a download button, a stop
 * image, a downloading container, a progress bar, a face image and a name label. inflate() creates
 * the layout and hands its root to bind(). bind() checks the six children in a fixed order before
 * building the object. Each public method first calls PatchProxy.proxy and, when the result is
 * supported, returns that value and skips its own body.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class FragmentNeedDownloadFaceBinding implements ViewBinding {

    /**
     * Handed to every PatchProxy.proxy call below; since it is public, static and not final, other
     * code can assign it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZButton btnDownload;

    @NonNull
    public final ZZImageView imgStopDownload;

    @NonNull
    public final ZZRelativeLayout layoutDownloading;

    @NonNull
    public final ZZProgressBar progressBar;

    @NonNull
    public final ZZSimpleDraweeView sdvFaceItem;

    @NonNull
    public final ZZTextView tvFaceName;

    /**
     * Instances come only from bind(), after each of the six lookups has returned a non-null view.
     */
    private FragmentNeedDownloadFaceBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZButton btnDownload, @NonNull ZZImageView imgStopDownload,
            @NonNull ZZRelativeLayout layoutDownloading, @NonNull ZZProgressBar progressBar,
            @NonNull ZZSimpleDraweeView sdvFaceItem, @NonNull ZZTextView tvFaceName) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.imgStopDownload = imgStopDownload;
        this.layoutDownloading = layoutDownloading;
        this.progressBar = progressBar;
        this.sdvFaceItem = sdvFaceItem;
        this.tvFaceName = tvFaceName;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If the proxy does not support the call, the root comes from getRootView(), which returns
        // the field set in the constructor.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61567,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentNeedDownloadFaceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61564,
                new Class[]{LayoutInflater.class}, FragmentNeedDownloadFaceBinding.class);
        if (result.isSupported) {
            return (FragmentNeedDownloadFaceBinding) result.result;
        }
        // Equivalent to inflate(inflater, null, false): no parent to supply layout params, and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNeedDownloadFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte (1 for true, 0 for false) to fit the Object array, while
        // the matching Class entry stays boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 61565,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentNeedDownloadFaceBinding.class);
        if (result.isSupported) {
            return (FragmentNeedDownloadFaceBinding) result.result;
        }
        // Inflating with attachToRoot false keeps the return value as the inflated root, which
        // bind() must receive; the parent, when present, still shapes its layout params.
        View root = inflater.inflate(LayoutRes2.fragment_need_download_face, parent, false);
        // With attachToParent true, a null parent causes a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNeedDownloadFaceBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61566,
                new Class[]{View.class}, FragmentNeedDownloadFaceBinding.class);
        if (result.isSupported) {
            return (FragmentNeedDownloadFaceBinding) result.result;
        }
        // The labeled block gives a single exit for any missing view: each step stores its ID
        // first, so after a break id identifies the lookup that failed.
        int id;
        missingId: {
            // Lookup order decides what is reported: if btn_download and progress_bar were both
            // absent, only btn_download would appear in the message.
            id = ViewIds.btn_download;
            ZZButton btnDownload = rootView.findViewById(id);
            if (btnDownload == null) {
                break missingId;
            }

            id = ViewIds.img_stop_download;
            ZZImageView imgStopDownload = rootView.findViewById(id);
            if (imgStopDownload == null) {
                break missingId;
            }

            id = ViewIds.layout_downloading;
            ZZRelativeLayout layoutDownloading = rootView.findViewById(id);
            if (layoutDownloading == null) {
                break missingId;
            }

            id = ViewIds.progress_bar;
            ZZProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIds.sdv_face_item;
            ZZSimpleDraweeView sdvFaceItem = rootView.findViewById(id);
            if (sdvFaceItem == null) {
                break missingId;
            }

            id = ViewIds.tv_face_name;
            ZZTextView tvFaceName = rootView.findViewById(id);
            if (tvFaceName == null) {
                break missingId;
            }

            // Reached once all six views are found; the root must be a ZZRelativeLayout for the
            // cast to succeed.
            return new FragmentNeedDownloadFaceBinding((ZZRelativeLayout) rootView, btnDownload,
                    imgStopDownload, layoutDownloading, progressBar, sdvFaceItem, tvFaceName);
        }
        // The numeric id is turned into its resource name, so the NullPointerException message
        // shows the missing view's name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
