/*
 * Binds the pricelookup_activity_camera_preview layout to typed fields, one per child view.
 * inflate creates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * resolves all thirteen child views by id and builds the instance through the private constructor,
 * so bind produces an instance only when every view was found. The public final fields give
 * callers direct access to the views without further lookups. Each method first offers its call to
 * PatchProxy and returns the patch's result when isSupported is set.
 */
package com.ralsavex.imagepricelookup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.imagepricelookup.widget.CameraView;
import com.ralsavex.imagepricelookup.widget.PreviewView;

import app.resource.ids.LayoutIds;
import app.resource.ids.ViewIds;

public final class PricelookupActivityCameraPreviewBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Holds the inflated root, which is exposed through getRoot; bind casts the root view to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView flashlight;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LottieAnimationView ivAnimationPlaceholder;

  @NonNull
  public final ImageView ivCameraFrame;

  @NonNull
  public final LottieAnimationView ivCapture;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivTopContent;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvStatusTip;

  /**
   * Private, so instances come only from bind, which passes views already checked to be non-null.
   */
  private PricelookupActivityCameraPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView, @NonNull ImageView flashlight,
      @NonNull FrameLayout fragmentContainer, @NonNull LottieAnimationView ivAnimationPlaceholder,
      @NonNull ImageView ivCameraFrame, @NonNull LottieAnimationView ivCapture,
      @NonNull ImageView ivClose, @NonNull ImageView ivGallery, @NonNull ImageView ivTopContent,
      @NonNull FrameLayout loadingView, @NonNull TextView phoneTip,
      @NonNull PreviewView previewView, @NonNull TextView tvStatusTip) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.flashlight = flashlight;
    this.fragmentContainer = fragmentContainer;
    this.ivAnimationPlaceholder = ivAnimationPlaceholder;
    this.ivCameraFrame = ivCameraFrame;
    this.ivCapture = ivCapture;
    this.ivClose = ivClose;
    this.ivGallery = ivGallery;
    this.ivTopContent = ivTopContent;
    this.loadingView = loadingView;
    this.phoneTip = phoneTip;
    this.previewView = previewView;
    this.tvStatusTip = tvStatusTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot also goes through PatchProxy, with this as the target, so a patch can return a
    // different root.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49249, new Class[0], View.class);
    if (proxy.isSupported) {
      return (ConstraintLayout) proxy.result;
    }
    return rootView;
  }

  @NonNull
  public static PricelookupActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Static methods pass null instead of this, and true instead of false, to PatchProxy.proxy.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 49246, new Class[]{LayoutInflater.class}, PricelookupActivityCameraPreviewBinding.class);
    if (proxy.isSupported) {
      return (PricelookupActivityCameraPreviewBinding) proxy.result;
    }
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricelookupActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean argument is boxed as a Byte of 1 or 0 for the Object[] passed to the patch.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 49247, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PricelookupActivityCameraPreviewBinding.class);
    if (proxy.isSupported) {
      return (PricelookupActivityCameraPreviewBinding) proxy.result;
    }
    // Inflates with attachToParent false and then adds the view by hand, so parent still supplies
    // layout params. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.pricelookup_activity_camera_preview, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    // bind does the view lookups, so inflate and bind fail in the same way when the layout is
    // missing a view.
    return bind(root);
  }

  @NonNull
  public static PricelookupActivityCameraPreviewBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 49248, new Class[]{View.class}, PricelookupActivityCameraPreviewBinding.class);
    if (proxy.isSupported) {
      return (PricelookupActivityCameraPreviewBinding) proxy.result;
    }
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Each lookup below sets id before calling findViewById, and a null result breaks out of this
    // block to the error path. For example, if flashlight is absent, id still equals
    // ViewIds.flashlight when the block exits.
    missingId: {
      id = ViewIds.cameraView;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }
      id = ViewIds.flashlight;
      ImageView flashlight = rootView.findViewById(id);
      if (flashlight == null) {
        break missingId;
      }
      id = ViewIds.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = ViewIds.ivAnimationPlaceholder;
      LottieAnimationView ivAnimationPlaceholder = rootView.findViewById(id);
      if (ivAnimationPlaceholder == null) {
        break missingId;
      }
      id = ViewIds.ivCameraFrame;
      ImageView ivCameraFrame = rootView.findViewById(id);
      if (ivCameraFrame == null) {
        break missingId;
      }
      id = ViewIds.ivCapture;
      LottieAnimationView ivCapture = rootView.findViewById(id);
      if (ivCapture == null) {
        break missingId;
      }
      id = ViewIds.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = ViewIds.ivGallery;
      ImageView ivGallery = rootView.findViewById(id);
      if (ivGallery == null) {
        break missingId;
      }
      id = ViewIds.ivTopContent;
      ImageView ivTopContent = rootView.findViewById(id);
      if (ivTopContent == null) {
        break missingId;
      }
      id = ViewIds.loading_view;
      FrameLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      id = ViewIds.phoneTip;
      TextView phoneTip = rootView.findViewById(id);
      if (phoneTip == null) {
        break missingId;
      }
      id = ViewIds.previewView;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }
      id = ViewIds.tvStatusTip;
      TextView tvStatusTip = rootView.findViewById(id);
      if (tvStatusTip == null) {
        break missingId;
      }
      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PricelookupActivityCameraPreviewBinding((ConstraintLayout) rootView, cameraView,
          flashlight, fragmentContainer, ivAnimationPlaceholder, ivCameraFrame, ivCapture, ivClose,
          ivGallery, ivTopContent, loadingView, phoneTip, previewView, tvStatusTip);
    }
    // Turns the failed id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if id names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null, so callers never receive a binding
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
