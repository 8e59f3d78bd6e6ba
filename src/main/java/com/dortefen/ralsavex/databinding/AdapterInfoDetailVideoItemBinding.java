/*
 * Holds typed references to the views of layout R.layout.h7, a ZZFrameLayout root containing a
 * SimpleExoPlayerView, two ZZSimpleDraweeView images, a ProgressBar, a start ImageView and three
 * TextViews for error, total time and video size. The inflate overloads build the view tree from
 * R.layout.h7 and hand its root to bind. bind finds every required child by id and passes them to
 * the private constructor. Callers then read the public final fields, which are set once and never
 * reassigned, and reach the root through getRoot.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterInfoDetailVideoItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ZZFrameLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ZZFrameLayout rootView;

  @NonNull
  public final ImageView centerStart;

  @NonNull
  public final ZZRelativeLayout layoutUi;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ZZSimpleDraweeView sdPlaying;

  @NonNull
  public final ZZSimpleDraweeView sdPreImage;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvVideoSize;

  @NonNull
  public final SimpleExoPlayerView videoPlayer;

  /**
   * Private, so every instance comes from bind, which reaches this constructor only after every
   * lookup has returned a non-null view.
   */
  private AdapterInfoDetailVideoItemBinding(@NonNull ZZFrameLayout rootView,
      @NonNull ImageView centerStart, @NonNull ZZRelativeLayout layoutUi,
      @NonNull ProgressBar pbLoading, @NonNull ZZSimpleDraweeView sdPlaying,
      @NonNull ZZSimpleDraweeView sdPreImage, @NonNull TextView tvError,
      @NonNull TextView tvTotalTime, @NonNull TextView tvVideoSize,
      @NonNull SimpleExoPlayerView videoPlayer) {
    this.rootView = rootView;
    this.centerStart = centerStart;
    this.layoutUi = layoutUi;
    this.pbLoading = pbLoading;
    this.sdPlaying = sdPlaying;
    this.sdPreImage = sdPreImage;
    this.tvError = tvError;
    this.tvTotalTime = tvTotalTime;
    this.tvVideoSize = tvVideoSize;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ZZFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInfoDetailVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInfoDetailVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to create layout params without
    // attaching; attaching happens below only on request, so attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.h7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInfoDetailVideoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id naming that
    // view. Lookups stop at the first missing view and later ones are not checked; for example, if
    // R.id.ws is found but R.id.c1d is not, id stays R.id.c1d and the error names it.
    missingId: {
      id = R.id.ws;
      ImageView centerStart = rootView.findViewById(R.id.ws);
      if (centerStart == null) {
        break missingId;
      }

      id = R.id.c1d;
      ZZRelativeLayout layoutUi = rootView.findViewById(R.id.c1d);
      if (layoutUi == null) {
        break missingId;
      }

      id = R.id.cwh;
      ProgressBar pbLoading = rootView.findViewById(R.id.cwh);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.dkz;
      ZZSimpleDraweeView sdPlaying = rootView.findViewById(R.id.dkz);
      if (sdPlaying == null) {
        break missingId;
      }

      id = R.id.dl0;
      ZZSimpleDraweeView sdPreImage = rootView.findViewById(R.id.dl0);
      if (sdPreImage == null) {
        break missingId;
      }

      id = R.id.ew1;
      TextView tvError = rootView.findViewById(R.id.ew1);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.fkv;
      TextView tvTotalTime = rootView.findViewById(R.id.fkv);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.fmo;
      TextView tvVideoSize = rootView.findViewById(R.id.fmo);
      if (tvVideoSize == null) {
        break missingId;
      }

      id = R.id.fsh;
      SimpleExoPlayerView videoPlayer = rootView.findViewById(R.id.fsh);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a ZZFrameLayout throws
      // ClassCastException here, as does a child of another type at its typed assignment.
      return new AdapterInfoDetailVideoItemBinding((ZZFrameLayout) rootView, centerStart,
          layoutUi, pbLoading, sdPlaying, sdPreImage, tvError, tvTotalTime, tvVideoSize,
          videoPlayer);
    }
    // Reached only through a break; getResourceName turns the stored int id into its resource name
    // so the NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
