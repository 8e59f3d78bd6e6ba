/*
 * Binds a ready-made live-video view tree to typed fields so callers reach its ten child views
 * without their own lookups. Both inflate overloads end in bind. bind finds each child by resource
 * ID in a fixed order, then either builds the holder or throws naming the first absent ID. The
 * root must be a DragViewContainer, and it is stored twice: as the private root returned by
 * getRoot and as the public liveVideoContainer field. Every public method first asks the Robust
 * PatchProxy whether a redirect handles the call, and returns that result when it does.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.DragViewContainer;
import com.dortefen.ralsavex.view.RoundFrameLayout;
import com.dortefen.ralsavex.view.ZZBubbleView;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class DeerInfoDetailLiveVideoBinding implements ViewBinding {
  /**
   * Redirect hook read by every PatchProxy.proxy call in this class; when the proxy result is not
   * marked supported, each method falls through to its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final DragViewContainer rootView;

    @NonNull
    public final ConstraintLayout cslContainer;

    @NonNull
    public final ZZBubbleView detailLiveBubblePopView;

    @NonNull
    public final ImageView detailLiveIvClose;

    @NonNull
    public final SimpleDraweeView detailLiveSdvLiveIcon;

    @NonNull
    public final TextView detailLiveTvLiveStatus;

    @NonNull
    public final TextView detailLiveTvWatch;

    @NonNull
    public final RoundFrameLayout detailLiveVideoContainer;

    @NonNull
    public final ZZSimpleDraweeView detailLiveVideoCover;

    @NonNull
    public final ZZView detailLiveVideoPlace;

    @NonNull
    public final VideoTextureView detailLiveVideoView;

    /**
     * Holds the same object as rootView, since bind passes the cast root for both, so code may use
     * either name.
     */
    @NonNull
    public final DragViewContainer liveVideoContainer;

    /**
     * Private, so instances come only from bind, which has already checked every child argument
     * for null.
     */
    private DeerInfoDetailLiveVideoBinding(@NonNull DragViewContainer rootView,
        @NonNull ConstraintLayout cslContainer, @NonNull ZZBubbleView detailLiveBubblePopView,
        @NonNull ImageView detailLiveIvClose, @NonNull SimpleDraweeView detailLiveSdvLiveIcon,
        @NonNull TextView detailLiveTvLiveStatus, @NonNull TextView detailLiveTvWatch,
        @NonNull RoundFrameLayout detailLiveVideoContainer,
        @NonNull ZZSimpleDraweeView detailLiveVideoCover, @NonNull ZZView detailLiveVideoPlace,
        @NonNull VideoTextureView detailLiveVideoView,
        @NonNull DragViewContainer liveVideoContainer) {
      this.rootView = rootView;
      this.cslContainer = cslContainer;
      this.detailLiveBubblePopView = detailLiveBubblePopView;
      this.detailLiveIvClose = detailLiveIvClose;
      this.detailLiveSdvLiveIcon = detailLiveSdvLiveIcon;
      this.detailLiveTvLiveStatus = detailLiveTvLiveStatus;
      this.detailLiveTvWatch = detailLiveTvWatch;
      this.detailLiveVideoContainer = detailLiveVideoContainer;
      this.detailLiveVideoCover = detailLiveVideoCover;
      this.detailLiveVideoPlace = detailLiveVideoPlace;
      this.detailLiveVideoView = detailLiveVideoView;
      this.liveVideoContainer = liveVideoContainer;
    }

    @Override
    @NonNull
    public DragViewContainer getRoot() {
      // Gives a registered redirect the first chance to answer; its result is cast to
      // DragViewContainer, so a result of another type throws ClassCastException.
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6632, new Class[0], View.class);
      if (proxy.isSupported) {
        return (DragViewContainer) proxy.result;
      }
      return rootView;
    }

    @NonNull
    public static DeerInfoDetailLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6629, new Class[]{LayoutInflater.class}, DeerInfoDetailLiveVideoBinding.class);
      if (proxy.isSupported) {
        return (DeerInfoDetailLiveVideoBinding) proxy.result;
      }
      // Inflates with no parent and without attaching, so the root's XML layout params are dropped
      // until a caller adds it somewhere.
      return DeerInfoDetailLiveVideoBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DeerInfoDetailLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The boolean is boxed as a Byte of 1 or 0 so it can sit in the Object array passed to the
      // proxy.
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6630, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DeerInfoDetailLiveVideoBinding.class);
      if (proxy.isSupported) {
        return (DeerInfoDetailLiveVideoBinding) proxy.result;
      }
      // Inflating with attach set to false always returns the layout's own root, which bind needs;
      // a parent still supplies layout params, and attaching is done by hand afterwards.
      View root = inflater.inflate(R.layout.rv, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return DeerInfoDetailLiveVideoBinding.bind(root);
    }

    @NonNull
    public static DeerInfoDetailLiveVideoBinding bind(@NonNull View rootView) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6631, new Class[]{View.class}, DeerInfoDetailLiveVideoBinding.class);
      if (proxy.isSupported) {
        return (DeerInfoDetailLiveVideoBinding) proxy.result;
      }
      // A missing child view leaves the block with its ID kept for the error below.
      int id;
      missingId: {
        // Each lookup first records its ID, so the error names only the first child that is
        // absent, and children after it are not checked.
        id = R.id.a97;
        ConstraintLayout cslContainer = rootView.findViewById(R.id.a97);
        if (cslContainer == null) {
          break missingId;
        }

        id = R.id.ac2;
        ZZBubbleView detailLiveBubblePopView = rootView.findViewById(R.id.ac2);
        if (detailLiveBubblePopView == null) {
          break missingId;
        }

        id = R.id.ac3;
        ImageView detailLiveIvClose = rootView.findViewById(R.id.ac3);
        if (detailLiveIvClose == null) {
          break missingId;
        }

        id = R.id.ac4;
        SimpleDraweeView detailLiveSdvLiveIcon = rootView.findViewById(R.id.ac4);
        if (detailLiveSdvLiveIcon == null) {
          break missingId;
        }

        id = R.id.ac5;
        TextView detailLiveTvLiveStatus = rootView.findViewById(R.id.ac5);
        if (detailLiveTvLiveStatus == null) {
          break missingId;
        }

        id = R.id.ac6;
        TextView detailLiveTvWatch = rootView.findViewById(R.id.ac6);
        if (detailLiveTvWatch == null) {
          break missingId;
        }

        id = R.id.ac7;
        RoundFrameLayout detailLiveVideoContainer = rootView.findViewById(R.id.ac7);
        if (detailLiveVideoContainer == null) {
          break missingId;
        }

        id = R.id.ac8;
        ZZSimpleDraweeView detailLiveVideoCover = rootView.findViewById(R.id.ac8);
        if (detailLiveVideoCover == null) {
          break missingId;
        }

        id = R.id.ac9;
        ZZView detailLiveVideoPlace = rootView.findViewById(R.id.ac9);
        if (detailLiveVideoPlace == null) {
          break missingId;
        }

        id = R.id.ac_;
        VideoTextureView detailLiveVideoView = rootView.findViewById(R.id.ac_);
        if (detailLiveVideoView == null) {
          break missingId;
        }

        // Cast rather than looked up, because the root itself is the live video container; a root
        // of any other type fails here with ClassCastException.
        DragViewContainer liveVideoContainer = (DragViewContainer) rootView;

        return new DeerInfoDetailLiveVideoBinding((DragViewContainer) rootView, cslContainer,
            detailLiveBubblePopView, detailLiveIvClose, detailLiveSdvLiveIcon,
            detailLiveTvLiveStatus, detailLiveTvWatch, detailLiveVideoContainer,
            detailLiveVideoCover, detailLiveVideoPlace, detailLiveVideoView, liveVideoContainer);
      }
      // getResourceName turns the numeric ID into its package:type/entry name so the message is
      // readable; an ID unknown to these resources would throw Resources.NotFoundException
      // instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
