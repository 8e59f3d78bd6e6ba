/*
 * Binds the selected-media grid item layout to typed fields for its cover mark, delete icon,
 * description, two image views, upload status and video flag. The inflate overloads inflate the
 * item unattached by default and pass the root to bind. bind finds the seven children in a fixed
 * order and throws naming the first one missing. Each public method first asks the Robust
 * PatchProxy whether a patch supplies the result.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.pangu.view.ZZSquareRoundRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class PanguItemPublishSelectedMediaBinding implements ViewBinding {
    /**
     * Robust hot-fix hook; every method hands it to PatchProxy.proxy before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZSquareRoundRelativeLayout rootView;

    @NonNull
    public final ZZTextView coverMark;

    @NonNull
    public final ZZImageView deleteMedia;

    @NonNull
    public final ZZTextView pictureDesc;

    @NonNull
    public final ZZSimpleDraweeView selectMediaSdv;

    @NonNull
    public final ZZSimpleDraweeView templateSdv;

    @NonNull
    public final ZZTextView uploadStatus;

    @NonNull
    public final ZZImageView videoFlagIv;

    /**
     * Private, so instances come only from bind, after all seven children have been found.
     */
    private PanguItemPublishSelectedMediaBinding(
            @NonNull ZZSquareRoundRelativeLayout rootView, @NonNull ZZTextView coverMark,
            @NonNull ZZImageView deleteMedia, @NonNull ZZTextView pictureDesc,
            @NonNull ZZSimpleDraweeView selectMediaSdv, @NonNull ZZSimpleDraweeView templateSdv,
            @NonNull ZZTextView uploadStatus, @NonNull ZZImageView videoFlagIv) {
        this.rootView = rootView;
        this.coverMark = coverMark;
        this.deleteMedia = deleteMedia;
        this.pictureDesc = pictureDesc;
        this.selectMediaSdv = selectMediaSdv;
        this.templateSdv = templateSdv;
        this.uploadStatus = uploadStatus;
        this.videoFlagIv = videoFlagIv;
    }

    @Override
    @NonNull
    public View getRoot() {
        // If a patch reports the call as supported, its result is returned in place of the root.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68636, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Same view as getRoot, typed as the square rounded root layout.
     */
    @NonNull
    public ZZSquareRoundRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static PanguItemPublishSelectedMediaBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68633, new Class[]{LayoutInflater.class}, PanguItemPublishSelectedMediaBinding.class);
        if (proxyResult.isSupported) {
            return (PanguItemPublishSelectedMediaBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attaching, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanguItemPublishSelectedMediaBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68634, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PanguItemPublishSelectedMediaBinding.class);
        if (proxyResult.isSupported) {
            return (PanguItemPublishSelectedMediaBinding) proxyResult.result;
        }
        // Inflated without attaching; a supplied parent still gives the root its layout params,
        // and the root is added by hand below if asked.
        View root = inflater.inflate(LayoutRes2.pangu_item_publish_selected_media, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanguItemPublishSelectedMediaBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68635, new Class[]{View.class}, PanguItemPublishSelectedMediaBinding.class);
        if (proxyResult.isSupported) {
            return (PanguItemPublishSelectedMediaBinding) proxyResult.result;
        }
        // Carries the ID under lookup; when control leaves the block early, it names the view that
        // was not found.
        int id;
        missingId: {
            id = ViewIds.cover_mark;
            // Lookups run in a fixed order and stop at the first miss. Example: if picture_desc is
            // missing, cover_mark and delete_media were found, id stays at picture_desc, and the
            // four remaining lookups are skipped.
            ZZTextView coverMark = rootView.findViewById(id);
            if (coverMark != null) {
                id = ViewIds.delete_media;
                ZZImageView deleteMedia = rootView.findViewById(id);
                if (deleteMedia != null) {
                    id = ViewIds.picture_desc;
                    ZZTextView pictureDesc = rootView.findViewById(id);
                    if (pictureDesc != null) {
                        id = ViewIds.select_media_sdv;
                        ZZSimpleDraweeView selectMediaSdv = rootView.findViewById(id);
                        if (selectMediaSdv != null) {
                            id = ViewIds.template_sdv;
                            ZZSimpleDraweeView templateSdv = rootView.findViewById(id);
                            if (templateSdv != null) {
                                id = ViewIds.upload_status;
                                ZZTextView uploadStatus = rootView.findViewById(id);
                                if (uploadStatus != null) {
                                    id = ViewIds.video_flag_iv;
                                    ZZImageView videoFlagIv = rootView.findViewById(id);
                                    if (videoFlagIv != null) {
                                        // Reached only after all seven lookups succeed; the root
                                        // is cast here, so a root that is not a
                                        // ZZSquareRoundRelativeLayout throws ClassCastException.
                                        return new PanguItemPublishSelectedMediaBinding((ZZSquareRoundRelativeLayout) rootView, coverMark, deleteMedia, pictureDesc, selectMediaSdv, templateSdv, uploadStatus, videoFlagIv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any failed null check falls through to here without building a binding.
            break missingId;
        }
        // getResourceName resolves the ID for the message and throws Resources.NotFoundException
        // if the ID is not a known resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
