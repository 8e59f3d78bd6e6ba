/*
 * Binds the inflated video-header layout to typed references for its children, so callers can
 * reach them without their own lookups. The one-argument inflate calls the three-argument inflate,
 * which inflates the layout and passes the root to bind. bind finds each child and builds the
 * final instance through the private constructor. Each public method first offers its call to
 * PatchProxy with the shared changeQuickRedirect; when the result's isSupported is set, that
 * result is returned instead of running the normal body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemEagleInfoDetailTopVideoBinding implements ViewBinding {
    /**
     * Shared static hook read by every PatchProxy call in this class; the shown code never assigns
     * it, so it keeps Java's default of null unless something outside sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the root view for both constructor
     * arguments.
     */
    @NonNull
    public final ConstraintLayout goodsDetailHeaderUser;

    @NonNull
    public final ZZImageView imgVideoPlay;

    @NonNull
    public final ProgressBar pbVideoLoading;

    @NonNull
    public final ZZSimpleDraweeView sdvVideoMute;

    @NonNull
    public final ZZTextView tvVideoError;

    @NonNull
    public final PlayerView videoPlayer;

    @NonNull
    public final View viewProgress;

    private ItemEagleInfoDetailTopVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout goodsDetailHeaderUser, @NonNull ZZImageView imgVideoPlay, @NonNull ProgressBar pbVideoLoading, @NonNull ZZSimpleDraweeView sdvVideoMute, @NonNull ZZTextView tvVideoError, @NonNull PlayerView videoPlayer, @NonNull View viewProgress) {
        this.rootView = rootView;
        this.goodsDetailHeaderUser = goodsDetailHeaderUser;
        this.imgVideoPlay = imgVideoPlay;
        this.pbVideoLoading = pbVideoLoading;
        this.sdvVideoMute = sdvVideoMute;
        this.tvVideoError = tvVideoError;
        this.videoPlayer = videoPlayer;
        this.viewProgress = viewProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Instance method, so it passes this and false, while the static methods below pass null
        // and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9081, new Class[0],
                View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemEagleInfoDetailTopVideoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9078,
                new Class[]{LayoutInflater.class}, ItemEagleInfoDetailTopVideoBinding.class);
        if (result.isSupported) {
            return (ItemEagleInfoDetailTopVideoBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEagleInfoDetailTopVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 9079,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ItemEagleInfoDetailTopVideoBinding.class);
        if (result.isSupported) {
            return (ItemEagleInfoDetailTopVideoBinding) result.result;
        }
        // Always inflates detached, so the call returns the layout's own root rather than the
        // parent; a non-null parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.ac9, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEagleInfoDetailTopVideoBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9080,
                new Class[]{View.class}, ItemEagleInfoDetailTopVideoBinding.class);
        if (result.isSupported) {
            return (ItemEagleInfoDetailTopVideoBinding) result.result;
        }
        int id;
        // A failed lookup breaks out of this labeled block, which skips the return and reaches the
        // throw below.
        missingId: {
            // The root itself is this field; if the root is not a ConstraintLayout, the cast
            // throws ClassCastException before any ID is checked.
            ConstraintLayout goodsDetailHeaderUser = (ConstraintLayout) rootView;

            id = R.id.bet;
            ZZImageView imgVideoPlay = rootView.findViewById(R.id.bet);
            if (imgVideoPlay == null) {
                break missingId;
            }

            id = R.id.cwi;
            ProgressBar pbVideoLoading = rootView.findViewById(R.id.cwi);
            if (pbVideoLoading == null) {
                break missingId;
            }

            id = R.id.dur;
            ZZSimpleDraweeView sdvVideoMute = rootView.findViewById(R.id.dur);
            if (sdvVideoMute == null) {
                break missingId;
            }

            id = R.id.fml;
            ZZTextView tvVideoError = rootView.findViewById(R.id.fml);
            if (tvVideoError == null) {
                break missingId;
            }

            id = R.id.fsh;
            PlayerView videoPlayer = rootView.findViewById(R.id.fsh);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.fvj;
            View viewProgress = rootView.findViewById(R.id.fvj);
            if (viewProgress == null) {
                break missingId;
            }

            return new ItemEagleInfoDetailTopVideoBinding((ConstraintLayout) rootView, goodsDetailHeaderUser, imgVideoPlay,
                    pbVideoLoading, sdvVideoMute, tvVideoError, videoPlayer, viewProgress);
        }
        // Turns the numeric ID into its resource name so the message is readable; for example, if
        // the lookup for R.id.cwi returned null, id still holds R.id.cwi and that name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
