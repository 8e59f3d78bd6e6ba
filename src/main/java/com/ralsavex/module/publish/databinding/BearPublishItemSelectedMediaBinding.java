/*
 * Holds typed references to the views of one inflated layout whose root is a
 * ZZSquareRoundRelativeLayout, plus seven child views. Callers either use one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each child by id and builds the immutable binding through the private constructor. A
 * missing child aborts with a NullPointerException that names it. Each public method first offers
 * the call to the Robust PatchProxy and returns the patch's result when the patch reports support.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.pangu.view.ZZSquareRoundRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class BearPublishItemSelectedMediaBinding implements ViewBinding {
  // Robust hotfix redirect; when a patch supports a method, its result is returned instead.
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZSquareRoundRelativeLayout rootView;

  @NonNull
  public final ZZTextView coverMark;

  @NonNull
  public final ZZImageView deleteMedia;

  @NonNull
  public final ZZTextView pictureDesc;

  @NonNull
  public final ZZSimpleDraweeView selectMediaSdv;

  @NonNull
  public final ZZSimpleDraweeView templateSdv;

  @NonNull
  public final ZZTextView uploadStatus;

  @NonNull
  public final ZZImageView videoFlagIv;

  private BearPublishItemSelectedMediaBinding(@NonNull ZZSquareRoundRelativeLayout rootView,
      @NonNull ZZTextView coverMark, @NonNull ZZImageView deleteMedia,
      @NonNull ZZTextView pictureDesc, @NonNull ZZSimpleDraweeView selectMediaSdv,
      @NonNull ZZSimpleDraweeView templateSdv, @NonNull ZZTextView uploadStatus,
      @NonNull ZZImageView videoFlagIv) {
    this.rootView = rootView;
    this.coverMark = coverMark;
    this.deleteMedia = deleteMedia;
    this.pictureDesc = pictureDesc;
    this.selectMediaSdv = selectMediaSdv;
    this.templateSdv = templateSdv;
    this.uploadStatus = uploadStatus;
    this.videoFlagIv = videoFlagIv;
  }

  @Override
  @NonNull
  public ZZSquareRoundRelativeLayout getRoot() {
    // This is an instance method, so `this` is passed and the static flag is false. Without a
    // patch it returns the root that bind received.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68144, new Class[0], View.class);
    if (result.isSupported) return (ZZSquareRoundRelativeLayout) result.result;

    return rootView;
  }

  @NonNull
  public static BearPublishItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68141, new Class[]{LayoutInflater.class}, BearPublishItemSelectedMediaBinding.class);
    if (result.isSupported) return (BearPublishItemSelectedMediaBinding) result.result;

    // Passing a null parent leaves the inflater with no parent to build layout params from, so the
    // layout_* attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BearPublishItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68142, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, BearPublishItemSelectedMediaBinding.class);
    if (result.isSupported) return (BearPublishItemSelectedMediaBinding) result.result;

    // Inflating with attachToRoot false returns the layout's own root rather than parent, and that
    // root is what bind needs. Attaching is then done by hand below.
    View root = inflater.inflate(LayoutRes2.bear_publish_item_selected_media, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BearPublishItemSelectedMediaBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68143, new Class[]{View.class}, BearPublishItemSelectedMediaBinding.class);
    if (result.isSupported) return (BearPublishItemSelectedMediaBinding) result.result;

    // id is updated before each lookup, so when a lookup fails and the labeled block is left, id
    // still holds the missing view's id. Lookups run in a fixed order, so only the first missing
    // view is reported.
    int id;
    missingId: {
      id = ViewIds.cover_mark;
      ZZTextView coverMark = rootView.findViewById(id);
      if (coverMark == null) {
        break missingId;
      }

      id = ViewIds.delete_media;
      ZZImageView deleteMedia = rootView.findViewById(id);
      if (deleteMedia == null) {
        break missingId;
      }

      id = ViewIds.picture_desc;
      ZZTextView pictureDesc = rootView.findViewById(id);
      if (pictureDesc == null) {
        break missingId;
      }

      id = ViewIds.select_media_sdv;
      ZZSimpleDraweeView selectMediaSdv = rootView.findViewById(id);
      if (selectMediaSdv == null) {
        break missingId;
      }

      id = ViewIds.template_sdv;
      ZZSimpleDraweeView templateSdv = rootView.findViewById(id);
      if (templateSdv == null) {
        break missingId;
      }

      id = ViewIds.upload_status;
      ZZTextView uploadStatus = rootView.findViewById(id);
      if (uploadStatus == null) {
        break missingId;
      }

      id = ViewIds.video_flag_iv;
      ZZImageView videoFlagIv = rootView.findViewById(id);
      if (videoFlagIv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a
      // ZZSquareRoundRelativeLayout.
      return new BearPublishItemSelectedMediaBinding((ZZSquareRoundRelativeLayout) rootView, coverMark,
          deleteMedia, pictureDesc, selectMediaSdv, templateSdv, uploadStatus, videoFlagIv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
