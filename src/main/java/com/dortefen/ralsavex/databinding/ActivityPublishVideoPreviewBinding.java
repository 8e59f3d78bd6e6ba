/*
 * Gives typed access to six required views of a layout rooted in a ConstraintLayout. inflate
 * creates the tree from R.layout.bf, optionally adds it to a parent, and passes it to bind. bind
 * searches for each view by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id not found. Each public method runs its own body only
 * when PatchProxy does not report the call as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Built only by bind through the private constructor, after all six lookups have returned non-null
 * views.
 */
@SuppressWarnings("unused")
public final class ActivityPublishVideoPreviewBinding implements ViewBinding {
    /**
     * Redirect handed to each PatchProxy.proxy call in this class; a supported result skips the
     * method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView coverView;

    @NonNull
    public final ZZTextView deleteVideo;

    @NonNull
    public final ZZImageView imgHeadBarLeft;

    @NonNull
    public final ZZFrameLayout titleBar;

    @NonNull
    public final ZZTextView tvSelectCover;

    @NonNull
    public final ZZVideoView videoView;

    private ActivityPublishVideoPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZSimpleDraweeView coverView, @NonNull ZZTextView deleteVideo,
            @NonNull ZZImageView imgHeadBarLeft, @NonNull ZZFrameLayout titleBar,
            @NonNull ZZTextView tvSelectCover, @NonNull ZZVideoView videoView) {
        this.rootView = rootView;
        this.coverView = coverView;
        this.deleteVideo = deleteVideo;
        this.imgHeadBarLeft = imgHeadBarLeft;
        this.titleBar = titleBar;
        this.tvSelectCover = tvSelectCover;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Whatever a patch returns is cast to ConstraintLayout, so it must be of that type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5261, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static ActivityPublishVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5258, new Class[]{LayoutInflater.class}, ActivityPublishVideoPreviewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityPublishVideoPreviewBinding) proxyResult.result;
        }
        // Inflates with no parent and no attaching; the caller must add the returned root to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublishVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5259, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityPublishVideoPreviewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityPublishVideoPreviewBinding) proxyResult.result;
        }
        // When a parent is given, it is used here only for layout params. Attaching is done
        // separately, so it follows attachToParent.
        View root = inflater.inflate(R.layout.bf, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublishVideoPreviewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5260, new Class[]{View.class}, ActivityPublishVideoPreviewBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityPublishVideoPreviewBinding) proxyResult.result;
        }
        // id holds the view being looked up, reported if it is missing
        int id;
        // On a miss, control leaves this block with id still set to the view just searched. For
        // example, if coverView and deleteVideo are found but imgHeadBarLeft is not, id is
        // R.id.bbh.
        missingId: {
            id = R.id.a8w;
            ZZSimpleDraweeView coverView = rootView.findViewById(R.id.a8w);
            if (coverView == null) {
                break missingId;
            }

            id = R.id.aag;
            ZZTextView deleteVideo = rootView.findViewById(R.id.aag);
            if (deleteVideo == null) {
                break missingId;
            }

            id = R.id.bbh;
            ZZImageView imgHeadBarLeft = rootView.findViewById(R.id.bbh);
            if (imgHeadBarLeft == null) {
                break missingId;
            }

            id = R.id.efm;
            ZZFrameLayout titleBar = rootView.findViewById(R.id.efm);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.fgk;
            ZZTextView tvSelectCover = rootView.findViewById(R.id.fgk);
            if (tvSelectCover == null) {
                break missingId;
            }

            id = R.id.fsv;
            // This is the last lookup; after it, every local is known to be non-null.
            ZZVideoView videoView = rootView.findViewById(R.id.fsv);
            if (videoView == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, so a root of another type passes
            // every lookup and then fails with ClassCastException.
            return new ActivityPublishVideoPreviewBinding((ConstraintLayout) rootView, coverView,
                    deleteVideo, imgHeadBarLeft, titleBar, tvSelectCover, videoView);
        }
        // Reached only by a break, so id names the missing view; getResourceName gives its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
