/*
 * Wraps the live-card layout by resolving twelve typed child views under a ConstraintLayout root:
 * a rounded video container, two guidelines, a status row, three image views, four text views and
 * a video texture view. The one-argument inflate delegates to the three-argument form, which
 * inflates the layout and always ends in bind. bind is the only caller of the private constructor
 * and refuses to build a binding unless every listed view is found. Each public method first gives
 * PatchProxy.proxy a chance to answer the call; a result whose isSupported flag is set is returned
 * in place of the normal body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.RoundFrameLayout;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class IceHomeAdapterDelegateLiveBinding implements ViewBinding {
  /**
   * Passed to every PatchProxy.proxy call in this class; getRoot passes this as the target, while
   * the static factories pass null.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundFrameLayout flVideoContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ZZLinearLayout llLiveStatusContainer;

  @NonNull
  public final ZZSimpleDraweeView sdvCover;

  @NonNull
  public final ZZSimpleDraweeView sdvLiveStatus;

  @NonNull
  public final ZZSimpleDraweeView sdvPhoto;

  @NonNull
  public final ZZTextView tvLiveDesc;

  @NonNull
  public final ZZTextView tvLiveStatus;

  @NonNull
  public final ZZTextView tvLiveTitle;

  @NonNull
  public final ZZTextView tvUserDesc;

  @NonNull
  public final VideoTextureView videoView;

  private IceHomeAdapterDelegateLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundFrameLayout flVideoContainer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ZZLinearLayout llLiveStatusContainer,
      @NonNull ZZSimpleDraweeView sdvCover, @NonNull ZZSimpleDraweeView sdvLiveStatus,
      @NonNull ZZSimpleDraweeView sdvPhoto, @NonNull ZZTextView tvLiveDesc,
      @NonNull ZZTextView tvLiveStatus, @NonNull ZZTextView tvLiveTitle,
      @NonNull ZZTextView tvUserDesc, @NonNull VideoTextureView videoView) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.llLiveStatusContainer = llLiveStatusContainer;
    this.sdvCover = sdvCover;
    this.sdvLiveStatus = sdvLiveStatus;
    this.sdvPhoto = sdvPhoto;
    this.tvLiveDesc = tvLiveDesc;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveTitle = tvLiveTitle;
    this.tvUserDesc = tvUserDesc;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The patch check receives an empty argument array; when it reports support, its result is
    // cast to ConstraintLayout before it is returned.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8860,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ConstraintLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static IceHomeAdapterDelegateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        8857, new Class[]{LayoutInflater.class}, IceHomeAdapterDelegateLiveBinding.class);
    if (result.isSupported) {
      return (IceHomeAdapterDelegateLiveBinding) result.result;
    }
    // Inflates detached, with no parent to supply layout params, so a caller adding this root to a
    // container later must set params itself or accept that container's defaults.
    return IceHomeAdapterDelegateLiveBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static IceHomeAdapterDelegateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handed to the patch check as a Byte holding 1 or 0, matched against
    // boolean.class in the parameter type array.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 8858,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        IceHomeAdapterDelegateLiveBinding.class);
    if (result.isSupported) {
      return (IceHomeAdapterDelegateLiveBinding) result.result;
    }
    // The inflater is told not to attach, so it returns the layout's own root, which bind
    // requires, and attaching happens explicitly afterwards. Passing true with a null parent
    // reaches parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.a_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IceHomeAdapterDelegateLiveBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        8859, new Class[]{View.class}, IceHomeAdapterDelegateLiveBinding.class);
    if (result.isSupported) {
      return (IceHomeAdapterDelegateLiveBinding) result.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each findViewById call, so a break leaves it holding the id of the
    // first view that was missing. Because the checks run in declaration order, a layout lacking
    // both the status row and the video view reports only the status row.
    missingId: {
      id = R.id.apx;
      RoundFrameLayout flVideoContainer = rootView.findViewById(id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.b0j;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.b1e;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.c7c;
      ZZLinearLayout llLiveStatusContainer = rootView.findViewById(id);
      if (llLiveStatusContainer == null) {
        break missingId;
      }

      id = R.id.dnq;
      ZZSimpleDraweeView sdvCover = rootView.findViewById(id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.dqc;
      ZZSimpleDraweeView sdvLiveStatus = rootView.findViewById(id);
      if (sdvLiveStatus == null) {
        break missingId;
      }

      id = R.id.dro;
      ZZSimpleDraweeView sdvPhoto = rootView.findViewById(id);
      if (sdvPhoto == null) {
        break missingId;
      }

      id = R.id.f4n;
      ZZTextView tvLiveDesc = rootView.findViewById(id);
      if (tvLiveDesc == null) {
        break missingId;
      }

      id = R.id.f4u;
      ZZTextView tvLiveStatus = rootView.findViewById(id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.f4w;
      ZZTextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.flt;
      ZZTextView tvUserDesc = rootView.findViewById(id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.fsv;
      VideoTextureView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a missing child is reported
      // before a root of the wrong type, which would raise ClassCastException here.
      return new IceHomeAdapterDelegateLiveBinding((ConstraintLayout) rootView, flVideoContainer,
          guidelineEnd, guidelineStart, llLiveStatusContainer, sdvCover, sdvLiveStatus, sdvPhoto,
          tvLiveDesc, tvLiveStatus, tvLiveTitle, tvUserDesc, videoView);
    }
    // Converts the id left over from the failed lookup into its resource name, so the
    // NullPointerException message identifies which child view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
