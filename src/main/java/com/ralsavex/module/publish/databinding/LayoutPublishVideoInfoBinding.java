/*
 * Binds a video-info layout with a ZZRoundConstraintLayout root and five required children: two
 * ZZImageViews, two ZZTextViews and a ZZSimpleDraweeView. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an already inflated root to bind. bind looks the
 * children up in a fixed order and either builds the binding through the private constructor or
 * throws naming the first id it could not find. Each public method first lets PatchProxy answer
 * the call; only an unsupported result runs the normal body.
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
import com.ralsavex.publish.widget.ZZRoundConstraintLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPublishVideoInfoBinding implements ViewBinding {
    /**
     * Static redirect handed to PatchProxy.proxy by each public method; a supported result
     * replaces that method's normal return value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRoundConstraintLayout rootView;

    @NonNull
    public final ZZImageView addVideoBtn;

    @NonNull
    public final ZZTextView selectVideoCover;

    @NonNull
    public final ZZTextView uploadStatus;

    @NonNull
    public final ZZImageView videoFlagIv;

    @NonNull
    public final ZZSimpleDraweeView videoInfoSdv;

    /**
     * Only bind calls this, so every field is already known to be non-null; its argument order
     * must match the order bind passes the views.
     */
    private LayoutPublishVideoInfoBinding(
            @NonNull ZZRoundConstraintLayout rootView,
            @NonNull ZZImageView addVideoBtn,
            @NonNull ZZTextView selectVideoCover,
            @NonNull ZZTextView uploadStatus,
            @NonNull ZZImageView videoFlagIv,
            @NonNull ZZSimpleDraweeView videoInfoSdv) {
        this.rootView = rootView;
        this.addVideoBtn = addVideoBtn;
        this.selectVideoCover = selectVideoCover;
        this.uploadStatus = uploadStatus;
        this.videoFlagIv = videoFlagIv;
        this.videoInfoSdv = videoInfoSdv;
    }

    @Override
    @NonNull
    public ZZRoundConstraintLayout getRoot() {
        // The proxy is told the return type is View, so a patched result is cast back to
        // ZZRoundConstraintLayout before returning.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68546, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZRoundConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutPublishVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68543, new Class[]{LayoutInflater.class}, LayoutPublishVideoInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishVideoInfoBinding) proxyResult.result;
        }
        // Shortcut for inflating with no parent; the result is detached and its root has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the proxy's Object
        // argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68544, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPublishVideoInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishVideoInfoBinding) proxyResult.result;
        }
        // attachToRoot stays false so that inflate returns the layout's own root; attaching is
        // done below with addView only when asked.
        View root = inflater.inflate(LayoutRes2.layout_publish_video_info, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishVideoInfoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68545, new Class[]{View.class}, LayoutPublishVideoInfoBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPublishVideoInfoBinding) proxyResult.result;
        }
        // Updated before each lookup, so when the labeled block is left early it holds the id that
        // failed.
        int id;
        missingId:
        {
            // Lookups run in field order and stop at the first miss, so only one missing view is
            // reported per call; after fixing it, a later one may fail next.
            id = ViewIds.add_video_btn;
            ZZImageView addVideoBtn = ((ZZImageView) rootView.findViewById(id));
            if (addVideoBtn == null) {
                break missingId;
            }

            id = ViewIds.select_video_cover;
            ZZTextView selectVideoCover = ((ZZTextView) rootView.findViewById(id));
            if (selectVideoCover == null) {
                break missingId;
            }

            id = ViewIds.upload_status;
            ZZTextView uploadStatus = ((ZZTextView) rootView.findViewById(id));
            if (uploadStatus == null) {
                break missingId;
            }

            id = ViewIds.video_flag_iv;
            ZZImageView videoFlagIv = ((ZZImageView) rootView.findViewById(id));
            if (videoFlagIv == null) {
                break missingId;
            }

            id = ViewIds.video_info_sdv;
            ZZSimpleDraweeView videoInfoSdv = ((ZZSimpleDraweeView) rootView.findViewById(id));
            if (videoInfoSdv == null) {
                break missingId;
            }

            // The root must really be a ZZRoundConstraintLayout; another root type fails this cast
            // with ClassCastException.
            return new LayoutPublishVideoInfoBinding((ZZRoundConstraintLayout) rootView, addVideoBtn,
                    selectVideoCover, uploadStatus, videoFlagIv, videoInfoSdv);
        }
        // Reached only by a break; for example, if add_video_btn is missing, the message names
        // that id's resource and none of the four later ones are looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
