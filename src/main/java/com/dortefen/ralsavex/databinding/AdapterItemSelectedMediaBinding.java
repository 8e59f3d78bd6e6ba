/*
 * Binds a selected-media list item with a ZZRelativeLayout root, exposing a cover flag text view,
 * a delete image, a SimpleDraweeView for the media, an upload status text view and a video flag
 * image. inflate creates the view tree and forwards its root to bind. bind fetches all five
 * children by id in order, throwing on the first absent one, and constructs the binding only after
 * all are found. A PatchProxy check precedes each static method's own logic and can supply the
 * return value instead.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterItemSelectedMediaBinding implements ViewBinding {
  /**
   * Handed to PatchProxy.proxy by inflate and bind; a supported result from that call replaces the
   * method's normal return value.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZTextView coverFlag;

  @NonNull
  public final ZZImageView deleteMedia;

  /**
   * The drawee view that shows the media; loading an image into it is left to the code that holds
   * the binding.
   */
  @NonNull
  public final ZZSimpleDraweeView selectMediaSdv;

  @NonNull
  public final ZZTextView uploadStatus;

  @NonNull
  public final ZZImageView videoFlagIv;

  private AdapterItemSelectedMediaBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZTextView coverFlag, @NonNull ZZImageView deleteMedia,
      @NonNull ZZSimpleDraweeView selectMediaSdv, @NonNull ZZTextView uploadStatus,
      @NonNull ZZImageView videoFlagIv) {
    this.rootView = rootView;
    this.coverFlag = coverFlag;
    this.deleteMedia = deleteMedia;
    this.selectMediaSdv = selectMediaSdv;
    this.uploadStatus = uploadStatus;
    this.videoFlagIv = videoFlagIv;
  }

  @Override
  @NonNull
  public ZZRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no parent
    // layout params.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5886,
        new Class[]{LayoutInflater.class}, AdapterItemSelectedMediaBinding.class);
    if (result.isSupported) {
      return (AdapterItemSelectedMediaBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 5887,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterItemSelectedMediaBinding.class);
    if (result.isSupported) {
      return (AdapterItemSelectedMediaBinding) result.result;
    }
    // Inflating against the parent without attaching keeps its layout params while leaving the add
    // to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a binding with every field set or throws.
    return bind(root);
  }

  @NonNull
  public static AdapterItemSelectedMediaBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5888,
        new Class[]{View.class}, AdapterItemSelectedMediaBinding.class);
    if (result.isSupported) {
      return (AdapterItemSelectedMediaBinding) result.result;
    }
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches this root and its descendants, and the result is cast to the
      // declared field type, so a child with this id but a different class throws
      // ClassCastException.
      id = R.id.a8m;
      ZZTextView coverFlag = rootView.findViewById(id);
      if (coverFlag == null) {
        break missingId;
      }

      id = R.id.aaf;
      ZZImageView deleteMedia = rootView.findViewById(id);
      if (deleteMedia == null) {
        break missingId;
      }

      // This lookup is reached only if coverFlag and deleteMedia were both found, so the error
      // names at most one id, the first that is missing.
      id = R.id.dy8;
      ZZSimpleDraweeView selectMediaSdv = rootView.findViewById(id);
      if (selectMediaSdv == null) {
        break missingId;
      }

      id = R.id.fp9;
      ZZTextView uploadStatus = rootView.findViewById(id);
      if (uploadStatus == null) {
        break missingId;
      }

      id = R.id.fs6;
      ZZImageView videoFlagIv = rootView.findViewById(id);
      if (videoFlagIv == null) {
        break missingId;
      }

      // The ZZRelativeLayout cast runs only after all five children are found.
      return new AdapterItemSelectedMediaBinding((ZZRelativeLayout) rootView, coverFlag,
          deleteMedia, selectMediaSdv, uploadStatus, videoFlagIv);
    }
    // The stored id is turned into its resource name so the NullPointerException message
    // identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
