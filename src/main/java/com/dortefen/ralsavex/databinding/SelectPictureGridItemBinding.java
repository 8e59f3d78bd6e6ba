/*
 * Binds a grid cell layout rooted in a ZZRelativeLayout with three children: two ZZImageView
 * views, with a ZZSimpleDraweeView between them in lookup order. inflate with no parent delegates
 * to the three-argument inflate, which inflates the layout, adds it to the parent when asked and
 * calls bind. bind resolves the children by ID and throws if one is missing. Each public method
 * first offers the call to a loaded Robust patch and returns the patch's result when it is
 * supported.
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
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class SelectPictureGridItemBinding implements ViewBinding {
  // Robust hot-fix hook; when a patch is loaded, proxied calls are redirected to it.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ZZRelativeLayout rootView;

  @NonNull
  public final ZZImageView selectPictureGridItemCheck;

  @NonNull
  public final ZZSimpleDraweeView selectPictureGridItemImage;

  @NonNull
  public final ZZImageView selectPictureGridItemNormal;

  /**
   * Private so that instances come only from bind, with every view already checked for null.
   */
  private SelectPictureGridItemBinding(@NonNull ZZRelativeLayout rootView,
      @NonNull ZZImageView selectPictureGridItemCheck,
      @NonNull ZZSimpleDraweeView selectPictureGridItemImage,
      @NonNull ZZImageView selectPictureGridItemNormal) {
    this.rootView = rootView;
    this.selectPictureGridItemCheck = selectPictureGridItemCheck;
    this.selectPictureGridItemImage = selectPictureGridItemImage;
    this.selectPictureGridItemNormal = selectPictureGridItemNormal;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The proxy's result replaces the stored root only when a patch handles this call.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11270,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootView();
  }

  /**
   * Returns the stored root without consulting the patch proxy.
   */
  @NonNull
  public ZZRelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static SelectPictureGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11267,
        new Class[]{LayoutInflater.class}, SelectPictureGridItemBinding.class);
    if (result.isSupported) {
      return (SelectPictureGridItemBinding) result.result;
    }
    // Shorthand for inflating detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPictureGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 11268,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        SelectPictureGridItemBinding.class);
    if (result.isSupported) {
      return (SelectPictureGridItemBinding) result.result;
    }
    // The inflater never attaches; the addView below does when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.b6k, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPictureGridItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11269,
        new Class[]{View.class}, SelectPictureGridItemBinding.class);
    if (result.isSupported) {
      return (SelectPictureGridItemBinding) result.result;
    }
    // Holds the ID of the current lookup so that, after a break, the exception can name it.
    int id;
    missingId: {
      id = R.id.dyg;
      // A view with this ID but another type throws ClassCastException at the assignment, not the
      // missing-view error.
      ZZImageView selectPictureGridItemCheck = rootView.findViewById(id);
      if (selectPictureGridItemCheck == null) {
        break missingId;
      }

      id = R.id.dyh;
      ZZSimpleDraweeView selectPictureGridItemImage = rootView.findViewById(id);
      if (selectPictureGridItemImage == null) {
        break missingId;
      }

      // If both earlier views exist but this one is missing, the message names this ID.
      id = R.id.dyi;
      ZZImageView selectPictureGridItemNormal = rootView.findViewById(id);
      if (selectPictureGridItemNormal == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ZZRelativeLayout.
      return new SelectPictureGridItemBinding((ZZRelativeLayout) rootView,
          selectPictureGridItemCheck, selectPictureGridItemImage, selectPictureGridItemNormal);
    }
    // Only reached by a break; the numeric ID becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
