/*
 * Wraps layout R.layout.t8, whose root is a ZZLinearLayout. inflate loads it and passes the root
 * to bind, which finds twenty-four child views by id and stores them, together with the root
 * itself, in public final fields; getRoot returns that root. Each method first asks PatchProxy and
 * returns its result when isSupported is set. bind checks the lookups in a fixed order and stops
 * at the first that comes back null, throwing a NullPointerException that names that id. A binding
 * that is returned therefore has every field non-null.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class DialogDeerInfoDetailVideoBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy.proxy call in this class; getRoot passes this with
     * false, while the static methods pass null with true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZFrameLayout fraDialogInfoDetailVideoTitlebarContainer;

    @NonNull
    public final ZZImageView imgClose;

    @NonNull
    public final ZZImageView imgVideoPlay;

    /**
     * Never looked up by id: bind assigns the root view itself, so layout and getRoot() return one
     * object.
     */
    @NonNull
    public final ZZLinearLayout layout;

    @NonNull
    public final ConstraintLayout layoutBottomMenu;

    @NonNull
    public final ConstraintLayout layoutVideo;

    @NonNull
    public final ProgressBar pbVideoLoading;

    @NonNull
    public final ZZSimpleDraweeView sdvVideoComment;

    @NonNull
    public final ZZSimpleDraweeView sdvVideoImage;

    @NonNull
    public final ZZSimpleDraweeView sdvVideoMute;

    @NonNull
    public final ZZSimpleDraweeView sdvVideoSell;

    @NonNull
    public final ZZSimpleDraweeView sdvVideoShare;

    @NonNull
    public final SeekBar seek;

    @NonNull
    public final ZZTextView tvButton;

    @NonNull
    public final ZZTextView tvCurrentTime;

    @NonNull
    public final ZZTextView tvPrice;

    @NonNull
    public final ZZTextView tvTitle;

    @NonNull
    public final ZZTextView tvTotalTime;

    @NonNull
    public final ZZTextView tvVideoComment;

    @NonNull
    public final ZZTextView tvVideoError;

    @NonNull
    public final ZZTextView tvVideoSell;

    @NonNull
    public final ZZTextView tvVideoShare;

    /**
     * ExoPlayer's PlayerView; this class stores only the reference and configures nothing on it.
     */
    @NonNull
    public final PlayerView videoPlayer;

    @NonNull
    public final ZZTextView viewComment;

    @NonNull
    public final ZZTextView viewWant;

    /**
     * Only bind calls this, after all lookups succeed. Many parameters share the type ZZTextView
     * or ZZSimpleDraweeView, so swapping two arguments would still compile and wire the wrong
     * views.
     */
    private DialogDeerInfoDetailVideoBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZFrameLayout fraDialogInfoDetailVideoTitlebarContainer,
            @NonNull ZZImageView imgClose, @NonNull ZZImageView imgVideoPlay,
            @NonNull ZZLinearLayout layout, @NonNull ConstraintLayout layoutBottomMenu,
            @NonNull ConstraintLayout layoutVideo, @NonNull ProgressBar pbVideoLoading,
            @NonNull ZZSimpleDraweeView sdvVideoComment, @NonNull ZZSimpleDraweeView sdvVideoImage,
            @NonNull ZZSimpleDraweeView sdvVideoMute, @NonNull ZZSimpleDraweeView sdvVideoSell,
            @NonNull ZZSimpleDraweeView sdvVideoShare, @NonNull SeekBar seek,
            @NonNull ZZTextView tvButton, @NonNull ZZTextView tvCurrentTime,
            @NonNull ZZTextView tvPrice, @NonNull ZZTextView tvTitle, @NonNull ZZTextView tvTotalTime,
            @NonNull ZZTextView tvVideoComment, @NonNull ZZTextView tvVideoError,
            @NonNull ZZTextView tvVideoSell, @NonNull ZZTextView tvVideoShare,
            @NonNull PlayerView videoPlayer, @NonNull ZZTextView viewComment,
            @NonNull ZZTextView viewWant) {
        this.rootView = rootView;
        this.fraDialogInfoDetailVideoTitlebarContainer = fraDialogInfoDetailVideoTitlebarContainer;
        this.imgClose = imgClose;
        this.imgVideoPlay = imgVideoPlay;
        this.layout = layout;
        this.layoutBottomMenu = layoutBottomMenu;
        this.layoutVideo = layoutVideo;
        this.pbVideoLoading = pbVideoLoading;
        this.sdvVideoComment = sdvVideoComment;
        this.sdvVideoImage = sdvVideoImage;
        this.sdvVideoMute = sdvVideoMute;
        this.sdvVideoSell = sdvVideoSell;
        this.sdvVideoShare = sdvVideoShare;
        this.seek = seek;
        this.tvButton = tvButton;
        this.tvCurrentTime = tvCurrentTime;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvTotalTime = tvTotalTime;
        this.tvVideoComment = tvVideoComment;
        this.tvVideoError = tvVideoError;
        this.tvVideoSell = tvVideoSell;
        this.tvVideoShare = tvVideoShare;
        this.videoPlayer = videoPlayer;
        this.viewComment = viewComment;
        this.viewWant = viewWant;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6752, new Class[0],
                View.class);
        // When the hook handles the call, its result is cast and returned in place of rootView.
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static DialogDeerInfoDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6749,
                new Class[]{LayoutInflater.class}, DialogDeerInfoDetailVideoBinding.class);
        if (result.isSupported) {
            return (DialogDeerInfoDetailVideoBinding) result.result;
        }
        // Same as inflate(inflater, null, false): the root is inflated without a parent and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeerInfoDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the type array
        // still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6750,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogDeerInfoDetailVideoBinding.class);
        if (result.isSupported) {
            return (DialogDeerInfoDetailVideoBinding) result.result;
        }
        // With attachToRoot true, LayoutInflater would return the parent, not the inflated root,
        // and bind would then look up ids in the wrong view. Attaching is done by hand below
        // instead.
        View root = inflater.inflate(R.layout.t8, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeerInfoDetailVideoBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6751,
                new Class[]{View.class}, DialogDeerInfoDetailVideoBinding.class);
        if (result.isSupported) {
            return (DialogDeerInfoDetailVideoBinding) result.result;
        }
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // A break skips the return and goes straight to the throw after the block, so the only way
        // to finish normally is the return inside it.
        missingId: {
            // Lookups run in this order, and the first null decides the error. For example, if ar2
            // and ban resolve but bet does not, id still holds R.id.bet at the break and the
            // exception names bet.
            id = R.id.ar2;
            // The generic findViewById takes its type from the declared variable, so a view of
            // another class under this id throws ClassCastException instead of the missing-view
            // message.
            ZZFrameLayout fraDialogInfoDetailVideoTitlebarContainer = rootView.findViewById(id);
            if (fraDialogInfoDetailVideoTitlebarContainer == null) {
                break missingId;
            }

            id = R.id.ban;
            ZZImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.bet;
            ZZImageView imgVideoPlay = rootView.findViewById(id);
            if (imgVideoPlay == null) {
                break missingId;
            }

            // The root itself is cast here with no null check. A root that is not a ZZLinearLayout
            // passes the first three lookups and then throws ClassCastException at this point.
            ZZLinearLayout layout = (ZZLinearLayout) rootView;

            id = R.id.bwa;
            ConstraintLayout layoutBottomMenu = rootView.findViewById(id);
            if (layoutBottomMenu == null) {
                break missingId;
            }

            id = R.id.c1g;
            ConstraintLayout layoutVideo = rootView.findViewById(id);
            if (layoutVideo == null) {
                break missingId;
            }

            id = R.id.cwi;
            ProgressBar pbVideoLoading = rootView.findViewById(id);
            if (pbVideoLoading == null) {
                break missingId;
            }

            id = R.id.dum;
            ZZSimpleDraweeView sdvVideoComment = rootView.findViewById(id);
            if (sdvVideoComment == null) {
                break missingId;
            }

            id = R.id.dup;
            ZZSimpleDraweeView sdvVideoImage = rootView.findViewById(id);
            if (sdvVideoImage == null) {
                break missingId;
            }

            id = R.id.dur;
            ZZSimpleDraweeView sdvVideoMute = rootView.findViewById(id);
            if (sdvVideoMute == null) {
                break missingId;
            }

            id = R.id.dus;
            ZZSimpleDraweeView sdvVideoSell = rootView.findViewById(id);
            if (sdvVideoSell == null) {
                break missingId;
            }

            id = R.id.dut;
            ZZSimpleDraweeView sdvVideoShare = rootView.findViewById(id);
            if (sdvVideoShare == null) {
                break missingId;
            }

            id = R.id.dxm;
            SeekBar seek = rootView.findViewById(id);
            if (seek == null) {
                break missingId;
            }

            id = R.id.eq5;
            ZZTextView tvButton = rootView.findViewById(id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.etw;
            ZZTextView tvCurrentTime = rootView.findViewById(id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.fbg;
            ZZTextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.fkv;
            ZZTextView tvTotalTime = rootView.findViewById(id);
            if (tvTotalTime == null) {
                break missingId;
            }

            id = R.id.fmk;
            ZZTextView tvVideoComment = rootView.findViewById(id);
            if (tvVideoComment == null) {
                break missingId;
            }

            id = R.id.fml;
            ZZTextView tvVideoError = rootView.findViewById(id);
            if (tvVideoError == null) {
                break missingId;
            }

            id = R.id.fmm;
            ZZTextView tvVideoSell = rootView.findViewById(id);
            if (tvVideoSell == null) {
                break missingId;
            }

            id = R.id.fmn;
            ZZTextView tvVideoShare = rootView.findViewById(id);
            if (tvVideoShare == null) {
                break missingId;
            }

            id = R.id.fsh;
            PlayerView videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.ftm;
            ZZTextView viewComment = rootView.findViewById(id);
            if (viewComment == null) {
                break missingId;
            }

            id = R.id.fx0;
            ZZTextView viewWant = rootView.findViewById(id);
            if (viewWant == null) {
                break missingId;
            }

            // rootView is cast a second time to fill the private root field, which is the same
            // object passed as layout.
            return new DialogDeerInfoDetailVideoBinding((ZZLinearLayout) rootView,
                    fraDialogInfoDetailVideoTitlebarContainer, imgClose, imgVideoPlay, layout,
                    layoutBottomMenu, layoutVideo, pbVideoLoading, sdvVideoComment, sdvVideoImage,
                    sdvVideoMute, sdvVideoSell, sdvVideoShare, seek, tvButton, tvCurrentTime,
                    tvPrice, tvTitle, tvTotalTime, tvVideoComment, tvVideoError, tvVideoSell,
                    tvVideoShare, videoPlayer, viewComment, viewWant);
        }
        // Reached only through a break, so id is the id of the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
