/*
 * Holds direct references to the eleven views of a list-row layout whose root is a RelativeLayout,
 * so an adapter can fill the row without repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required view by id, stops at the first one
 * missing, and throws an exception that names it; otherwise it builds the holder, whose fields are
 * all final. getRoot and every public static method first ask PatchProxy whether a redirect
 * handles the call, and they return that result instead when it does.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;

public final class AdapterEagleInfoDetailCommentParentItemBinding implements ViewBinding {
  /**
   * PatchProxy is given this field on every proxied call below. It is public, static and
   * non-final, so code outside this class can assign it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The row's outermost layout. getRoot and getRootLayout both return it, and bind obtains it by
   * casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZZView commentImaginaryLine;

  @NonNull
  public final ZZRelativeLayout commentLayout;

  @NonNull
  public final ZZImageView commentNormalEdit;

  @NonNull
  public final ZZTextView normalCommentContent;

  @NonNull
  public final ZZTextView normalItemName;

  @NonNull
  public final ZZTextView normalTime;

  @NonNull
  public final ZZLabelWithPhotoLayout normalUserPhoto;

  @NonNull
  public final ZZTextView normalUserTag;

  @NonNull
  public final ZZImageView normalUserVerify;

  @NonNull
  public final View sellerTagDivider;

  @NonNull
  public final ZZImageView topTag;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private AdapterEagleInfoDetailCommentParentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ZZView commentImaginaryLine, @NonNull ZZRelativeLayout commentLayout,
      @NonNull ZZImageView commentNormalEdit, @NonNull ZZTextView normalCommentContent,
      @NonNull ZZTextView normalItemName, @NonNull ZZTextView normalTime,
      @NonNull ZZLabelWithPhotoLayout normalUserPhoto, @NonNull ZZTextView normalUserTag,
      @NonNull ZZImageView normalUserVerify, @NonNull View sellerTagDivider,
      @NonNull ZZImageView topTag) {
    this.rootView = rootView;
    this.commentImaginaryLine = commentImaginaryLine;
    this.commentLayout = commentLayout;
    this.commentNormalEdit = commentNormalEdit;
    this.normalCommentContent = normalCommentContent;
    this.normalItemName = normalItemName;
    this.normalTime = normalTime;
    this.normalUserPhoto = normalUserPhoto;
    this.normalUserTag = normalUserTag;
    this.normalUserVerify = normalUserVerify;
    this.sellerTagDivider = sellerTagDivider;
    this.topTag = topTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the proxy reports the call as supported, its result replaces this method's own.
    // Otherwise the RelativeLayout root is returned typed as a plain View.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5656,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootLayout();
  }

  /**
   * Returns the same object as getRoot, but typed as RelativeLayout and never routed through
   * PatchProxy.
   */
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AdapterEagleInfoDetailCommentParentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5653,
        new Class[]{LayoutInflater.class}, AdapterEagleInfoDetailCommentParentItemBinding.class);
    if (result.isSupported) {
      return (AdapterEagleInfoDetailCommentParentItemBinding) result.result;
    }
    // Delegates with a null parent and no attach, so the returned root has no parent and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEagleInfoDetailCommentParentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is packed into the argument array as a Byte of 1 or 0, while the class array
    // still declares boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 5654,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterEagleInfoDetailCommentParentItemBinding.class);
    if (result.isSupported) {
      return (AdapterEagleInfoDetailCommentParentItemBinding) result.result;
    }
    // Inflating against parent without attaching lets parent generate the root's layout params,
    // while attachment stays under the control of the lines below.
    View root = inflater.inflate(R.layout.fu, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is attached before bind runs, so if bind throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEagleInfoDetailCommentParentItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5655,
        new Class[]{View.class}, AdapterEagleInfoDetailCommentParentItemBinding.class);
    if (result.isSupported) {
      return (AdapterEagleInfoDetailCommentParentItemBinding) result.result;
    }
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check leaves the block with id still holding the lookup that failed, so
    // only the code after the block can throw. Reaching the return inside the block means all
    // eleven lookups found their view.
    missingId: {
      id = R.id.a4h;
      ZZView commentImaginaryLine = rootView.findViewById(R.id.a4h);
      if (commentImaginaryLine == null) {
        break missingId;
      }

      id = R.id.a4k;
      ZZRelativeLayout commentLayout = rootView.findViewById(R.id.a4k);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.a4l;
      ZZImageView commentNormalEdit = rootView.findViewById(R.id.a4l);
      if (commentNormalEdit == null) {
        break missingId;
      }

      id = R.id.co2;
      ZZTextView normalCommentContent = rootView.findViewById(R.id.co2);
      if (normalCommentContent == null) {
        break missingId;
      }

      id = R.id.co3;
      ZZTextView normalItemName = rootView.findViewById(R.id.co3);
      if (normalItemName == null) {
        break missingId;
      }

      // Example: if this lookup returns null, id already holds R.id.co4. The break skips the three
      // remaining lookups, and the exception message carries that resource's name.
      id = R.id.co4;
      ZZTextView normalTime = rootView.findViewById(R.id.co4);
      if (normalTime == null) {
        break missingId;
      }

      id = R.id.co5;
      ZZLabelWithPhotoLayout normalUserPhoto = rootView.findViewById(R.id.co5);
      if (normalUserPhoto == null) {
        break missingId;
      }

      id = R.id.co6;
      ZZTextView normalUserTag = rootView.findViewById(R.id.co6);
      if (normalUserTag == null) {
        break missingId;
      }

      id = R.id.co7;
      ZZImageView normalUserVerify = rootView.findViewById(R.id.co7);
      if (normalUserVerify == null) {
        break missingId;
      }

      id = R.id.e05;
      View sellerTagDivider = rootView.findViewById(R.id.e05);
      if (sellerTagDivider == null) {
        break missingId;
      }

      id = R.id.eih;
      ZZImageView topTag = rootView.findViewById(R.id.eih);
      if (topTag == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type fails here with
      // ClassCastException, not with the missing-view error.
      return new AdapterEagleInfoDetailCommentParentItemBinding((RelativeLayout) rootView,
          commentImaginaryLine, commentLayout, commentNormalEdit, normalCommentContent,
          normalItemName, normalTime, normalUserPhoto, normalUserTag, normalUserVerify,
          sellerTagDivider, topTag);
    }
    // getResourceName turns the stored numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
