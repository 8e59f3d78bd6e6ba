/*
 * Gives typed access to the views of layout R.layout.g6, including a PlayerView, a ProgressBar and
 * several image and text views, through public fields. inflate creates the layout and then relies
 * on bind, while callers that already own an inflated root can call bind themselves. bind looks up
 * thirteen children by id in declaration order and throws at the first one that is missing, so a
 * binding that is returned never has a null field. Every public method first gives the Robust
 * PatchProxy a chance to supply the result and falls back to its own body only when the proxy does
 * not report isSupported.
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

public final class AdapterEagleInfoDetailTopVideoBinding implements ViewBinding {
    /**
     * One static hook serves all four patchable methods; assigning it from outside affects calls
     * on every instance and the static factories alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Refers to the same object as goodsDetailHeaderUser, since bind supplies the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled with the cast root view, not with a child found by id.
     */
    @NonNull
    public final ConstraintLayout goodsDetailHeaderUser;

    @NonNull
    public final ZZImageView imgVideoPlay;

    @NonNull
    public final ProgressBar pbVideoLoading;

    @NonNull
    public final ZZSimpleDraweeView sdvVideoComment;

    @NonNull
    public final ZZSimpleDraweeView sdvVideoMute;

    @NonNull
    public final ZZSimpleDraweeView sdvVideoSell;

    @NonNull
    public final ZZSimpleDraweeView sdvVideoShare;

    @NonNull
    public final ZZTextView tvVideoComment;

    @NonNull
    public final ZZTextView tvVideoError;

    @NonNull
    public final ZZTextView tvVideoSell;

    @NonNull
    public final ZZTextView tvVideoShare;

    /**
     * An ExoPlayer UI view; the binding only holds the reference and attaches no player to it.
     */
    @NonNull
    public final PlayerView videoPlayer;

    /**
     * Typed as plain View because bind looks it up without a narrower cast target; only View
     * methods are available on it without a cast.
     */
    @NonNull
    public final View viewPlaceHolder;

    @NonNull
    public final View viewProgress;

    private AdapterEagleInfoDetailTopVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout goodsDetailHeaderUser, @NonNull ZZImageView imgVideoPlay,
            @NonNull ProgressBar pbVideoLoading, @NonNull ZZSimpleDraweeView sdvVideoComment,
            @NonNull ZZSimpleDraweeView sdvVideoMute, @NonNull ZZSimpleDraweeView sdvVideoSell,
            @NonNull ZZSimpleDraweeView sdvVideoShare, @NonNull ZZTextView tvVideoComment,
            @NonNull ZZTextView tvVideoError, @NonNull ZZTextView tvVideoSell,
            @NonNull ZZTextView tvVideoShare, @NonNull PlayerView videoPlayer,
            @NonNull View viewPlaceHolder, @NonNull View viewProgress) {
        this.rootView = rootView;
        this.goodsDetailHeaderUser = goodsDetailHeaderUser;
        this.imgVideoPlay = imgVideoPlay;
        this.pbVideoLoading = pbVideoLoading;
        this.sdvVideoComment = sdvVideoComment;
        this.sdvVideoMute = sdvVideoMute;
        this.sdvVideoSell = sdvVideoSell;
        this.sdvVideoShare = sdvVideoShare;
        this.tvVideoComment = tvVideoComment;
        this.tvVideoError = tvVideoError;
        this.tvVideoSell = tvVideoSell;
        this.tvVideoShare = tvVideoShare;
        this.videoPlayer = videoPlayer;
        this.viewPlaceHolder = viewPlaceHolder;
        this.viewProgress = viewProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The false flag marks an instance call and the constant differs from those of the static
        // methods; when the proxy reports isSupported, its result is cast to ConstraintLayout and
        // returned in place of rootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 5708, new Class[]{}, View.class);
        if (proxyResult.isSupported) return (ConstraintLayout) proxyResult.result;
        return rootView;
    }

    @NonNull
    public static AdapterEagleInfoDetailTopVideoBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5705, new Class[]{LayoutInflater.class}, AdapterEagleInfoDetailTopVideoBinding.class);
        if (proxyResult.isSupported) return (AdapterEagleInfoDetailTopVideoBinding) proxyResult.result;
        // Passes a null parent and no attaching, so the returned root is detached and carries no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEagleInfoDetailTopVideoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 5706, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterEagleInfoDetailTopVideoBinding.class);
        if (proxyResult.isSupported) return (AdapterEagleInfoDetailTopVideoBinding) proxyResult.result;
        // attachToRoot is always false here so that inflate returns the new view itself; attaching
        // is done below with addView only when asked.
        View root = inflater.inflate(R.layout.g6, parent, false);
        // With attachToParent true, parent must not be null because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterEagleInfoDetailTopVideoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5707, new Class[]{View.class}, AdapterEagleInfoDetailTopVideoBinding.class);
        if (proxyResult.isSupported) return (AdapterEagleInfoDetailTopVideoBinding) proxyResult.result;
        // Tracks the id being resolved so that, after a break, the throw can name exactly the view
        // that was absent.
        int id;
        // The labeled block gives every failed lookup one shared exit to the exception; success
        // returns from within the block.
        missingId: {
            // Casting the root first means a root of the wrong type fails with ClassCastException
            // before any child is checked.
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
            id = R.id.dum;
            ZZSimpleDraweeView sdvVideoComment = rootView.findViewById(R.id.dum);
            if (sdvVideoComment == null) {
                break missingId;
            }
            id = R.id.dur;
            ZZSimpleDraweeView sdvVideoMute = rootView.findViewById(R.id.dur);
            if (sdvVideoMute == null) {
                break missingId;
            }
            id = R.id.dus;
            ZZSimpleDraweeView sdvVideoSell = rootView.findViewById(R.id.dus);
            if (sdvVideoSell == null) {
                break missingId;
            }
            id = R.id.dut;
            ZZSimpleDraweeView sdvVideoShare = rootView.findViewById(R.id.dut);
            if (sdvVideoShare == null) {
                break missingId;
            }
            id = R.id.fmk;
            ZZTextView tvVideoComment = rootView.findViewById(R.id.fmk);
            if (tvVideoComment == null) {
                break missingId;
            }
            id = R.id.fml;
            ZZTextView tvVideoError = rootView.findViewById(R.id.fml);
            if (tvVideoError == null) {
                break missingId;
            }
            id = R.id.fmm;
            ZZTextView tvVideoSell = rootView.findViewById(R.id.fmm);
            if (tvVideoSell == null) {
                break missingId;
            }
            id = R.id.fmn;
            ZZTextView tvVideoShare = rootView.findViewById(R.id.fmn);
            if (tvVideoShare == null) {
                break missingId;
            }
            id = R.id.fsh;
            PlayerView videoPlayer = rootView.findViewById(R.id.fsh);
            if (videoPlayer == null) {
                break missingId;
            }
            id = R.id.fvf;
            // findViewById is generic, so a View target accepts whatever view sits at this id.
            View viewPlaceHolder = rootView.findViewById(R.id.fvf);
            if (viewPlaceHolder == null) {
                break missingId;
            }
            id = R.id.fvj;
            View viewProgress = rootView.findViewById(R.id.fvj);
            if (viewProgress == null) {
                break missingId;
            }

            // The root is passed both as rootView and as goodsDetailHeaderUser.
            return new AdapterEagleInfoDetailTopVideoBinding((ConstraintLayout) rootView,
                    goodsDetailHeaderUser, imgVideoPlay, pbVideoLoading, sdvVideoComment,
                    sdvVideoMute, sdvVideoSell, sdvVideoShare, tvVideoComment, tvVideoError,
                    tvVideoSell, tvVideoShare, videoPlayer, viewPlaceHolder, viewProgress);
        }
        // Resolves the int id to its resource name for the message; because lookups stop at the
        // first null, a layout lacking both dum and fvj reports only dum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
