/*
 * Binds a video-capture item whose root is a SquareView and keeps seven views: the root again as
 * adapterTakePhotoSdv, plus six children found by ID. Callers either go through inflate, which
 * inflates the layout, optionally attaches it to the parent and hands the root to bind, or call
 * bind directly on an existing view. bind throws a NullPointerException naming the first missing
 * child, so a binding returned by the unpatched path has every field set. Each public method
 * defers to a loaded Robust patch first.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.SquareView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class SelectPicAdapterTakeVideoItemBinding implements ViewBinding {
  // Robust hot-fix hook; when a patch is loaded, proxied calls are redirected to it.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final SquareView rootView;

  /**
   * Refers to the root itself, not to a child found by ID.
   */
  @NonNull
  public final SquareView adapterTakePhotoSdv;

  @NonNull
  public final TextView reTakeButton;

  @NonNull
  public final ImageView takeIcon;

  @NonNull
  public final RelativeLayout takeVideo;

  @NonNull
  public final TextView tvTakeVideoTip;

  @NonNull
  public final RelativeLayout videoPreLayout;

  @NonNull
  public final ZZSimpleDraweeView videoPreView;

  /**
   * Private; reached only from bind once all six lookups have succeeded.
   */
  private SelectPicAdapterTakeVideoItemBinding(@NonNull SquareView rootView,
      @NonNull SquareView adapterTakePhotoSdv, @NonNull TextView reTakeButton,
      @NonNull ImageView takeIcon, @NonNull RelativeLayout takeVideo,
      @NonNull TextView tvTakeVideoTip, @NonNull RelativeLayout videoPreLayout,
      @NonNull ZZSimpleDraweeView videoPreView) {
    this.rootView = rootView;
    this.adapterTakePhotoSdv = adapterTakePhotoSdv;
    this.reTakeButton = reTakeButton;
    this.takeIcon = takeIcon;
    this.takeVideo = takeVideo;
    this.tvTakeVideoTip = tvTakeVideoTip;
    this.videoPreLayout = videoPreLayout;
    this.videoPreView = videoPreView;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11262,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Unpatched path returns the stored SquareView root.
    return getRootView();
  }

  @NonNull
  public SquareView getRootView() {
    return rootView;
  }

  @NonNull
  public static SelectPicAdapterTakeVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11259,
        new Class[]{LayoutInflater.class}, SelectPicAdapterTakeVideoItemBinding.class);
    if (result.isSupported) {
      return (SelectPicAdapterTakeVideoItemBinding) result.result;
    }
    // No parent: the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPicAdapterTakeVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 11260,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        SelectPicAdapterTakeVideoItemBinding.class);
    if (result.isSupported) {
      return (SelectPicAdapterTakeVideoItemBinding) result.result;
    }
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.b6i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPicAdapterTakeVideoItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11261,
        new Class[]{View.class}, SelectPicAdapterTakeVideoItemBinding.class);
    if (result.isSupported) {
      return (SelectPicAdapterTakeVideoItemBinding) result.result;
    }
    // id tracks the ID of the lookup in progress, so the exception after the block can name it.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a SquareView throws
      // ClassCastException before a missing child could be reported.
      SquareView adapterTakePhotoSdv = (SquareView) rootView;

      // Lookups run in this order; with reTakeButton and takeIcon both missing, only
      // reTakeButton's ID appears in the message.
      id = R.id.d80;
      TextView reTakeButton = rootView.findViewById(id);
      if (reTakeButton == null) {
        break missingId;
      }

      id = R.id.ec8;
      // A view of another type under this ID throws ClassCastException at the assignment, since
      // findViewById infers its return type.
      ImageView takeIcon = rootView.findViewById(id);
      if (takeIcon == null) {
        break missingId;
      }

      id = R.id.ecb;
      RelativeLayout takeVideo = rootView.findViewById(id);
      if (takeVideo == null) {
        break missingId;
      }

      id = R.id.fjh;
      TextView tvTakeVideoTip = rootView.findViewById(id);
      if (tvTakeVideoTip == null) {
        break missingId;
      }

      id = R.id.fsk;
      RelativeLayout videoPreLayout = rootView.findViewById(id);
      if (videoPreLayout == null) {
        break missingId;
      }

      id = R.id.fsl;
      ZZSimpleDraweeView videoPreView = rootView.findViewById(id);
      if (videoPreView == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already held in
      // adapterTakePhotoSdv.
      return new SelectPicAdapterTakeVideoItemBinding((SquareView) rootView, adapterTakePhotoSdv,
          reTakeButton, takeIcon, takeVideo, tvTakeVideoTip, videoPreLayout, videoPreView);
    }
    // Only a break leads here; getResourceName formats the ID as package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
