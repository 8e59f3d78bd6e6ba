/*
 * Binds the children of one inflated layout to typed public fields, so callers can reach each view
 * without doing their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. Callers that already hold an inflated tree call bind directly. bind finds every child by
 * ID and only then builds the instance through the private constructor. The root itself also fills
 * goodsDetailHeaderUser, so both refer to one object. getRoot and every public static method first
 * ask the Robust PatchProxy hook in changeQuickRedirect, and a result that reports isSupported is
 * returned in place of the normal body.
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
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

/**
 * Holds only final references set once by the constructor, so an instance always reflects the tree
 * it was bound from.
 */
public final class AdapterDeerInfoDetailTopVideoBinding implements ViewBinding {
    /**
     * Returned by getRoot and getRootLayout; bind passes this same object in again as
     * goodsDetailHeaderUser.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not found by ID: bind sets it to the root view itself, so anything done to it is done to the
     * whole layout root.
     */
    @NonNull
    public final ConstraintLayout goodsDetailHeaderUser;

    @NonNull
    public final ZZLabelWithPhotoLayout goodsDetailHeaderUserIcon;

    @NonNull
    public final ZZSimpleDraweeView goodsDetailHeaderUserLevelImage;

    @NonNull
    public final ZZTextView goodsDetailHeaderUserName;

    @NonNull
    public final ZZTextView goodsDetailHeaderUserTime;

    @NonNull
    public final ZZImageView imgVideoPlay;

    @NonNull
    public final ZZLabelsNormalLayout labItemDeerInfoDetailTopVideoLabels;

    @NonNull
    public final ProgressBar pbVideoLoading;

    @NonNull
    public final ZZSimpleDraweeView sdvInfoDetailWxBtn;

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
     * Only the view reference is kept here; this class attaches no player to it.
     */
    @NonNull
    public final PlayerView videoPlayer;

    @NonNull
    public final View viewPlaceHolder;

    @NonNull
    public final View viewProgress;

    /**
     * Private, so instances come only from bind (directly or through inflate), which constructs
     * only after every lookup returned a non-null view.
     */
    private AdapterDeerInfoDetailTopVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout goodsDetailHeaderUser,
            @NonNull ZZLabelWithPhotoLayout goodsDetailHeaderUserIcon,
            @NonNull ZZSimpleDraweeView goodsDetailHeaderUserLevelImage,
            @NonNull ZZTextView goodsDetailHeaderUserName,
            @NonNull ZZTextView goodsDetailHeaderUserTime, @NonNull ZZImageView imgVideoPlay,
            @NonNull ZZLabelsNormalLayout labItemDeerInfoDetailTopVideoLabels,
            @NonNull ProgressBar pbVideoLoading, @NonNull ZZSimpleDraweeView sdvInfoDetailWxBtn,
            @NonNull ZZSimpleDraweeView sdvVideoComment, @NonNull ZZSimpleDraweeView sdvVideoMute,
            @NonNull ZZSimpleDraweeView sdvVideoSell, @NonNull ZZSimpleDraweeView sdvVideoShare,
            @NonNull ZZTextView tvVideoComment, @NonNull ZZTextView tvVideoError,
            @NonNull ZZTextView tvVideoSell, @NonNull ZZTextView tvVideoShare,
            @NonNull PlayerView videoPlayer, @NonNull View viewPlaceHolder,
            @NonNull View viewProgress) {
      this.rootView = rootView;
      this.goodsDetailHeaderUser = goodsDetailHeaderUser;
      this.goodsDetailHeaderUserIcon = goodsDetailHeaderUserIcon;
      this.goodsDetailHeaderUserLevelImage = goodsDetailHeaderUserLevelImage;
      this.goodsDetailHeaderUserName = goodsDetailHeaderUserName;
      this.goodsDetailHeaderUserTime = goodsDetailHeaderUserTime;
      this.imgVideoPlay = imgVideoPlay;
      this.labItemDeerInfoDetailTopVideoLabels = labItemDeerInfoDetailTopVideoLabels;
      this.pbVideoLoading = pbVideoLoading;
      this.sdvInfoDetailWxBtn = sdvInfoDetailWxBtn;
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

    /**
     * Satisfies ViewBinding; without a supported patch it returns the same ConstraintLayout as
     * getRootLayout, widened to View.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5615, new Class[0], View.class);
        if(proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    /**
     * Unlike getRoot, this is not routed through the patch hook, and it keeps the ConstraintLayout
     * type.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Static hook shared by all instances and passed to every PatchProxy.proxy call in this class;
     * a method takes the patched path only when the returned result says isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     */
    @NonNull
    public static AdapterDeerInfoDetailTopVideoBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5612, new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailTopVideoBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterDeerInfoDetailTopVideoBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeerInfoDetailTopVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 so it fits the Object[] argument list handed to
        // the hook.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5613, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterDeerInfoDetailTopVideoBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterDeerInfoDetailTopVideoBinding) proxyResult.result;
        }
        // attachToRoot is always false here, so the parent can still supply layout params while
        // the returned view stays the layout root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fk, parent, false);
        // attachToParent true needs a non-null parent, because parent.addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's ConstraintLayout root, or the cast inside throws
     * ClassCastException; a missing child ends in a NullPointerException naming the first absent
     * ID.
     */
    @NonNull
    public static AdapterDeerInfoDetailTopVideoBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5614, new Class[]{View.class}, AdapterDeerInfoDetailTopVideoBinding.class);
        if(proxyResult.isSupported) {
            return (AdapterDeerInfoDetailTopVideoBinding) proxyResult.result;
        }
        // Assigned before each lookup so that, after a break, it still holds the ID of the view
        // that was not found.
        int id;
        // A break leaves this labeled block, skips the constructor and falls through to the error
        // below; only a complete set of children reaches the return.
        missingId: {
            // The root is reused as the header container rather than searched for.
            ConstraintLayout goodsDetailHeaderUser = (ConstraintLayout) rootView;

            id = R.id.av7;
            // findViewById searches the root and its descendants; a view of the wrong class under
            // this ID throws ClassCastException before the null check is reached.
            ZZLabelWithPhotoLayout goodsDetailHeaderUserIcon = (ZZLabelWithPhotoLayout) rootView.findViewById(id);
            if (goodsDetailHeaderUserIcon == null) {
                break missingId;
            }

            id = R.id.av8;
            ZZSimpleDraweeView goodsDetailHeaderUserLevelImage = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (goodsDetailHeaderUserLevelImage == null) {
                break missingId;
            }

            id = R.id.av9;
            ZZTextView goodsDetailHeaderUserName = (ZZTextView) rootView.findViewById(id);
            if (goodsDetailHeaderUserName == null) {
                break missingId;
            }

            id = R.id.av_;
            ZZTextView goodsDetailHeaderUserTime = (ZZTextView) rootView.findViewById(id);
            if (goodsDetailHeaderUserTime == null) {
                break missingId;
            }

            id = R.id.bet;
            ZZImageView imgVideoPlay = (ZZImageView) rootView.findViewById(id);
            if (imgVideoPlay == null) {
                break missingId;
            }

            id = R.id.bun;
            ZZLabelsNormalLayout labItemDeerInfoDetailTopVideoLabels = (ZZLabelsNormalLayout) rootView.findViewById(id);
            if (labItemDeerInfoDetailTopVideoLabels == null) {
                break missingId;
            }

            id = R.id.cwi;
            ProgressBar pbVideoLoading = (ProgressBar) rootView.findViewById(id);
            if (pbVideoLoading == null) {
                break missingId;
            }

            id = R.id.dpq;
            ZZSimpleDraweeView sdvInfoDetailWxBtn = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdvInfoDetailWxBtn == null) {
                break missingId;
            }

            id = R.id.dum;
            ZZSimpleDraweeView sdvVideoComment = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdvVideoComment == null) {
                break missingId;
            }

            id = R.id.dur;
            ZZSimpleDraweeView sdvVideoMute = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdvVideoMute == null) {
                break missingId;
            }

            id = R.id.dus;
            ZZSimpleDraweeView sdvVideoSell = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdvVideoSell == null) {
                break missingId;
            }

            id = R.id.dut;
            ZZSimpleDraweeView sdvVideoShare = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdvVideoShare == null) {
                break missingId;
            }

            id = R.id.fmk;
            ZZTextView tvVideoComment = (ZZTextView) rootView.findViewById(id);
            if (tvVideoComment == null) {
                break missingId;
            }

            id = R.id.fml;
            ZZTextView tvVideoError = (ZZTextView) rootView.findViewById(id);
            if (tvVideoError == null) {
                break missingId;
            }

            id = R.id.fmm;
            ZZTextView tvVideoSell = (ZZTextView) rootView.findViewById(id);
            if (tvVideoSell == null) {
                break missingId;
            }

            id = R.id.fmn;
            ZZTextView tvVideoShare = (ZZTextView) rootView.findViewById(id);
            if (tvVideoShare == null) {
                break missingId;
            }

            id = R.id.fsh;
            PlayerView videoPlayer = (PlayerView) rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.fvf;
            View viewPlaceHolder = rootView.findViewById(id);
            if (viewPlaceHolder == null) {
                break missingId;
            }

            id = R.id.fvj;
            View viewProgress = rootView.findViewById(id);
            if (viewProgress == null) {
                break missingId;
            }

            // The root goes in twice, once as the binding root and once as goodsDetailHeaderUser.
            return new AdapterDeerInfoDetailTopVideoBinding((ConstraintLayout) rootView,
                    goodsDetailHeaderUser, goodsDetailHeaderUserIcon, goodsDetailHeaderUserLevelImage,
                    goodsDetailHeaderUserName, goodsDetailHeaderUserTime, imgVideoPlay,
                    labItemDeerInfoDetailTopVideoLabels, pbVideoLoading, sdvInfoDetailWxBtn,
                    sdvVideoComment, sdvVideoMute, sdvVideoSell, sdvVideoShare, tvVideoComment,
                    tvVideoError, tvVideoSell, tvVideoShare, videoPlayer, viewPlaceHolder,
                    viewProgress);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message;
        // for example, if the first sixteen lookups succeed and the player view is absent, id
        // still holds R.id.fsh and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
