/*
 * Holds a MaxHeightView root together with its two required children, an ImageView and a
 * ZZRecyclerView, found by id. inflate inflates R.layout.tl, attaches it to the given parent only
 * on request, and passes the root to bind. bind checks both children in turn and throws
 * NullPointerException naming the first missing one. getRoot, both inflate overloads and bind each
 * let the Robust PatchProxy replace their result through the static changeQuickRedirect before
 * doing their own work.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.MaxHeightView;
import com.ralsavex.uilib.common.ZZRecyclerView;

public final class DialogGoodsInfoLabelsBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The field's declared type is the layout's root class, and bind enforces it with a cast, so
   * getTypedRoot can return a MaxHeightView without checking.
   */
  @NonNull
  private final MaxHeightView rootView;

  @NonNull
  public final ImageView goodsDetailLabelsClose;

  @NonNull
  public final ZZRecyclerView goodsDetailLabelsMain;

  private DialogGoodsInfoLabelsBinding(@NonNull MaxHeightView rootView,
      @NonNull ImageView goodsDetailLabelsClose,
      @NonNull ZZRecyclerView goodsDetailLabelsMain) {
    this.rootView = rootView;
    this.goodsDetailLabelsClose = goodsDetailLabelsClose;
    this.goodsDetailLabelsMain = goodsDetailLabelsMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6800,
        new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getTypedRoot();
  }

  @NonNull
  public MaxHeightView getTypedRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsInfoLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 6797, new Class[]{LayoutInflater.class}, DialogGoodsInfoLabelsBinding.class);
    if (result.isSupported) {
      return (DialogGoodsInfoLabelsBinding) result.result;
    }
    // This is equivalent to inflate(inflater, null, false): the view is built with no parent
    // layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsInfoLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 6798,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        DialogGoodsInfoLabelsBinding.class);
    if (result.isSupported) {
      return (DialogGoodsInfoLabelsBinding) result.result;
    }
    View root = inflater.inflate(R.layout.tl, parent, false);
    if (attachToParent) {
      // parent is @Nullable for the inflate call, but this line dereferences it, so attachToParent
      // set to true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsInfoLabelsBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 6799, new Class[]{View.class}, DialogGoodsInfoLabelsBinding.class);
    if (result.isSupported) {
      return (DialogGoodsInfoLabelsBinding) result.result;
    }
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only two lookups stand between the root and a finished binding. If the close ImageView is
      // missing, the break happens here and the second lookup never runs.
      id = R.id.avg;
      ImageView goodsDetailLabelsClose = rootView.findViewById(id);
      if (goodsDetailLabelsClose == null) {
        break missingId;
      }

      id = R.id.avh;
      ZZRecyclerView goodsDetailLabelsMain = rootView.findViewById(id);
      if (goodsDetailLabelsMain == null) {
        break missingId;
      }

      return new DialogGoodsInfoLabelsBinding((MaxHeightView) rootView, goodsDetailLabelsClose,
          goodsDetailLabelsMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
