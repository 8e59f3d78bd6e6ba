/*
 * Binds the photo item layout, a ConstraintLayout root that holds a photo ImageView, a selection
 * border view and a SimpleDraweeView named tag, and exposes those three as fields. inflate builds
 * the view and hands it to bind. bind looks the children up one after another and throws as soon
 * as one is missing. The fields are final and set only in the private constructor, so a binding
 * always refers to the views of the single root it was built from.
 */
package com.ralsavex.imagepricelookup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resource.ids.ViewIds;
import app.resource.ids.LayoutIds;

public final class PricelookupItemPhotoBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoImage;

  /**
   * Typed as a plain View, so any view class declared under selection_border satisfies the lookup.
   */
  @NonNull
  public final View selectionBorder;

  /**
   * Fresco's drawee view; the view under the tag id must be this type or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView tag;

  private PricelookupItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView photoImage, @NonNull View selectionBorder,
      @NonNull SimpleDraweeView tag) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.selectionBorder = selectionBorder;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49293, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (ConstraintLayout) proxyResult.result;
    }
    return rootView;
  }

  @NonNull
  public static PricelookupItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 49290, new Class[]{LayoutInflater.class}, PricelookupItemPhotoBinding.class);
    if (proxyResult.isSupported) {
      return (PricelookupItemPhotoBinding) proxyResult.result;
    }
    // Delegates with no parent and false, so the item is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricelookupItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, null, changeQuickRedirect, true, 49291, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PricelookupItemPhotoBinding.class);
    if (proxyResult.isSupported) {
      return (PricelookupItemPhotoBinding) proxyResult.result;
    }
    // Passing parent with attachToRoot false gives the root the parent's layout params but returns
    // the photo item itself. addView below attaches it when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.pricelookup_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricelookupItemPhotoBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 49292, new Class[]{View.class}, PricelookupItemPhotoBinding.class);
    if (proxyResult.isSupported) {
      return (PricelookupItemPhotoBinding) proxyResult.result;
    }
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The lookups run in the order photo_image, selection_border, tag, and the first absent one
    // decides the error. Example: a root that has photo_image but lacks selection_border breaks
    // out with id set to selection_border. The tag lookup never runs, and the message names
    // selection_border.
    missingId: {
      id = ViewIds.photo_image;
      ImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      id = ViewIds.selection_border;
      View selectionBorder = rootView.findViewById(id);
      if (selectionBorder == null) {
        break missingId;
      }

      id = ViewIds.tag;
      SimpleDraweeView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new PricelookupItemPhotoBinding((ConstraintLayout) rootView, photoImage,
          selectionBorder, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
